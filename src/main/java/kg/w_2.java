package kg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Shared stateless instance. Returns the type's class descriptor, or null for any other
 * descriptor kind.
 */
public final class w_2 extends Lambda implements Function1 {
    public static final w_2 a = new w_2();

    @Override
    public final Object invoke(Object type) {
        ClassifierDescriptor descriptor = ((KotlinType) type).getConstructor().getDeclarationDescriptor();
        return descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
    }

    public w_2() {
        super(1);
    }
}

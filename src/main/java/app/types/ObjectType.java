/*
 * Singleton Kotlin reflection Visibility, created once at class load, whose normalize maps it to
 * Protected and whose display name is a fixed decoded label.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public final class ObjectType extends Visibility {
    @NotNull
    public static final ObjectType instance;
    static {
        instance = new ObjectType();
    }

    @Override
    @NotNull
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    public ObjectType() {
        // The true argument marks this visibility as public API to the Visibility base.
        super(StringDecoder.decode(28498), true);
    }

    @Override
    @NotNull
    public final String getInternalDisplayName() {
        return StringDecoder.decode(28499);
    }
}

/*
 * Placeholder TypeConstructor that has no declaration descriptor, no type parameters and no
 * nullability mark, and whose string form is a fixed decoded label.
 */
package app.typing;

import java.util.Collection;
import java.util.List;

import builtins.BuiltIns;

import kotlin.collections.CollectionsKt;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import typesystem.KotlinType;
import typesystem.TypeConstructor;

public final class ErrorTypeConstructor implements TypeConstructor {
    @Override // typesystem.TypeConstructor
    @NotNull
    public final Collection<KotlinType> getSupertypes() {
        return null;
    }

    @Override // typesystem.TypeConstructor
    @NotNull
    public final BuiltIns getMemberScope() {
        throw null;
    }

    @Override // typesystem.TypeConstructor
    public final ClassifierDescriptor getDeclarationDescriptor() {
        // A null descriptor means no classifier can be reached from this constructor.
        return null;
    }

    @Override // typesystem.TypeConstructor
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringDecoder.decode(26696);
    }

    @Override // typesystem.TypeConstructor
    @NotNull
    public final List<TypeParameter> getParameters() {
        // An empty list, so a type built on this constructor takes no type arguments.
        return CollectionsKt.emptyList();
    }
}

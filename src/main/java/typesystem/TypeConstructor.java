/*
 * Interface of argument-less queries on a type constructor. isMarkedNullable tells whether the
 * type admits null, and the rest return the parts the class comment lists.
 */
package typesystem;

import java.util.Collection;
import java.util.List;

import builtins.BuiltIns;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;

/**
 * What a type is built from: its parameters, supertypes, declaring classifier and built-ins.
 */
public interface TypeConstructor {
    Collection<KotlinType> getSupertypes();

    BuiltIns getMemberScope();

    ClassifierDescriptor getDeclarationDescriptor();

    boolean isMarkedNullable();

    List<TypeParameter> getParameters();
}

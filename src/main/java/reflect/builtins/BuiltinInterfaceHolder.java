/*
 * Builds a single abstract public interface descriptor once, at class load, placed in the shared
 * package, and exposes it as a constant. The static block fills the descriptor in a fixed order:
 * modality, visibility, one contravariant type parameter, then the type constructor built from
 * those parameters and the supertype list. Each later step reads fields that the earlier steps
 * set.
 */
package reflect.builtins;

import descriptors.ClassDescriptorImpl;
import descriptors.Initializable;
import descriptors.PackageFragment;
import descriptors.TypeParameters;
import app.util.collections.EmojiPairs;
import strings.StringDecoder;
import keys.FqName;
import keys.KeyPath;
import names.Name;
import names.NameStorage;
import types.ClassMemberScope;
import types.Variance;
import defaults.DefaultValues;
import defaults.SourceElement;
import model.ClassKind;
import model.Dependency;
import model.Modality;
import model.Visibilities;
import model.Visibility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BuiltinInterfaceHolder {
    @NotNull
    public static final ClassDescriptorImpl descriptor;

    static {
        DefaultValues defaults = DefaultValues.INSTANCE;
        SourceElement source = DefaultValues.SOURCE;
        FqName packageName = PendingRequest.PACKAGE_NAME;
        // The package fragment is created fresh for this descriptor and uses the default source
        // element.
        PackageFragment packageFragment = new PackageFragment(source, packageName);
        ClassKind classKind = ClassKind.INTERFACE;
        KeyPath rootName = PendingRequest.ROOT_NAME.toUnsafe();
        Name specialName = Name.SPECIAL_NAME;
        ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(packageFragment, classKind, rootName, specialName);
        Modality modality = Modality.ABSTRACT;
        // Each null check pairs reportNull with throw null, so the block stops with an exception
        // rather than storing a null value.
        if (modality == null) {
            ClassDescriptorImpl.reportNull(6);
            throw null;
        }
        classDescriptorImpl.modality = modality;
        Visibility visibility = Visibilities.PUBLIC;
        if (visibility == null) {
            ClassDescriptorImpl.reportNull(9);
            throw null;
        }
        classDescriptorImpl.visibility = visibility;
        // The single type parameter gets index 0 and IN_VARIANCE and is wrapped in a one-element
        // list.
        List typeParameters = EmojiPairs.singletonList(TypeParameters.createTypeParameter(classDescriptorImpl, Variance.IN_VARIANCE, KeyPath.of(StringDecoder.decode(10413)), 0, specialName));
        if (typeParameters == null) {
            ClassDescriptorImpl.reportNull(14);
            throw null;
        }
        // Type parameters may be assigned only once; if the descriptor already has them, this
        // throws IllegalStateException with the class name appended.
        if (classDescriptorImpl.typeParameters != null) {
            throw new IllegalStateException(new StringBuilder(StringDecoder.decode(10414)).append(classDescriptorImpl.getName()).toString());
        }
        // The list is copied into a new ArrayList that is both stored on the descriptor and passed
        // on to the type constructor, so the two hold the same list.
        ArrayList typeParameterList = classDescriptorImpl.typeParameters = new ArrayList<>(typeParameters);
        ArrayList supertypes = classDescriptorImpl.supertypes;
        NameStorage storage = classDescriptorImpl.storage;
        // This must follow the typeParameters assignment, since the type constructor is built from
        // that list.
        classDescriptorImpl.typeConstructor = new ClassMemberScope(classDescriptorImpl, typeParameterList, supertypes, storage);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            ClassDescriptorImpl.reportNull(13);
            throw null;
        }
        for (Dependency dependency : (Set<Dependency>) emptySet) {
            ((Initializable) dependency).initialize(classDescriptorImpl.getDefaultType());
        }
        // The constant is published only at the end, after every field has been set.
        descriptor = classDescriptorImpl;
    }
}

package app.types;

import descriptors.FopWorkingPlaceActions;
import descriptors.GoToBranchV2Actions;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

/**
 * Single shared instance created when the class loads; getSuperType always returns the same fixed
 * supertype object.
 */
public final class ObjectType extends GoToBranchV2Actions {
    @NotNull
    public static final ObjectType instance;
    static {
        instance = new ObjectType();
    }

    @Override
    @NotNull
    public final GoToBranchV2Actions getSuperType() {
        return FopWorkingPlaceActions.SuperType.INSTANCE;
    }

    public ObjectType() {
        super(StringDecoder.decode(28498), true);
    }

    @Override
    @NotNull
    public final String typeName() {
        return StringDecoder.decode(28499);
    }
}

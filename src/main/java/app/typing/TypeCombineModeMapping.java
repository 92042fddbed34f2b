/*
 * Lookup table from a TypeCombineMode ordinal to a switch case number: 1 for COMMON_SUPER_TYPE and
 * 2 for INTERSECTION_TYPE.
 */
package app.typing;

public final class TypeCombineModeMapping {
    public static final int[] $SwitchMap$typing$TypeCombineMode;

    static {
        int[] map = new int[TypeCombineMode.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of failing class
        // initialization.
        try {
            map[TypeCombineMode.COMMON_SUPER_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TypeCombineMode.INTERSECTION_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$typing$TypeCombineMode = map;
    }
}

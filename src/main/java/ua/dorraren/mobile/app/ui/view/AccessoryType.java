/*
 * Maps integer indexes to accessory kinds, with each constant carrying a fixed index from 0 to 5.
 * Lookup scans the constants for a matching index: a null index yields null, and an unmatched one
 * is logged and yields null. parseOrSimple turns either null result into SIMPLE.
 */
package ua.dorraren.mobile.app.ui.view;

import app.logging.Logger2;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public enum AccessoryType {
    SIMPLE(0),
    SIMPLE_NOCLICKABLE(1),
    SWITCHER(2),
    SWITCHER_INDICATOR(3),
    CHEVRON(4),
    CHECKED(5);

    private final int index;

    private AccessoryType(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public static final Lookup Companion = new Lookup();

    public static final class Lookup {
        // Logs and returns null when no constant has the given index
        public static AccessoryType findByIndex(Integer index) {
            AccessoryType accessory = null;
            // Returning here skips the logging below, so only non-null unmatched indexes are
            // reported.
            if (index == null) {
                return null;
            }
            for (AccessoryType value : AccessoryType.values()) {
                // Index 4 matches CHEVRON, and the loop stops at that first hit.
                if (value.getIndex() == index.intValue()) {
                    accessory = value;
                    break;
                }
            }
            if (accessory == null) {
                Logger2.INSTANCE.log(new StringBuilder(StringDecoder.decode(30727)).append(index).append('\'').toString());
            }
            return accessory;
        }
    }
    public static final AccessoryType parseOrNull(Integer index) {
        return Lookup.findByIndex(index);
    }
    @NotNull
    public static final AccessoryType parseOrSimple(Integer index) {
        AccessoryType type = Lookup.findByIndex(index);
        return type == null ? SIMPLE : type;
    }
}

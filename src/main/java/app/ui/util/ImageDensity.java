package app.ui.util;

import org.jetbrains.annotations.NotNull;

public enum ImageDensity {
    /**
     * Each key must equal its annotation value, so change both together.
     */
    @uc.b_2("1x") SIZE_1X("1x"),
    @uc.b_2("2x") SIZE_2X("2x"),
    @uc.b_2("3x") SIZE_3X("3x")
    ;

    @NotNull
    private final String key;

    ImageDensity(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return key;
    }
}

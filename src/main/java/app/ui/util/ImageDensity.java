/*
 * Three image densities, each with a key string that getKey returns and that Gson reads and writes
 * through SerializedName.
 */
package app.ui.util;

import org.jetbrains.annotations.NotNull;

public enum ImageDensity {
    @com.google.gson.annotations.SerializedName("1x") SIZE_1X("1x"),
    @com.google.gson.annotations.SerializedName("2x") SIZE_2X("2x"),
    @com.google.gson.annotations.SerializedName("3x") SIZE_3X("3x")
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

/*
 * Quick-action kinds, each carrying a string key identical to its constant name and returned by
 * getKey.
 */
package app.address;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public enum QuickAction {
    @SerializedName("STAR") STAR("STAR"),
    @SerializedName("GIFT") GIFT("GIFT"),
    @SerializedName("CARDTRANSFER") CARDTRANSFER("CARDTRANSFER"),
    @SerializedName("BILLLIST") BILLLIST("BILLLIST"),
    PASS("PASS"),
    PASS_INPUT("PASS_INPUT"),
    PHONE("PHONE"),
    CHECKED("CHECKED");

    @NotNull
    private final String key;

    QuickAction(String str) {
        this.key = str;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}

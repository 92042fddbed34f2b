package app.address;

import org.jetbrains.annotations.NotNull;

import json.JsonKeyAnnotation;

/**
 * Each key equals its constant name. Only the first four constants carry the JSON key annotation.
 */
public enum QuickAction {
    @JsonKeyAnnotation("STAR") STAR("STAR"),
    @JsonKeyAnnotation("GIFT") GIFT("GIFT"),
    @JsonKeyAnnotation("CARDTRANSFER") CARDTRANSFER("CARDTRANSFER"),
    @JsonKeyAnnotation("BILLLIST") BILLLIST("BILLLIST"),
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

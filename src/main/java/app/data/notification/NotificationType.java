/*
 * Lists the notification kinds the app recognizes, each tied to a wire key that Gson uses through
 * SerializedName, and builds a map from each key to its constant once, when the class loads.
 */
package app.data.notification;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.MapsKt;

public enum NotificationType {
    @SerializedName("RE_KYC_REQUIRED") RE_KYC_REQUIRED("RE_KYC_REQUIRED"),
    @SerializedName("RE_KYC_FAILED") RE_KYC_FAILED("RE_KYC_FAILED"),
    @SerializedName("RE_KYC_COMPLETED") RE_KYC_COMPLETED("RE_KYC_COMPLETED"),
    @SerializedName("CARD_EXPIRED") CARD_EXPIRED("CARD_EXPIRED"),
    @SerializedName("CREDIT_CARD_MINIMAL_PAYMENT_REQUIRED") CREDIT_CARD_MINIMAL_PAYMENT_REQUIRED("CREDIT_CARD_MINIMAL_PAYMENT_REQUIRED"),
    @SerializedName("CREDIT_CARD_OVERDUE_PAYMENT") CREDIT_CARD_OVERDUE_PAYMENT("CREDIT_CARD_OVERDUE_PAYMENT"),
    @SerializedName("LOAN_MONTHLY_PAYMENT_REQUIRED") LOAN_MONTHLY_PAYMENT_REQUIRED("LOAN_MONTHLY_PAYMENT_REQUIRED"),
    @SerializedName("LOAN_OVERDUE_PAYMENT") LOAN_OVERDUE_PAYMENT("LOAN_OVERDUE_PAYMENT"),
    @SerializedName("LOGIN_FAILED_ATTEMPT_FROM_UNTRUSTED_DEVICE") LOGIN_FAILED_ATTEMPT_FROM_UNTRUSTED_DEVICE("LOGIN_FAILED_ATTEMPT_FROM_UNTRUSTED_DEVICE"),
    @SerializedName("LOGIN_FROM_UNTRUSTED_DEVICE") LOGIN_FROM_UNTRUSTED_DEVICE("LOGIN_FROM_UNTRUSTED_DEVICE"),
    @SerializedName("PASSWORD_CHANGE_REQUEST") PASSWORD_CHANGE_REQUEST("PASSWORD_CHANGE_REQUEST"),
    @SerializedName("PASSWORD_CHANGED") PASSWORD_CHANGED("PASSWORD_CHANGED");
    
    public static final Companion Companion = new Companion();
    /**
     * Filled once by the static block; LinkedHashMap keeps the twelve constants in declaration
     * order.
     */
    private static final Map<String, NotificationType> types;
    /**
     * Wire key given to the constructor; in every constant it equals the constant's name and its
     * SerializedName value.
     */
    private final String key;

    static {
        NotificationType[] values = values();
        // Sized for values().length entries, twelve here, and raised to at least 16 below.
        int capacity = MapsKt.mapCapacity(values.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (NotificationType notificationType : values) {
            // Keys are distinct, so each constant gets its own entry; a repeated key would keep
            // only the later constant.
            linkedHashMap.put(notificationType.key, notificationType);
        }
        types = linkedHashMap;
    }

    NotificationType(String str) {
        this.key = str;
    }

    public static final class Companion {
    }
}

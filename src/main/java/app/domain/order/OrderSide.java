/*
 * Order side, buy or sell, mapped by Gson to the same names.
 */
package app.domain.order;

import com.google.gson.annotations.SerializedName;

public enum OrderSide {
    @SerializedName("SELL") SELL,
    @SerializedName("BUY") BUY
}

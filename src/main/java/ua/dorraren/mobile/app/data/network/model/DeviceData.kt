/*
 * Describes the device under fixed JSON keys and as a Parcelable; version and model defaults read
 * android.os.Build at each construction, platform defaults to a fixed string, and name stays null
 * unless passed.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

@Parcelize
data class DeviceData(
    @SerializedName(value = "platform")
    val platform: String? = StringDecoder.decode(10341),

    /**
     * Currently we return the API Level.
     */
    @SerializedName(value = "version")
    val version: String? = Build.VERSION.SDK_INT.toString(),

    /**
     * Currently we return the Brand.
     */
    @SerializedName(value = "model")
    val model: String? = Build.BRAND,

    @SerializedName(value = "name")
    val name: String? = null,
) : Parcelable {

    /**
     * Concatenates all four fields in declaration order; null fields print as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode(10342) + platform +
                StringDecoder.decode(10343) + version +
                StringDecoder.decode(10344) + model +
                StringDecoder.decode(10345) + name +
                ")"
    }

}

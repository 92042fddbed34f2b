/*
 * Maps photo instruction kinds to their instruction text and illustration resources, and parses
 * them from text by serializedName.
 */
package app.address

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.pbu.R

/**
 * parseOrNull matches serializedName, which differs from the SerializedName value only for UNKNOWN ("UNKNOWN"
 * vs "_UNKNOWN_").
 */
enum class PhotoInstructionType(val serializedName: String) {
    /** 未知 */
    @SerializedName("_UNKNOWN_") UNKNOWN("UNKNOWN"),

    /** 光线 */
    @SerializedName("LIGHT") LIGHT("LIGHT"),

    /** 眼镜 */
    @SerializedName("GLASSES") GLASSES("GLASSES"),

    /** 一个用户 */
    @SerializedName("ONE_USER") ONE_USER("ONE_USER");

    /** 获取标题资源 Id */
    val titleRes: Int
        get() = when (this) {
            // LIGHT and UNKNOWN both fall through to the light instruction text.
            GLASSES -> R.string.text_onbrd_photo_instruction_glasses
            ONE_USER -> R.string.text_onbrd_photo_instruction_one_user
            else -> R.string.text_onbrd_photo_instruction_light
        }

    /** 获取图形资源 Id */
    val drawableRes: Int get() {
        // The when has no else; UNKNOWN reuses the light illustration.
        return when (this) {
            LIGHT -> R.drawable.ic_photo_instruction_light
            GLASSES -> R.drawable.ic_photo_instruction_glasses
            UNKNOWN -> R.drawable.ic_photo_instruction_light
            ONE_USER -> R.drawable.ic_photo_instruction_one_user
        }
    }

    companion object {
        /** 解析或空 */
        @JvmStatic
        fun parseOrNull(serializedName: String?): PhotoInstructionType? {
            // Null or empty input returns null and logs nothing.
            if (serializedName.isNullOrEmpty()) {
                return null
            }

            // Takes the first exact, case-sensitive match over all constants: "ONE_USER" yields
            // ONE_USER, while "one_user" yields null.
            val photoInstructionType = values().firstOrNull {
                it.serializedName == serializedName
            }

            // A non-empty name that matches nothing is logged before null is returned.
            if (photoInstructionType == null) {
                Logger2.log("Failed parsing currency. Undefined value '$serializedName'")
            }

            return photoInstructionType
        }
    }
}

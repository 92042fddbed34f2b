/*
 * Maps a card state received as JSON to an icon resource and a colored, smaller caption for
 * display. Gson binds each wire name to a constant. The two methods are independent lookups over
 * the same constants. ACTIVATED yields neither an icon nor a caption.
 */
package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import app.text.style.buildStyledText
import ua.dorraren.mobile.app.pbu.R

enum class CardStateType {
    @SerializedName("ACTIVATED")
    ACTIVATED,

    /**
     * The wire name has no underscore, unlike the constant name, so Gson depends on this
     * annotation to bind NONACTIVATED to NON_ACTIVATED.
     */
    @SerializedName("NONACTIVATED")
    NON_ACTIVATED,

    @SerializedName("TRANSFER_TO_BRANCH")
    TRANSFER_TO_BRANCH,

    @SerializedName("WAIT_ON_BRANCH")
    WAIT_ON_BRANCH,

    @SerializedName("BLOCKED_BY_USER")
    BLOCKED_BY_USER,

    @SerializedName("CANCELED")
    CANCELED,

    @SerializedName("BLOCKED")
    BLOCKED;

    /**
     * Returns 0 instead of a drawable id for WAIT_ON_BRANCH and ACTIVATED. CANCELED, BLOCKED and
     * BLOCKED_BY_USER all share one lock icon.
     */
    @DrawableRes
    fun toStateIcon(): Int = when (this) {
        NON_ACTIVATED -> R.drawable.ic_card_state_to_activate
        TRANSFER_TO_BRANCH -> R.drawable.ic_card_state_delivery
        WAIT_ON_BRANCH -> 0
        ACTIVATED -> 0
        CANCELED -> R.drawable.ic_card_state_locked
        BLOCKED -> R.drawable.ic_card_state_locked
        BLOCKED_BY_USER -> R.drawable.ic_card_state_locked
    }

    /**
     * Each state picks a string id and a color id. The string is then resolved and passed to
     * buildStyledText with the resolved color and size 0.75. The optional color argument is read
     * only in the BLOCKED branch.
     */
    fun toStyledDescription(context: Context, @ColorRes color: Int? = null): CharSequence? {
        val textId: Int
        val stateColorId: Int
        when (this) {
            NON_ACTIVATED -> {
                textId = R.string.card_state_not_activated
                stateColorId = R.color.colorGreen_6ED14B
            }
            TRANSFER_TO_BRANCH -> {
                textId = R.string.card_state_transfer_to_branch
                stateColorId = R.color.color_2E9BBD
            }
            WAIT_ON_BRANCH -> {
                textId = R.string.card_state_wait_on_branch
                stateColorId = R.color.color_3B9819
            }
            CANCELED -> {
                textId = R.string.card_state_canceled
                stateColorId = R.color.color_919191
            }
            BLOCKED -> {
                textId = R.string.card_state_blocked_by_bank
                // A caller color replaces the default only here. With a null or omitted color, the
                // caption falls back to color_FF5A00.
                stateColorId = color ?: R.color.color_FF5A00
            }
            // BLOCKED_BY_USER and ACTIVATED return null early, so no string or color is looked up
            // for them.
            BLOCKED_BY_USER -> {
                return null
            }
            ACTIVATED -> {
                return null
            }
        }

        val text = context.getString(textId)
        return buildStyledText(
            text = text,
            color = context.getColor(stateColorId),
            size = 0.75f
        )
    }
}

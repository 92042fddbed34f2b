/*
 * Wraps an inflated switcher row in a ConstraintLayout and exposes its parts. title and subTitle
 * pass through to the label and value text of titleView, delimiterTopVisible shows or hides the
 * top divider, and switcher returns the switch control itself. itemID is a plain value holder that
 * this view never reads.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.ui.binding2.ItemUtilitySubscribeSwitcherBinding
import app.pager.setVisibleOrGone

import ua.dorraren.mobile.app.ui.view.SwitcherPB

class UtilitySubscribeItemSwitcher (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =  0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Two-argument constructor, the form used when inflating from XML, which passes defStyleAttr
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: ItemUtilitySubscribeSwitcherBinding =
        ItemUtilitySubscribeSwitcherBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(
            binding.root, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }


    var title: CharSequence?
        get() = binding.titleView.getLabel()
        set(v) {
            binding.titleView.setLabel(v)
        }

    var subTitle: CharSequence?
        get() = binding.titleView.getValueText()
        set(v) {
            binding.titleView.setValueText(v)
        }

    var delimiterTopVisible: Boolean
        get() = false
        set(v) {
            // The requested visibility is applied to the divider through setVisibleOrGone.
            binding.delimiterTop.setVisibleOrGone(v)
        }

    val switcher: SwitcherPB
        get() = binding.switcherProlong

    var itemID: String? = null
}

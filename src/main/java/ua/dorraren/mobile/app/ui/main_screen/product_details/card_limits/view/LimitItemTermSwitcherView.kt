/*
 * A rounded card holding three term rows. Taps go through the EndOf*ClickListener objects, which
 * receive this view and consult its two listeners. The host shows the current term with
 * setTermType and sets the gate with setOnItemClickedListener. The default gate allows every
 * change.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import app.mirelix.listeners.EndOfDayClickListener
import app.mirelix.listeners.EndOfMonthClickListener
import app.mirelix.listeners.EndOfWeekClickListener
import app.pager.setDebouncedClickListener
import app.ui.binding2.LimitTypeTermSwitcherBinding
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.AccessoryType

/**
 * Card with the three limit terms (end of day, week, month); the picked one shows CHECKED. A tap
 * asks [onItemClickedListener] first: only when it returns true and the term is not already
 * picked does the term change and [onItemChangedListener] hear of it (the EndOf*ClickListener
 * callbacks).
 */
class LimitItemTermSwitcherView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflated without a parent and added in init, so the root takes the layout params given there
     * rather than those of the XML root.
     */
    @JvmField val binding = LimitTypeTermSwitcherBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * The private setter leaves setOnItemClickedListener as the only way to replace the gate.
     */
    var onItemClickedListener: (MireLixExpiryType) -> Boolean = { true }
        private set

    var onItemChangedListener: ((MireLixExpiryType) -> Unit)? = null

    init {
        // The dimension comes back in pixels for the current density, which is what radius
        // expects.
        radius = resources.getDimension(R.dimen.dp_16)
        addView(
            binding.root,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
        // Each row's title comes from its own expiry type, so the text always matches the term the
        // row stands for.
        binding.optionEndOfDay.title = MireLixExpiryType.END_OF_DAY.getName(context)
        binding.optionEndOfWeek.title = MireLixExpiryType.END_OF_WEEK.getName(context)
        binding.optionEndOfMonth.title = MireLixExpiryType.END_OF_MONTH.getName(context)
        // The casts to (View) -> Unit succeed only because those listener classes implement that
        // function type; otherwise construction throws ClassCastException.
        binding.optionEndOfDay.setDebouncedClickListener(EndOfDayClickListener(this) as (View) -> Unit)
        binding.optionEndOfWeek.setDebouncedClickListener(EndOfWeekClickListener(this) as (View) -> Unit)
        binding.optionEndOfMonth.setDebouncedClickListener(EndOfMonthClickListener(this) as (View) -> Unit)
    }

    fun setOnItemClickedListener(listener: (MireLixExpiryType) -> Boolean) {
        onItemClickedListener = listener
    }

    /** Marks [type] as picked; NONE leaves every term unpicked. */
    fun setTermType(type: MireLixExpiryType) {
        // All three rows are set on each call, so a previously picked row is cleared. For example,
        // END_OF_WEEK leaves day and month SIMPLE.
        binding.optionEndOfDay.viewType = checkedIf(type == MireLixExpiryType.END_OF_DAY)
        binding.optionEndOfWeek.viewType = checkedIf(type == MireLixExpiryType.END_OF_WEEK)
        binding.optionEndOfMonth.viewType = checkedIf(type == MireLixExpiryType.END_OF_MONTH)
    }

    private fun checkedIf(picked: Boolean) = if (picked) AccessoryType.CHECKED else AccessoryType.SIMPLE
}

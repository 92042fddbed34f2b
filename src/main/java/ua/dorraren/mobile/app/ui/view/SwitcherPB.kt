/*
 * Keeps its own copy of the checked-change listener so setCheckedNoEvent can detach it, change the
 * state and reattach the same one; user clicks are still reported, data-driven changes are not.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The app's switch: a Material switch whose state can also be set without telling its listener.
 */
class SwitcherPB(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs) {

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Stored before passing it on, so the next silent change restores this listener and not an
        // older one.
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    /** Sets the state without calling the listener (a state that comes from the data, not from the user). */
    fun setCheckedNoEvent(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }
}

/*
 * A dialog whose only content is an indeterminate ProgressBar built in onCreate. The caller
 * decides whether Back may dismiss it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

/**
 * The blocking loader shown over an activity while a request runs: an indeterminate progress
 * spinner on a transparent window.
 */
class ProgressDialog(cancelable: Boolean, context: Context) : Dialog(context) {

    init {
        setCancelable(cancelable)
        // Even when cancelable, taps outside never dismiss it; only Back can.
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
        // Clearing the window background leaves only the spinner visible; window is nullable,
        // hence the ?. call.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

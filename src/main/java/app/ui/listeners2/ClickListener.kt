/*
 * Handles clicks for three unrelated cases with one listener class, chosen by the which code. The
 * three untyped params are cast to that branch's types, so a caller pairing a code with the wrong
 * objects gets a ClassCastException on click. Sign-in first checks connectivity and stops with a
 * snackbar when offline.
 */
package app.ui.listeners2

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import app.auth.SignInHelper
import app.list.items.EmptyItem
import app.list.items.InstrumentItem
import app.ui.binding.ArchiveDepositButtonBinding
import app.ui.binding.CurrentAccountViewBinding
import app.ui.holder.DepositActionViewHolder
import app.ui.holder.ProductDetailsViewHolder
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.android.material.snackbar.Snackbar
import ua.dorraren.mobile.app.pbu.R

/**
 * What param1 to param3 hold depends on which. See the casts in each branch.
 */
class ClickListener(
    private val which: Int,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (which) {
            1 -> {
                val product = param1 as ProductDetailsViewHolder
                val productViewBinding = param2 as CurrentAccountViewBinding
                val item = param3 as InstrumentItem
                // Forwards the card view and item to the holder's handler.
                product.clickHandler.invoke(productViewBinding.cardView, item)
            }
            0 -> {
                val activity = param1 as AuthMethodPickerActivity
                val signIn = param2 as SignInHelper
                val provider = param3 as AuthUI.IdpConfig
                // Returns while offline, so startSignIn is never called.
                if (!isConnected(activity)) return
                val authUi = activity.authUI
                signIn.startSignIn(authUi.auth, activity, provider.providerId)
            }
            else -> { // DEPOSIT_ACTIONS
                // Reached by any which other than 0 or 1.
                val holder = param1 as DepositActionViewHolder
                val actionViewBinding = param2 as ArchiveDepositButtonBinding
                val item = param3 as EmptyItem
                holder.clickHandler.invoke(actionViewBinding.button, item)
            }
        }
    }

    private fun isConnected(activity: Activity) : Boolean {
        val connectivityManager = activity.applicationContext.getSystemService(strings.StringDecoder.decode(33247)) as ConnectivityManager?
        if (connectivityManager == null || connectivityManager.activeNetworkInfo == null || !connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting) {
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.fui_no_internet), -1).show()
            return false
        }
        return true
    }

}

/*
 * Shows and hides dialogs and adds helpers for navigation, list membership and restarting
 * activities. The progress dialog lives in the activity's shared progressDialog field.
 * showProgressDialog creates it lazily and shows it, and dismissProgressDialog hides it and clears
 * the field. bindLoadingState wires a LoadingViewModel's loading and failure streams to these
 * helpers. Failures go to showFailure, which picks a network, generic or unauthorized dialog, or
 * runs a fallback. Message dialogs are added as fragments through a FragmentManager transaction,
 * not shown directly.
 */
@file:JvmName("DialogUtilsKt")
package app.ui.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.dialog.MessageDialog.ConfirmListener
import app.dialog.ProgressDialog
import androidx.lifecycle.Observer
import app.logging.Logger
import androidx.navigation.NavController
import strings.StringDecoder
import app.ui.state.LoadingViewModel
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.BaseActivity

// Navigates only when the action's target is not already the current destination.
fun navigateToDestination(navController: NavController, id: Int, bundle: Bundle?) {
    // Looks up the action on the current destination first, then on the graph; if neither has it,
    // nothing happens.
    val actionId = navController.currentDestination?.getAction(id) ?: navController.graph.getAction(id)
    if (actionId != null) {
        val currentDestination = navController.currentDestination
        // Comparing with the action's destinationId stops a second copy of the screen already
        // shown from being pushed, for example when the same trigger fires twice.
        if (currentDestination == null || currentDestination.id != actionId.destinationId) {
            navController.navigate(id, bundle, null, null)
        }
    }
}

fun bindLoadingState(activity: BaseActivity, viewModel: LoadingViewModel?, fallback: (() -> Unit)?) {
    // Without a view model no observers are registered.
    if (viewModel == null) return
    // Both observers are bound to the activity lifecycle, so delivery stops once the activity is
    // destroyed.
    viewModel.loading.observe(activity, Observer { isLoading: Boolean? ->
            if (isLoading != null) {
                if (isLoading) {
                    showProgressDialog(activity, true, false)
                } else {
                    dismissProgressDialog(activity)
                }
            }
        })
    // The progress dialog is closed before the failure dialog appears, so the two never stack. The
    // fallback is passed on for the unauthorized case.
    viewModel.failure.observe(activity, CallbackObserver(0, { failure: Resource.Failure ->
            dismissProgressDialog(activity)
            showFailure(activity, failure, fallback)
        }))
}

fun resolveAttrData(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed to the final value, and only its raw data
    // field is returned.
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun dismissProgressDialog(activity: BaseActivity) {
    // A finishing activity is left alone, so its stored dialog reference is not cleared here.
    if (activity.isFinishing) return
    val dialog = activity.progressDialog ?: return
    if (dialog.isShowing) dialog.dismiss()
    // Clearing the field makes the next showProgressDialog build a new ProgressDialog, which may
    // get a different cancelable flag.
    activity.progressDialog = null
}

fun showMessageDialog(activity: FragmentActivity, title: String? = null, description: String? = null, type: DialogType = DialogType.EXCLAMATION, buttons: DialogButtons = DialogButtons.OK, okText: String = StringDecoder.decode(18246), cancelText: String = StringDecoder.decode(18247), confirmListener: ConfirmListener? = null) {
    val dialog = MessageDialog()

    // A null title or description leaves the dialog's own value in place instead of overwriting
    // it.
    if (title != null) {
        dialog.title = title
    }
    description?.let { dialog.description = it }
    dialog.type = type
    dialog.buttons = buttons
    dialog.okText = okText
    dialog.cancelText = cancelText
    dialog.confirmListener = confirmListener
    // No dismiss handler is attached, so only the confirm path reports back to the caller.
    dialog.dismissListener = null
    val fm = activity.supportFragmentManager
    val tagStrId = StringDecoder.decode(18255)
    val transaction = fm.beginTransaction()
    // The dialog is added as a fragment under the decoded tag, so the fragment manager handles
    // showing it.
    transaction.add(dialog, tagStrId)
    transaction.commit()
}

fun showFailure(activity: BaseActivity, failure: Resource.Failure, fallback: (() -> Unit)? = null, retry: ((MessageDialog) -> Unit)? = null) {
    // Each failure is logged first, whichever dialog branch follows.
    Logger.log(StringDecoder.decode(18231) + failure)
    val tag = StringDecoder.decode(18232)
    // Network errors are checked before unauthorized ones, so a failure that is both gets the
    // network dialog.
    if (failure.isNetworkError()) {
        val fm = activity.supportFragmentManager
        val dialog = MessageDialog()
        dialog.setType(DialogType.STOPSIGN)
        dialog.title = activity.getString(R.string.network_error_title)
        dialog.description = activity.getString(R.string.network_error_message)
        // With retry null, DialogRetryListener makes the confirm button only dismiss.
        dialog.confirmListener = DialogRetryListener(retry)
        val transaction = fm.beginTransaction()
        transaction.add(dialog, tag)
        transaction.commit()
    } else {
        if (!failure.isUnauthorized()) {
            // A title from the failure wins; the generic error string is used only when
            // getErrorTitle returns null.
            var title = failure.getErrorTitle() ?: activity.getString(R.string.global_text_error)
            val fm2 = activity.supportFragmentManager
            val dialog2 = MessageDialog()
            dialog2.setType(DialogType.STOPSIGN)
            dialog2.title = title
            dialog2.description = failure.getErrorMessage()
            dialog2.confirmListener = DialogRetryListener(retry)
            val transaction = fm2.beginTransaction()
            transaction.add(dialog2, tag)
            // commitAllowingStateLoss lets this dialog be added even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss()
        } else if (fallback == null) {
            val fm = activity.supportFragmentManager
            val dialog = MessageDialog()
            dialog.setType(DialogType.STOPSIGN)
            dialog.title = StringDecoder.decode(18233)
            dialog.description = StringDecoder.decode(18234)
            val transaction = fm.beginTransaction()
            transaction.add(dialog, tag)
            transaction.commit()
        } else {
            fallback.invoke()
        }
    }
}

fun showProgressDialog(activity: BaseActivity, show: Boolean, cancelable: Boolean) {
    if (activity.isFinishing) return
    // The dialog is created once per activity and then reused, so cancelable only counts at
    // creation. For example, a later call with cancelable true still reuses a non-cancelable
    // dialog.
    if (activity.progressDialog == null) {
        activity.progressDialog = ProgressDialog(cancelable, activity)
    }
    if (show) {
        val progressDialog2 = activity.progressDialog
        // The isShowing check stops repeated calls from reopening a dialog that is already
        // visible.
        if (progressDialog2 != null && !progressDialog2.isShowing) {
            progressDialog2.show()
        }
    } else {
        // Passing show as false has the same effect as dismissProgressDialog.
        dismissProgressDialog(activity)
    }
}

/**
 * For example, containsAny(3, 1, 2, 3) wraps the needles as a list and returns true; with no
 * needles it returns false.
 */
fun <A> containsAny(receiver: A, vararg needles: A): Boolean {
    return containsItem(receiver, needles.asList())
}

fun <A> containsItem(receiver: A, haystack: List<A>): Boolean {
    // indexOf compares with equals, so a null receiver matches a null entry.
    return haystack.indexOf(receiver) >= 0
}

fun Fragment.dismissProgressDialog() {
    // A detached fragment, or one hosted by another activity type, is skipped without effect.
    val baseActivity = this.activity as? BaseActivity ?: return
    dismissProgressDialog(baseActivity)
}

fun Fragment.showProgressDialog() {
    val baseActivity = this.activity as? BaseActivity ?: return
    // The dialog is always shown as non-cancelable here.
    showProgressDialog(baseActivity, true, false)
}

/** [showProgressDialog] for a fragment, as callers that hold the fragment write it. */
fun showProgressForFragment(fragment: Fragment) = fragment.showProgressDialog()

/** [dismissProgressDialog] for a fragment, as callers that hold the fragment write it. */
fun dismissProgressForFragment(fragment: Fragment) = fragment.dismissProgressDialog()

fun FragmentActivity.startActivityClearTop(target: Class<*>, extras: Bundle? = null) {
    val receiver = this
    val clazz = target
    val intent = Intent(receiver, clazz as Class<*>)
    if (extras != null) {
        // Extras are copied into the intent only when given.
        intent.putExtras(extras)
    }
    // Assigning flags replaces any others. If target is already in the task, the activities above
    // it are closed rather than a new copy being stacked on top.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    receiver.startActivity(intent)
}

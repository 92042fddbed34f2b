/*
 * Static helpers, also visible to Java through @JvmStatic, for the soft keyboard, bottom sheets,
 * adding dialog fragments and going back. The methods that need a view, dialog or activity return
 * quietly when it is missing, and some log a warning first.
 */
package app.ui.util

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog.MessageDialog
import app.logging.Logger2

object UiUtils {

    @JvmStatic
    fun hideKeyboard(currentView: Fragment) {
        // Null when the fragment has no view or the view is not attached to a window, in which
        // case nothing is hidden.
        val view = currentView.view?.rootView?.windowToken
        val imm = currentView.context?.getSystemService(InputMethodManager::class.java) as? InputMethodManager
        if (view == null || imm == null) {
            Logger2.warn(strings.StringDecoder.decode(18116) + view + strings.StringDecoder.decode(18117) + imm)
            return
        }

        imm.hideSoftInputFromWindow(view, 0)
    }

    @JvmStatic
    fun expandBottomSheet(currentFragment: DialogFragment) {
        // Only a BottomSheetDialog is expanded; any other dialog, or no dialog, is logged and
        // skipped.
        val bottomSheetDialog = currentFragment.dialog as? BottomSheetDialog
        if (bottomSheetDialog == null) {
            Logger2.warn(strings.StringDecoder.decode(18119) + currentFragment.dialog)
            return
        }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, swiping the sheet down hides it instead of stopping at the
        // collapsed height.
        bottomSheetDialog.behavior.skipCollapsed = true
    }

    @JvmStatic
    fun showBottomSheet(dialog: BottomSheetDialogFragment, manager: FragmentManager, tag: String?) {
        val currentFragment = manager.beginTransaction()

        currentFragment.add(dialog, tag)
        // The commit is asynchronous, so the sheet appears once the manager runs its pending
        // transactions.
        currentFragment.commit()
    }

    /**
     * Does nothing when fragment or any link in the getActivity()/getSupportFragmentManager() chain is null.
     */
    @JvmStatic
    fun addFragment(fragment: Fragment?, dialog: MessageDialog, dialogTag: String?) {
        (fragment ?: return).activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.add(dialog, dialogTag)
            transaction.commit()
        }
    }

    @JvmStatic
    fun goBack(currentFragment: Fragment?) {
        (currentFragment ?: return).activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @JvmStatic
    fun showKeyboard(field: EditText) {
        // The keyboard is requested only when focus was actually taken, and SHOW_IMPLICIT marks
        // the request as not made explicitly by the user.
        if (field.requestFocus()) {
            // The service's name is hidden behind the decoder; the service is the one of the type it is cast to.
            val imm = field.context.getSystemService(InputMethodManager::class.java)
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

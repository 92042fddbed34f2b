/*
 * Applies setup for each dialog kind when a bottom sheet dialog shows. Kinds 0 and 1 resize the
 * Material sheet container and post a BottomSheetExpandRunnable of the same kind, matching what
 * FullScreenBottomSheetFragment and WrapContentBottomSheetFragment do in their own show listeners.
 * Every other kind only clears the background behind the fragment's view. Each branch casts
 * fragment to one class, so a kind that does not match the fragment's class throws
 * ClassCastException.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import app.dialog.MessageDialogFragment
import app.ui.onboarding.ChooserBottomSheet
import auth.dialog.ExistingUserDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.settings.LanguageDialogFragment
import ua.dorraren.mobile.app.ui.map.StoreClusterBottomSheet

class BottomSheetShowListener(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                val fragment = fragment as FullScreenBottomSheetFragment
                val style = FullScreenBottomSheetFragment.DEFAULT_STYLE

                // The cast expects a BottomSheetDialog; when the sheet container is not found, the
                // branch changes nothing.
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val resources = fragment.requireContext().resources
                    val screenHeight = resources.displayMetrics.heightPixels
                    val topPadding = resources.getDimensionPixelSize(R.dimen.full_dialog_top_padding)
                    // For example, a 2400-pixel screen with a 96-pixel top padding gives a sheet
                    // 2304 pixels tall.
                    bottomSheet.layoutParams.height = screenHeight - topPadding

                    val contentView = fragment.view
                    // fragment.view is null before the view is created, and then no expansion is
                    // posted.
                    contentView?.post(BottomSheetExpandRunnable(contentView, bottomSheet, 0))
                }
            }

            1 -> {
                val fragment = fragment as WrapContentBottomSheetFragment
                val style = WrapContentBottomSheetFragment.DEFAULT_STYLE

                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The sheet takes its content's height instead of the screen-based height used
                    // for kind 0.
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    val contentView = fragment.view
                    contentView?.post(BottomSheetExpandRunnable(contentView, bottomSheet, 1))
                }
            }

            // The view must exist and have a ViewGroup parent by the time the dialog shows, or
            // this cast throws.
            2 -> {
                val fragment = fragment as LanguageDialogFragment
                val index = LanguageDialogFragment.DEFAULT_INDEX

                (fragment.view?.parent as ViewGroup).background =
                    ColorDrawable(Color.TRANSPARENT)
            }

            3 -> {
                val fragment = fragment as StoreClusterBottomSheet

                (fragment.view?.parent as ViewGroup).background =
                    ColorDrawable(Color.TRANSPARENT)
            }

            4 -> {
                val fragment = fragment as ChooserBottomSheet
                val state = ChooserBottomSheet.DEFAULT_STATE

                (fragment.view?.parent as ViewGroup).background =
                    ColorDrawable(Color.TRANSPARENT)
            }

            5 -> {
                val fragment = fragment as ExistingUserDialog
                val value = ExistingUserDialog.DEFAULT_VALUE

                (fragment.view?.parent as ViewGroup).background =
                    ColorDrawable(Color.TRANSPARENT)
            }

            else -> {
                val fragment = fragment as MessageDialogFragment
                val int = MessageDialogFragment.DEFAULT_INT

                (fragment.view?.parent as ViewGroup).background =
                    ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}

/*
 * Handles the click on the onboarding password screen. When biometrics can authenticate, it shows
 * a dialog offering biometric sign-in. Both of that dialog's actions receive the entered password.
 * Otherwise the user is created at once.
 */
package onboarding.fragments.base

import android.view.View
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.onboarding.flow.OnboardingStartAction
import app.onboarding.flow.SilentProcessStartAction
import app.pager.textOrNull
import app.ui.binding2.EnterPassBinding
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGUserCreationPassFragment

internal class UserCreationBioDialogHandler(private val fragment: OnboardingNGUserCreationPassFragment, private val binding: EnterPassBinding) : (View) -> Unit {

    override fun invoke(it: View) {
        val password = fragment.model
        // The password is read once at click time, so both dialog listeners and createUser get the
        // same value.
        val text = binding.editTextPass.text.textOrNull()

        // If the fragment has no activity, the block is skipped and control falls through to
        // createUser.
        fragment.activity?.also { activity ->
            if (password.biometricAuthHelper.canAuthenticate(activity, false)) {
                fragment.parentFragmentManager.beginTransaction().apply {
                    // Container id 0 adds the dialog without placing it in a view, under a decoded
                    // tag.
                    add(
                        0,
                        MessageDialog().apply {
                            type = DialogType.CUSTOM
                            customIconRes = R.drawable.ic_logo_bio_70
                            buttons = DialogButtons.OK_CANCEL
                            title = activity.getString(R.string.text_onbrd_user_creation_bio_dialog_title)
                            description = activity.getString(R.string.text_onbrd_user_creation_bio_dialog_description)
                            okText = activity.getString(R.string.text_onbrd_user_creation_bio_dialog_button_ok)
                            cancelText = activity.getString(R.string.text_onbrd_user_creation_bio_dialog_button_abort)
                            // Confirm and dismiss both go on to their own start action with the
                            // same password, so either choice continues onboarding.
                            confirmListener = OnboardingStartAction(password, text)
                            dismissListener = SilentProcessStartAction(password, text)
                        },
                        strings.StringDecoder.decode(7544)
                    )
                    commit()
                }
                // Returning here leaves user creation to the dialog's listeners, so createUser
                // below runs only when no dialog was shown.
                return
            }
        }

        password.createUser(text, false)
    }

}

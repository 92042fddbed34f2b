/*
 * Shows a placeholder login screen for the biometric step. Once the view exists it only checks the
 * binding. Each onStart turns off the back and logout toolbar buttons, clears the shared
 * password-reset flag and gives both buttons the grey back-button background.
 */
package ua.dorraren.mobile.app.ui.login.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.logging.Logger2
import app.pager.setVisibleOrInvisible
import app.ui.binding2.LoginBioDummyBinding
import login.hilt.HiltLoginBioDummyFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class LoginBioDummyFragment : HiltLoginBioDummyFragment(R.layout.fragment_login_bio_dummy) {
    /**
     * Nullable because the binding may be unavailable; each method reads it once, and if it is
     * null it logs and returns.
     */
    private val binding: LoginBioDummyBinding? by ViewBindingProperty(LoginBioDummyBinding::class.java, this)
    private val viewModel: LoginActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(349)}")
            return
        }
    }

    @Suppress("PrivateResource")
    override fun onStart() {
        super.onStart()

        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(345)}")
            return
        }
        binding.backButton.setVisibleOrInvisible(false)
        // The view model is scoped to the host activity, so clearing passResetPending here is seen
        // by the other login fragments that share it.
        viewModel.passResetPending = false
        binding.logoutButton.setVisibleOrInvisible(false)

        // activity is null once the fragment is detached; the button backgrounds are then left as
        // they are.
        val context = activity
        if (context != null) {
            binding.backButton.background = ContextCompat.getDrawable(
                context,
                R.drawable.pb_toolbar_button_back_grey,
            )

            binding.logoutButton.background = ContextCompat.getDrawable(
                context,
                R.drawable.pb_toolbar_button_back_grey,
            )
        }
    }
}

/*
 * Shows the final success screen of user creation, which disables the toolbar, sets its title when
 * the screen starts and attaches a click handler to the next button once the view exists.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.ui.listeners.UserCreationSuccessFragmentBase
import app.ui.binding2.UserCreationSuccess
import kotlinx.coroutines.internal.m_2
import app.onboarding.base.FragmentClickListener
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class UserCreationSuccessFinalFragment : UserCreationSuccessFragmentBase(
    R.layout.fragment_usercreation_success_final
) {

    private val binding by ViewBindingProperty(UserCreationSuccess::class.java, this)
    private val viewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, strings.StringDecoder.decode(6201)) },
        { m_2.f(this, strings.StringDecoder.decode(6166)) },
        { m_2.c(this, strings.StringDecoder.decode(5685)) }
    )
    /**
     * Each read returns an already initialised Lazy, so reading this property creates or fetches
     * the view model at once.
     */
    val viewModelDelegate: Lazy<OnBoardingActivityViewModel> get() = lazyOf(viewModel)

    override fun onStart() {
        super.onStart()
        // The current toolbar state, which may be null, is changed in place and then set again so
        // that observers see the disabled toolbar and the new title.
        viewModel.toolbarState.setValue(viewModel.toolbarState.value.apply {
            this?.enabled = false
            this?.title = getString(R.string.user_creation_success_final_screen_title)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.forest.debug(strings.StringDecoder.decode(6258))
        binding?.run {
            // The next button is handled by the fragment's click listener with the index 3; if the
            // binding is null, only a warning is logged.
            FragmentClickListener(this@UserCreationSuccessFinalFragment, 3).also {
                nextButton.setOnClickListener(it)
            }
        } ?: Logger.forest.warn("$this${strings.StringDecoder.decode(6259)}")
    }

}

/*
 * Shows a success screen whose title and body come from the fragment arguments and whose next
 * button is wired to ViewClickHandler. Either text falls back to one shared default when it is
 * missing. While this screen is resumed, the toolbar state in the activity-scoped view model is
 * disabled and given a fixed title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.actions.ActionClickListener as ViewClickHandler
import app.ui.binding2.FragmentOnbrdSuccessCommonBinding
import strings.StringDecoder
import logging.Logger
import app.onboarding.base.OnBoardingSuccessCommonBaseFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessCommonFragment : OnBoardingSuccessCommonBaseFragment(R.layout.fragment_onbrd_success_common) {

	val viewBinding by ViewBindingProperty(FragmentOnbrdSuccessCommonBinding::class.java, this)
	val viewModel by activityViewModels<OnBoardingActivityViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		Logger.debug(StringDecoder.decode(367))
		val binding = viewBinding
		if (binding != null) {
			val defaultText = StringDecoder.decode(370)
			// Missing arguments and a missing key both give the same default text, and the title
			// and body share that one fallback.
			binding.titleTextView.setText(arguments?.getString(StringDecoder.decode(369)) ?: defaultText)
			binding.bodyTextView.setText(arguments?.getString(StringDecoder.decode(372)) ?: defaultText)
			binding.buttonNext.setOnClickListener(ViewClickHandler(this, 21))
		} else {
			Logger.warn(toString() + StringDecoder.decode(368))
		}
	}

	override fun onResume() {
		super.onResume()
		val state = viewModel.toolbarState.value
		state?.enabled = false
		state?.title = StringDecoder.decode(365)
		viewModel.toolbarState.value = state
	}
}

/*
 * Shows the biometric step of the startup questionnaire and sets up its toolbar and buttons.
 * onViewCreated pads the top and attaches click listeners once. Each onStart then reads an
 * optional StartupQuestionnaireParameter from the arguments. Its tag becomes the toolbar title,
 * and its showProgress flag sets the shared view model busy and chooses the navigation icon. Both
 * methods log and return early when the binding is null.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.handlers.BiometricStepFragmentBase
import app.ui.handlers.BiometricStepClickListener
import app.ui.binding2.BiometricStepBinding
import app.input.DebouncedClickListener
import app.onboarding.base.FragmentClickListener
import app.onboarding3.applyTopPadding
import app.logging.Logger2
import navigation.ActivityStarter
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireParameter
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel

class StartupQuestionnarieStepBiometricrFragment : BiometricStepFragmentBase(R.layout.fragment_startup_questionnarie_step_biometric_ng) {

    /**
     * Nullable, so every use below first checks it for null.
     */
    private val binding: BiometricStepBinding? by ViewBindingProperty(BiometricStepBinding::class.java, this)

    /**
     * Scoped to the host activity, so the busy state set here is shared with that activity's other
     * users of this view model.
     */
    val viewModel: StartupQuestionnaireViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        val binding = binding ?: run {
            Logger2.e("$this${StringDecoder.decode(30101)}")
            return
        }

        val parameter = arguments?.let { bundle ->
            val key = StringDecoder.decode(30103)
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, StartupQuestionnaireParameter::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? StartupQuestionnaireParameter
            }
        }
        // Null when there is no parameter or its tag is null or empty (for example ""), leaving
        // the toolbar's current title unchanged.
        val title = parameter?.tag.takeIf { parameter != null && !it.isNullOrEmpty() }

        binding.toolbar.run {
            if (title != null) {
                this.title = title
            }
        }

        // Defaults to not busy when arguments or the parameter are missing.
        viewModel.setBusy(parameter?.showProgress ?: false)
        val navigationIcon = if (parameter?.showProgress == true) {
            activity?.let { ActivityStarter.getNavigationIcon(it) }
        } else {
            // Setting null clears any icon left by an earlier start.
            null
        }

        binding.toolbar.run {
            this.navigationIcon = navigationIcon
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before the null check, with the nullable binding.
        applyTopPadding(binding)

        val binding = binding ?: run {
            Logger2.e("$this${StringDecoder.decode(30105)}")
            return
        }

        binding.toolbar.setNavigationOnClickListener(BiometricStepClickListener(this, 0))
        // Both buttons are debounced; the toolbar listener is not.
        binding.buttonSetOn.setOnClickListener(DebouncedClickListener(FragmentClickListener(this, 9)))
        binding.buttonNotYet.setOnClickListener(DebouncedClickListener(BiometricStepClickListener(this, 1)))
    }
}

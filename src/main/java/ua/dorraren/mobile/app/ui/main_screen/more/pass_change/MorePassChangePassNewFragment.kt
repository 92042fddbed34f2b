/*
 * Screen for entering or re-entering the new password during a password change. onCreate reads
 * SuccessScreenArgs, and onViewCreated and the text watcher both depend on them. onViewCreated
 * uses showCloseButton and navigationAction to choose the toolbar icon and back handling. It also
 * sets the title, shows the chips only on the PASS_ENTER step, observes passwordRules and
 * changeResult, and wires the next button. Between onStart and onStop, every edit to the password
 * field is sent with screenArgs to viewModel.checkPasswordRules. onStop detaches the watcher and
 * hides the keyboard.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.arch.event.EventObserver
import app.auth2.ViewClickDispatcher
import app.biometric.BiometricAuthHelper
import app.input.AfterTextChangedWatcher
import app.input.AllowedCharsFilter
import app.input.DebouncedClickListener
import app.logging.Logger2
import app.pager.ViewExtensions
import app.password.change.NoOpBackHandler
import app.password.change.PassChangeNewHiltFragment
import app.password.change.PassChangeSuccessObserver
import app.password.change.PassNewBackHandler
import app.password.change.PassRequirementsObserver
import app.password.change.PasswordEntryStep
import app.security.EncryptedPreferences
import app.ui.actions.SwitchClickListener
import app.ui.binding2.MorePassChangePassNewBinding
import app.ui.callbacks.ViewActionRunnable
import app.ui.state.NavigationObserver
import app.ui.util.dpToPx
import app.ui.util.hideKeyboard
import com.google.android.material.internal.CheckableImageButton
import strings.StringDecoder
import javax.inject.Inject
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MorePassChangePassNewFragment : PassChangeNewHiltFragment(R.layout.fragment_more_pass_change_pass_new) {

    @Inject
    lateinit var biometricAuthHelper: BiometricAuthHelper

    @Inject
    lateinit var encryptedPreferences: EncryptedPreferences

    /**
     * Set in onCreate, which the fragment lifecycle runs before onViewCreated and onStart, so
     * those methods can read it safely.
     */
    lateinit var screenArgs: SuccessScreenArgs

    val viewModel: PassNewViewModel by viewModels()

    val binding: MorePassChangePassNewBinding? by ViewBindingProperty(MorePassChangePassNewBinding::class.java, this)

    /**
     * Kept in a field so that onStop can remove the same instance that onStart added; a null
     * editable is ignored.
     */
    private val textWatcher: AfterTextChangedWatcher = object : AfterTextChangedWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.toString()?.let { viewModel.checkPasswordRules(it, screenArgs) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenArgs = SuccessScreenArgs.BundleReader.fromBundle(arguments)
    }

    override fun onStart() {
        super.onStart()
        binding?.let {
            screenArgs.title?.let { title ->
                it.toolbar.title = title
            }
            it.editTextPass.apply {
                // Added on each onStart and removed on each onStop, so repeated start/stop cycles
                // never stack up watchers.
                addTextChangedListener(textWatcher)
                // Assigning a new array replaces every filter already on the field, including any
                // set in the layout, so only this filter stays active.
                filters = arrayOf(AllowedCharsFilter(StringDecoder.decode(124)))
                // The watcher fires only on changes, so text that is already present (for example,
                // restored when the screen returns) is checked here once.
                text?.toString()?.let { passText ->
                    viewModel.checkPasswordRules(passText, screenArgs)
                }
                // The runnable is posted to the field's view and runs 250 ms later on the main
                // thread.
                postDelayed(ViewActionRunnable(it, 1), 250)
            }
        } ?: Logger2.log("$this" + StringDecoder.decode(122))
    }

    override fun onStop() {
        super.onStop()
        binding?.let {
            it.editTextPass.removeTextChangedListener(textWatcher)
            hideKeyboard()
        } ?: Logger2.log("$this" + StringDecoder.decode(125))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            val currentScreenArgs = screenArgs
            // With no close button the icon is null, which clears any navigation icon.
            val iconResId = if (currentScreenArgs.showCloseButton) R.drawable.ic_toolbar_left_arrow else null
            binding.toolbar.apply {
                navigationIcon = iconResId?.let { ContextCompat.getDrawable(requireActivity(), it) }
                if (currentScreenArgs.showCloseButton) {
                    setNavigationOnClickListener(SwitchClickListener(this@MorePassChangePassNewFragment, 14))
                    // A back callback is registered only when navigationAction is non-null;
                    // otherwise back presses keep their default behaviour.
                    currentScreenArgs.navigationAction?.let {
                        activity?.onBackPressedDispatcher?.addCallback(
                            viewLifecycleOwner,
                            onBackPressed = PassNewBackHandler(this@MorePassChangePassNewFragment)
                        )

                    }
                } else {
                    // Without a close button, a callback using NoOpBackHandler.instance is
                    // registered; it is tied to viewLifecycleOwner and removed with the view.
                    activity?.onBackPressedDispatcher?.addCallback(
                        viewLifecycleOwner,
                        onBackPressed = NoOpBackHandler.instance
                    )
                }
            }
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
            // Gives the password field's end icon 8 dp margins at the end, top and bottom; if the
            // icon is not found, nothing changes.
            binding.textInputLayoutPass.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.also {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = dpToPx(8)
                layoutParams.bottomMargin = dpToPx(8)
                layoutParams.topMargin = dpToPx(8)
                it.layoutParams = layoutParams
            }

            // On the PASS_REENTER step, buttonText is preferred and subtitle is the fallback when
            // it is null; every other step uses subtitle.
            binding.titleTextView.text = when {
                currentScreenArgs.flowType == PasswordEntryStep.PASS_REENTER -> {
                    currentScreenArgs.buttonText ?: currentScreenArgs.subtitle
                }

                else -> currentScreenArgs.subtitle
            }

            ViewExtensions.setVisibleOrInvisible(
                binding.chipsGroup,
                currentScreenArgs.flowType == PasswordEntryStep.PASS_ENTER
            )

            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added again when it is recreated.
            viewModel.passwordRules.observe(
                viewLifecycleOwner,
                NavigationObserver(16, PassRequirementsObserver(this))
            )
            viewModel.changeResult.observe(
                viewLifecycleOwner,
                EventObserver(PassChangeSuccessObserver(this, binding))
            )

            // The next button's clicks go through DebouncedClickListener before reaching the
            // dispatcher.
            val buttonClickListener = DebouncedClickListener(ViewClickDispatcher(2, this, binding))
            binding.buttonNext.setOnClickListener(buttonClickListener)
        } ?: Logger2.log("$this" + StringDecoder.decode(127))
    }
}

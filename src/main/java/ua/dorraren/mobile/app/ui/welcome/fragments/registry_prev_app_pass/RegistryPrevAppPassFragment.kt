/*
 * Collects a password on one registration screen and passes it to the activity-scoped
 * RegistryActivityViewModel. onCreate reads the screen arguments into args, and onViewCreated
 * wires the toolbar, back press, support chip and buttons. onStart and onStop attach and detach a
 * text watcher that enables the enter button only while the field's trimmed text is non-empty.
 * Pressing enter builds IdentityParams from the field text and args.prevAppPass and hands them to
 * handleNavigation with this screen's layout id, which the view model uses to pick the step to
 * run.
 */
package ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.ui.util.hideKeyboard
import app.ui.binding2.RegistryPrevAppPassBinding
import app.pager.setDebouncedClickListener
import app.pager.trimmedText
import go.BackPressHandler
import go.BaseFragment
import go.ButtonClickHandler
import go.ChipClickHandler
import app.dialog.MessageDialogs
import welcome.IdentityParams
import logging.Logger
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import app.onboarding3.applyTopPadding
import app.onboarding3.setupErrorFocusBehavior
import widgets.SafeClickListener
import app.input.SimpleTextWatcher

class RegistryPrevAppPassFragment : BaseFragment(R.layout.fragment_registry_prev_app_pass) {

    // --- DATA ---

    data class RegistryPrevAppPassArgs(
        val prevAppPass: String? = null,
    )

    lateinit var preferences: EncryptedPreferences

    lateinit var fragmentHelper: MessageDialogs

    /**
     * Set in onCreate, before any view callback reads it; prevAppPass is null when the fragment
     * has no arguments bundle or the key is absent.
     */
    lateinit var args: RegistryPrevAppPassArgs

    // --- VIEWS ---

    val binding: RegistryPrevAppPassBinding? by ViewBindingProperty(RegistryPrevAppPassBinding::class.java, this)

    // --- VIEWMODELS ---

    val viewModel: RegistryActivityViewModel by activityViewModels()

    // --- LIFECYCLE ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = RegistryPrevAppPassArgs(
            prevAppPass = arguments?.getString(StringDecoder.decode(11132)),
        )
    }

    override fun onStart() {
        super.onStart()
        // The binding is null outside the view's lifetime, so each method here logs a warning and
        // returns instead of failing.
        val localBinding = binding ?: run {
            Logger.warn("$this${StringDecoder.decode(11442)}")
            return
        }

        // Add text change listener for pass field
        localBinding.passEditText.addTextChangedListener(passTextWatcher)

        // Syncs the button with text already in the field, such as text restored when the fragment
        // comes back from the back stack, because the watcher only fires on later edits.
        updateNextButtonState()

        localBinding.passEditText.postDelayed({
            localBinding.passEditText.requestFocus()
        }, 250)
    }

    override fun onStop() {
        // super.onStop() runs on both paths, as the lifecycle requires, even when there is no view
        // to clean up.
        val localBinding = binding ?: run {
            Logger.warn("$this${StringDecoder.decode(11443)}")
            super.onStop()
            return
        }

        // Removing the watcher below pairs with adding it in onStart, so a stop and start cycle
        // leaves exactly one watcher on the field.
        super.onStop()

        // Remove text change listener for pass field
        localBinding.passEditText.removeTextChangedListener(passTextWatcher)

        // Hide keyboard
        hideKeyboard()
    }

    // --- INITIALIZATION ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        val localBinding = binding ?: run {
            Logger.warn("$this${StringDecoder.decode(11445)}")
            return
        }

        // The view model is activity scoped, so each newly created view hands its own lifecycle
        // owner to the delegate for error observation.
        viewModel.bindView(requireActivity(), viewLifecycleOwner)

        localBinding.tvSupport.setDebouncedClickListener(ChipClickHandler(this))

        // Routing the toolbar arrow through the dispatcher gives it the same handling as the
        // system back button, including the callback registered below.
        localBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and is
        // not registered twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = BackPressHandler(this))

        // Set up next button click listener
        localBinding.buttonEnter.setOnClickListener(SafeClickListener { navigateToPrevAppPassInput() })

        // Set up forgot pass button click listener
        localBinding.buttonForgotPass.setDebouncedClickListener(ButtonClickHandler(this))

        // Setup auto-clear error on focus
        localBinding.passTextInputLayout.setupErrorFocusBehavior()
    }

    // --- UI ACTIONS ---

    private val passTextWatcher = object : SimpleTextWatcher() {
        // Re-evaluates the enter button after every edit.
        override fun afterTextChanged(s: Editable?) {
            updateNextButtonState()
        }
    }

    /**
     * Called from onStart and from the watcher; the button is enabled only when trimmedText of the
     * field is non-empty.
     */
    private fun updateNextButtonState() {
        val localBinding = binding ?: run {
            Logger.warn("$this${StringDecoder.decode(11440)}")
            return
        }

        val prevPass = localBinding.passEditText.text.trimmedText()
        val isEnabled = prevPass.isNotEmpty()

        localBinding.buttonEnter.isEnabled = isEnabled
    }

    /**
     * The layout id selects the previous-password branch of handleNavigation, which returns
     * without doing anything if either identity field of IdentityParams is null; args.prevAppPass
     * can be null.
     */
    private fun navigateToPrevAppPassInput() {
        val localBinding = binding ?: return
        viewModel.handleNavigation(
            R.layout.fragment_registry_prev_app_pass,
            IdentityParams(
                requireContext(),
                localBinding.passEditText.text.trimmedText().toString(),
                args.prevAppPass,
            ),
        )
    }
}

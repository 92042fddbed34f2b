/*
 * Shows the registration step where the user picks how to prove identity, offering only the
 * methods listed in the registration info passed in the fragment arguments. onCreate parses those
 * arguments into Args, and onViewCreated then reads them to show or hide each option row and
 * attach click handlers to the visible ones. The fragment shares the activity-scoped
 * RegistryActivityViewModel with the other registration steps. onResume, onPause and onViewCreated
 * each test the nullable view binding first and only log when it is absent.
 */
package ua.dorraren.mobile.app.ui.welcome.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.ui.util.UiUtils
import app.ui.binding2.RegistryIdentificationTypeNgBinding
import app.dialog.MessageDialogs
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.pager.setVisibleOrInvisible
import javax.inject.Inject
import logging.Logger
import app.ui.handlers.NavigationClickListener
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.OTPChallengeResponse
import ua.dorraren.mobile.app.data.network.model.RegistrationAvailableOptions
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import welcome.ContactCenterClickHandler
import welcome.IdentityTypeConfirmHandler
import welcome.IdentityTypeRetryHandler
import welcome.HiltRegistryIdentificationTypeFragment
import welcome.RegistryIdentityLiveDataHandler
import welcome.IdentityTypeSkipHandler
import welcome.Wb2PassClickHandler
import welcome.WelcomeNavigationHandler
import app.onboarding3.applyTopPadding

class RegistryIdentificationTypeFragment :
    HiltRegistryIdentificationTypeFragment(R.layout.fragment_registry_identification_type_ng) {

    @Inject
    lateinit var messageDialogs: MessageDialogs

    @Inject
    lateinit var encryptedPreferences: EncryptedPreferences

    /**
     * Nullable because the binding is only available while the fragment's view exists, which is
     * why the lifecycle methods below test it before use.
     */
    val binding: RegistryIdentificationTypeNgBinding? by ViewBindingProperty(
        RegistryIdentificationTypeNgBinding::class.java,
        this
    )

    /**
     * Set in onCreate, which runs before onViewCreated, so args is ready when it is read there.
     * Any access before onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    /**
     * Scoped to the host activity, so the same instance and its state are kept while the user
     * moves between registration fragments.
     */
    val viewModel by activityViewModels<RegistryActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle still yields an Args, with info set to null.
        args = Args.fromBundle(arguments)
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    override fun onResume() {
        super.onResume()
        // Without a binding the call is logged; super.onResume runs either way.
        val binding = binding
        val message = StringDecoder.decode(23342)
        if (binding == null) {
            Logger.log(this.toString() + message)
        } else {
            if (this.binding == null) {
                Logger.log(this.toString() + message)
            }
        }
    }

    /**
     * Called when the Fragment is no longer resumed.
     */
    override fun onPause() {
        super.onPause()
        // As in onResume, super.onPause runs either way; hiding the keyboard runs only while a binding exists.
        if (binding == null) {
            Logger.log(this.toString() + StringDecoder.decode(23343))
        } else {
            // Infer the input method is no longer required. Hide it.
            UiUtils.hideKeyboard(this)
        }
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state
     * has been restored in to the view. This gives subclasses a chance to initialize themselves once they know
     * their view hierarchy has been completely created.
     *
     * @param savedState Saved instance state bundle
     * @param view The View returned by [.onCreateView].
     */
    override fun onViewCreated(view: View, savedState: Bundle?) {
        // Called before the null check, so applyTopPadding receives the binding even when it is
        // null.
        applyTopPadding(binding)

        val binding = binding
        val message = StringDecoder.decode(23345)
        if (binding == null) {
            Logger.log(this.toString() + message)
        } else {
            // setup custom stuff
            viewModel.bindView(requireActivity(), viewLifecycleOwner)

            /**
             * Individual bindings
             */
            binding.toolbar.setNavigationOnClickListener(NavigationClickListener(2, this))

            /**
             * Support call center
             */
            binding.tvSupport.setDebouncedClickListener(RegistryIdentityLiveDataHandler(this))

            // The four option rows get a null icon color and a hidden switcher before their
            // visibility is decided below.
            binding.byPassFromPrevApp.setIconColor(null)
            binding.byPassFromPrevApp.switcher.setVisibleOrInvisible(false)
            binding.byContactCenter.setIconColor(null)
            binding.byContactCenter.switcher.setVisibleOrInvisible(false)
            binding.byDiia.setIconColor(null)
            binding.byDiia.switcher.setVisibleOrInvisible(false)
            binding.byPhotoCamera.setIconColor(null)
            binding.byPhotoCamera.switcher.setVisibleOrInvisible(false)

            // Reads the binding property again instead of reusing the local above. A null result
            // only logs and skips the option setup; the back handler below is still registered.
            val optionsBinding = this.binding
            if (optionsBinding == null) {
                Logger.log(this.toString() + message)
            } else {
                // With no registration info the list is empty, so every indexOf check below
                // returns -1 and the contact center, wB2Pass and Diia rows are all hidden.
                val availableRegistrationOptions =
                    args.info?.availableRegistrationOptions ?: emptyList()

                /**
                 * Identity by Contact Center
                 */
                val contactCenterOption = optionsBinding.byContactCenter
                // indexOf(...) >= 0 is a membership test. For example, with the options
                // [IDENTITY_BY_DIIA] this check and the wB2Pass check yield false, and only the
                // Diia row is shown.
                contactCenterOption.setVisibleOrGone(
                    availableRegistrationOptions.indexOf(RegistrationAvailableOptions.IDENTITY_BY_CONTACT_CENTER) >= 0
                )

                /**
                 * Identify By wB2Pass
                 */
                val wb2passOption = optionsBinding.byPassFromPrevApp
                wb2passOption.setVisibleOrGone(
                    availableRegistrationOptions.indexOf(RegistrationAvailableOptions.IDENTITY_BY_WB2PASS) >= 0
                )

                val diiaOption = optionsBinding.byDiia
                diiaOption.setVisibleOrGone(
                    availableRegistrationOptions.indexOf(RegistrationAvailableOptions.IDENTITY_BY_DIIA) >= 0
                )

                // The NFC and photo camera rows are hidden regardless of the offered options.
                val frodoOption = optionsBinding.byNFC
                frodoOption.setVisibleOrGone(false)

                val savingsConsultancyOption = optionsBinding.byPhotoCamera
                savingsConsultancyOption.setVisibleOrGone(false)

                // Listeners are attached only to rows that are visible after the calls above, so a
                // hidden option gets no handler. Each handler receives this fragment.
                if (contactCenterOption.isVisible) {
                    // Contact center and wB2Pass wrap their handler in a lambda that builds a new
                    // handler on each click and invokes it with the clicked view. The other rows
                    // pass one handler object directly.
                    contactCenterOption.setDebouncedClickListener { ContactCenterClickHandler(this).invoke(it) }
                }
                if (wb2passOption.isVisible) {
                    wb2passOption.setDebouncedClickListener { Wb2PassClickHandler(this).invoke(it) }
                }
                if (diiaOption.isVisible) {
                    diiaOption.setDebouncedClickListener(IdentityTypeConfirmHandler(this))
                }
                if (frodoOption.isVisible) {
                    frodoOption.setDebouncedClickListener(IdentityTypeRetryHandler(this))
                }
                if (savingsConsultancyOption.isVisible) {
                    savingsConsultancyOption.setDebouncedClickListener(IdentityTypeSkipHandler(this))
                }
            }

            /**
             * "<-" button
             */
            val hostActivity = activity
            // activity is null when the fragment is not attached, and then no back handler is
            // registered.
            if (hostActivity != null) {
                // Registered with viewLifecycleOwner, so the callback is removed when this view is
                // destroyed and each recreated view adds its own.
                hostActivity.onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    onBackPressed = WelcomeNavigationHandler(this)
                )
            }
        }
    }

    /**
     * Arguments of [RegistryIdentificationTypeFragment].
     */
    data class Args(
        val info: OTPChallengeResponse.NextFlow.RegistrationInfo? = null,
    ) {
        companion object {
            /**
             * Looks up the registration info under a decoded key. API 33 and later use the
             * class-typed getParcelable, while older releases use the untyped call with a safe
             * cast. A null bundle, a missing key or a value of another type all leave info null.
             */
            fun fromBundle(bundle: Bundle?): Args {
                var info: OTPChallengeResponse.NextFlow.RegistrationInfo? = null
                if (bundle != null) {
                    val key = StringDecoder.decode(10819)
                    info = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, OTPChallengeResponse.NextFlow.RegistrationInfo::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? OTPChallengeResponse.NextFlow.RegistrationInfo
                    }
                }
                return Args(info)
            }
        }
    }
}

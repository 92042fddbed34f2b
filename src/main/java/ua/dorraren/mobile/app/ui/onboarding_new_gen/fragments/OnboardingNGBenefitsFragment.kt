/*
 * Shows an onboarding screen that lists product benefits taken from a questionnaire in the
 * fragment arguments, and handles the push-notification permission step. onCreate parses the
 * arguments into Args and replaces back navigation with a restart dialog. onViewCreated fills the
 * fragment's view model with the benefit list and image once, observes both through helper
 * binders, and then either shows the push dialog or sends the push token at once, depending on a
 * stored boolean flag. onPermissionsResult records the user's choice, sends the token when
 * granted, and closes the push dialog. Args must be set in onCreate before onViewCreated reads it.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.address.FieldRule as BenefitItem
import app.address.QuickAction as IconCode
import app.ui.binding2.FragmentOnbrdNgBenefitsBinding
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.dialog.MessageDialogFragment
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.list.items.IntValue as SpaceItem
import app.util.listeners.ListenerHost
import logging.Logger
import onboarding.fragments.base.BenefitsBaseFragment
import onboarding.fragments.base.BenefitsDialogCancelListener
import onboarding.fragments.base.BenefitsDialogOkListener
import onboarding.fragments.base.BenefitsFragmentCallback
import onboarding.fragments.base.BenefitsImageLoader
import onboarding.fragments.base.BenefitsListBinder
import onboarding.fragments.base.BenefitsRegistryNavigator
import onboarding.fragments.base.QuestionnaireSubmitHandler
import app.permissions.PermissionRequests
import model.token.Token
import app.ui.util.AnalyticsTracker
import app.ui.util.AppFormatter
import app.ui.util.SessionManager
import app.ui.util.UiUtils

import javax.inject.Inject

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Onboarding - Screen 1 - Benefits
 */
class OnboardingNGBenefitsFragment :
    BenefitsBaseFragment(R.layout.fragment_onbrd_ng_benefits),
    ListenerHost.Listener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var router: SessionManager

    @Inject
    lateinit var calcHelper: AppFormatter

    /**
     * Filled in onCreate from the fragment arguments; a lateinit read before onCreate throws.
     */
    lateinit var args: Args

    /**
     * Assigned only in onViewCreated, on the branch where the stored push flag is false, and
     * dismissed in onPermissionsResult.
     */
    lateinit var pushDialog: MessageDialog

    /**
     * Can yield null, which onViewCreated checks before doing any view setup.
     */
    val viewBinding by ViewBindingProperty(FragmentOnbrdNgBenefitsBinding::class.java, this)
    /**
     * Scoped to the host activity, so its state and events are shared with the activity rather
     * than owned by this fragment.
     */
    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()
    /**
     * Scoped to this fragment, so its LiveData survives configuration changes while the view is
     * recreated.
     */
    val viewModel by viewModels<OnboardingNGBenefitsViewModel>()

    /**
     * Built on first access, after the fragment exists, instead of at construction.
     */
    val permissionRequest by lazy {
        PermissionRequests.createForFragment(this, strings.StringDecoder.decode(13157)).build()
    }

    // Shown when back is pressed
    fun showRestartDialog() {
        val dialog = MessageDialogFragment().apply {
            icon = DialogType.RESTART
            messageText = this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_restart_title)
            buttons = DialogButtons.OK_CANCEL
            okButtonText = this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_allow_button)
            cancelButtonText = this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_cancel_button)
            // Receives the dialog's button callbacks with a reference back to this fragment.
            listener = BenefitsRegistryNavigator(this@OnboardingNGBenefitsFragment)
        }
        // Shown through the child fragment manager under a fixed tag, so it is tied to this
        // fragment's lifecycle.
        UiUtils.showBottomSheet(dialog, childFragmentManager, strings.StringDecoder.decode(22152))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.fromBundle(arguments)
        // Registered with the fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is active and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showRestartDialog()
        }.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        // With no binding, all view setup is skipped, but the analytics event at the end is still
        // logged.
        if (binding == null) {
            Logger.log(this.toString() + strings.StringDecoder.decode(22162))
        } else {
            activityViewModel.bindToActivity(requireActivity(), viewLifecycleOwner)
            activityViewModel.setHeaderVisible(true)
            activityViewModel.events.observe(viewLifecycleOwner, EventObserver<Boolean>(BenefitsFragmentCallback(this)::invoke))

            // Fill the benefits list only if it hasn't been filled yet
            val questionnaire = args.questionnaire
            if (questionnaire != null) {
                val benefits = viewModel.benefits
                // The null check keeps a recreated view from rebuilding the list the view model
                // already holds.
                if (benefits.value == null) {
                    val list = ArrayList<Any>()
                    // Each benefit adds a spacer and then an item. For example, two benefits give
                    // four entries: spacer, benefit, spacer, benefit. A null benefit still adds an
                    // item with the STAR icon and a fallback title.
                    questionnaire.product?.benefits?.forEach { benefit ->
                        list.add(SpaceItem(R.dimen.dp_8))
                        val iconCode = benefit?.iconCode ?: IconCode.STAR
                        val title = benefit?.title ?: strings.StringDecoder.decode(22165)
                        list.add(BenefitItem(title, iconCode))
                    }
                    // postValue delivers the value later on the main thread. The observers
                    // registered below still receive it, because LiveData hands the latest value
                    // to new observers.
                    benefits.postValue(list)
                    viewModel.imageFile.postValue(questionnaire.product?.image)
                }
            }
            viewModel.benefits.observe(viewLifecycleOwner, Observer(BenefitsListBinder(this)::invoke))
            viewModel.imageFile.observe(viewLifecycleOwner, Observer(BenefitsImageLoader(this)))

            // Push notification request
            if (!viewModel.preferences.preferences.getBoolean(strings.StringDecoder.decode(38027), false)) {
                // Reached only when the stored boolean is false or missing, since getBoolean
                // defaults to false here.
                pushDialog = MessageDialog().apply {
                    setType(DialogType.NOTIFY)
                    title =
                        this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_push_title)
                    description =
                        this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_push_description)
                    setButtons(DialogButtons.OK_CANCEL)
                    okText =
                        this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_push_allow_button)
                    cancelText =
                        this@OnboardingNGBenefitsFragment.getString(R.string.text_onbrd_q1_benefits_message_dialog_push_cancel_button)
                    // The OK and dismiss listeners hold this fragment so they can start or cancel
                    // the permission flow.
                    confirmListener = BenefitsDialogOkListener(this@OnboardingNGBenefitsFragment)
                    dismissListener =
                        BenefitsDialogCancelListener(this@OnboardingNGBenefitsFragment)
                }
                UiUtils.showBottomSheet(pushDialog, childFragmentManager, strings.StringDecoder.decode(22168))
            } else {
                // When the flag is already set, no dialog is shown and the token is sent directly.
                // A null processId is replaced by a fallback string.
                viewModel.sendPushToken(activityViewModel.processId ?: strings.StringDecoder.decode(22165))
            }

            // The debounced listener stops rapid repeat taps from submitting the questionnaire
            // more than once.
            binding.buttonOk.setDebouncedClickListener { QuestionnaireSubmitHandler(this).invoke(it) }
        }

        analyticsTracker.logEventAsync(strings.StringDecoder.decode(22171))
    }

    override fun onPermissionsResult(tokens: ArrayList<Token>) {
        // Runs before any token is examined, so benefits are marked seen whether permission was
        // granted or denied.
        viewModel.markBenefitsSeen()
        tokens.forEach { token ->
            if (token.getValue() == strings.StringDecoder.decode(22154)) {
                // Only a token whose value matches the key is acted on. A Token.Identifier counts
                // as a grant and any other subtype as a denial, and both outcomes write the same
                // preference key.
                if (token is Token.Identifier) {
                    // Push notifications allowed by user
                    viewModel.preferences.preferences.edit {
                        putBoolean(strings.StringDecoder.decode(22156), true)
                    }
                    viewModel.sendPushToken(activityViewModel.processId ?: strings.StringDecoder.decode(22157))

                } else {
                    // Push notifications denied by user
                    viewModel.preferences.preferences.edit {
                        putBoolean(strings.StringDecoder.decode(22156), false)
                    }
                }
            }
        }
        // Called after all tokens are handled, whatever the outcome.
        pushDialog.dismissAllowingStateLoss()
    }

    data class Args(
        val questionnaire: OnBoardingResponse.Data.Questionary1? = null
    ) {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle?): Args {
                // A null bundle or a missing key leaves questionnaire null, and onViewCreated then
                // skips building the list.
                var questionnaire: OnBoardingResponse.Data.Questionary1? = null
                if (bundle != null) {
                    val key = strings.StringDecoder.decode(33870)
                    // API 33 and above use the type-checked getParcelable. Older versions fall
                    // back to the deprecated untyped call, where the safe cast turns a value of
                    // the wrong type into null instead of throwing.
                    questionnaire = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, OnBoardingResponse.Data.Questionary1::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(key) as? OnBoardingResponse.Data.Questionary1
                    }
                }
                return Args(questionnaire)
            }
        }
    }
}

/*
 * Shows the email step of a deposit checkout, where the user enters an email, accepts an agreement
 * that links two documents, and continues. onCreate reads the fragment arguments into Args, which
 * then set the toolbar, the initial form and the document requests. A view model scoped to the
 * navigation graph serves document links and is shared with the graph's other destinations. A
 * fragment-scoped view model holds the form state and the result event. The text watcher is
 * attached in onResume and detached in onPause, so edits reach its handler only while the fragment
 * is resumed.
 */
package ua.dorraren.mobile.app.ui.deposit_open.checkout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.NavHostFragment

import kotlinx.parcelize.Parcelize

import app.deposit.listeners.CheckedChangeHandler
import app.ui.actions.SwitchClickListener
import app.ui.binding2.MiviRixCustEmailBinding
import app.mivirix.CheckoutStateRenderer
import app.mivirix.EmailFlowHandler
import app.mivirix.InjectableEmailFragment
import app.mivirix.OpenDocumentHandler
import app.util.loadstate.InputField
import app.onboarding3.applyTopPadding
import app.ui.util.UiUtils
import app.arch.event.EventObserver
import app.logging.Logger2
import app.ui.state.NavigationObserver
import strings.StringDecoder
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.iwgang.simplifyspan.SimplifySpanBuild
import android.widget.TextView
import app.text.watcher.CallbackTextWatcher
import app.deposit.validation.FormValidation
import app.pager.AppViewUtils
import app.pager.ViewExtensions

import java.util.regex.Pattern

import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixCheckoutEmailViewModel
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MiviRixCheckoutEmailFragment :
    InjectableEmailFragment(R.layout.fragment_deposit_open_cust_email), OnClickableSpanListener {

    /**
     * Each lifecycle method that reads the binding checks it for null first, and only writes a log
     * line when it is missing.
     */
    val binding by ViewBindingProperty(MiviRixCustEmailBinding::class.java, this)
    lateinit var args: Args
    var hasPendingNavigation: Boolean = false
    /**
     * Registered in onCreate and removed in onDestroyView; as a lateinit it must not be read
     * before onCreate runs.
     */
    lateinit var backCallback: OnBackPressedCallback

    /**
     * Scoped to nav_graph_deposit_open, so it outlives this fragment while that graph stays on the
     * back stack.
     */
    val viewModel: MiviRixViewModel by hiltNavGraphViewModels(R.id.nav_graph_deposit_open)

    /**
     * Fragment-scoped, so formState survives a view rebuild; that is why onViewCreated seeds the
     * form only when it is empty.
     */
    val checkoutViewModel: MiviRixCheckoutEmailViewModel by viewModels()

    /**
     * Built once without synchronisation. onResume and onPause must add and remove this same
     * instance, or the old listener would stay attached.
     */
    private val emailTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CallbackTextWatcher(
            afterTextChangedCallback = EmailChangedHandler(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads args. A null arguments bundle gives an Args whose fields
        // are all null.
        this.args = Args.ArgsFactory.fromBundle(arguments)

        // Tied to this fragment's lifecycle, a back press navigates up through the nav controller
        // instead of taking the activity's default action.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavHostFragment.findNavController(this@MiviRixCheckoutEmailFragment).navigateUp()
        }

        backCallback.isEnabled = true
    }

    override fun onDestroyView() {
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Copied into a local so the null check and every later use see the same value.
        val resumeBinding = binding
        if (resumeBinding == null) {
            Logger2.forest.log(this.toString() + StringDecoder.decode(23666))
        } else {
            val emailTextWatcher = emailTextWatcher
            val emailInput = resumeBinding.emailInput
            emailInput.addTextChangedListener(emailTextWatcher)
            emailInput.requestFocus()
            // Posts a task built from the binding to run 250 ms after focus is requested.
            emailInput.postDelayed(
                androidx.activity.b_2(resumeBinding, 29),
                250L
            )
        }
    }

    override fun onPause() {
        val pauseBinding = binding
        if (pauseBinding == null) {
            Logger2.forest.log(this.toString() + StringDecoder.decode(23670))
        } else {
            // Hides the keyboard before the watcher is detached, while the view is still present.
            UiUtils.hideKeyboard(this)
            val emailTextWatcher = emailTextWatcher
            pauseBinding.emailInput.removeTextChangedListener(emailTextWatcher)
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val viewCreatedBinding = binding
        if (viewCreatedBinding == null) {
            Logger2.forest.log(this.toString() + StringDecoder.decode(23672))
        } else {
            val context = viewCreatedBinding.root.context

            // Passes both the activity and the view lifecycle owner, so the shared view model's
            // observations end with this view.
            viewModel.observe(requireActivity(), viewLifecycleOwner)

            val str = AppViewUtils.getStringOrNull(context, args.titleResId)

            val toolbar = viewCreatedBinding.toolbar
            // If no title string comes back, the title from the layout is kept.
            if (str != null) {
                toolbar.title = str
            }

            val iconResId = args.iconResId
            // Zero counts as absent because fromBundle reads a missing key as 0. For example,
            // iconResId 0 keeps the layout's icon.
            if (iconResId != null && iconResId != 0) {
                toolbar.navigationIcon = ResourcesCompat.getDrawable(
                    resources, iconResId, context.theme
                )
            }

            toolbar.setNavigationOnClickListener(SwitchClickListener(this, 7))

            // EventObserver wraps the handler for one-shot result events from the checkout view
            // model.
            checkoutViewModel.resultState.observe(
                viewLifecycleOwner,
                EventObserver(EmailFlowHandler(this))
            )

            checkoutViewModel.formState.observe(
                viewLifecycleOwner,
                NavigationObserver(3, CheckoutStateRenderer(this))
            )

            // Agreement text with two clickable document links
            val spanBuilder = SimplifySpanBuild(getResources().getString(R.string.text_deposit_open_checkout_email_agree_part1))
            val firstLink = SpecialTextUnit(getResources().getString(R.string.text_deposit_open_checkout_email_agree_link1))
            val textView = viewCreatedBinding.agreeText
            // Each clickable unit calls this fragment's onClick, and the tag set on it decides
            // which document is requested.
            val firstLinkHandler = SpecialClickableUnit(textView, this)
            firstLinkHandler.setTag(StringDecoder.decode(23677))
            firstLink.setClickableUnit(firstLinkHandler)
            spanBuilder.append(firstLink)
            spanBuilder.append(getResources().getString(R.string.text_deposit_open_checkout_email_agree_part3))
            val secondLink = SpecialTextUnit(getResources().getString(R.string.text_deposit_open_checkout_email_agree_link2))
            val secondLinkHandler = SpecialClickableUnit(textView, this)
            secondLinkHandler.setTag(StringDecoder.decode(23678))
            secondLink.setClickableUnit(secondLinkHandler)
            spanBuilder.append(secondLink)
            // The text is built as part1, link1, part3, link2 in that order.
            textView.setText(spanBuilder.build())
            viewCreatedBinding.agreeCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))

            // A debounced listener keeps rapid repeat taps from sending the continue action more
            // than once.
            ViewExtensions.setDebouncedClickListener(viewCreatedBinding.nextButton, EmailContinueClickListener(this))

            // Document parameters returned after a link tap are opened by OpenDocumentHandler.
            viewModel.documentParams.observe(viewLifecycleOwner, EventObserver(OpenDocumentHandler(this)))

            val checkoutViewModel = checkoutViewModel
            val args3 = this.args

            val formState = checkoutViewModel.formState
            // Seeds the form only on the first view creation. After a view rebuild the existing
            // value, including user edits, is kept.
            if (formState.value == null) {
                val checkoutInfo = args3.checkoutInfo
                // The email field starts from the checkout info, or from a decoded default when
                // that info or its email is null. The boolean field starts true, and a single
                // compiled pattern is supplied.
                val formValidation = FormValidation(
                    emptyMap(), false,
                    InputField.TextField(
                        checkoutInfo?.email ?: StringDecoder.decode(23680)
                    ),
                    InputField.BooleanField(true),
                    listOf(Pattern.compile(StringDecoder.decode(23681)))
                )
                // Validation runs in the interactor's scope. The form is marked touched before
                // being published, so observers first receive an already-validated state.
                formValidation.results = with(checkoutViewModel.interactor) { formValidation.validate() }
                formValidation.touched = true
                formState.value = formValidation
            }
        }
    }

    /**
     * A null span does nothing. Only the two compared tags request a resource URL, and any other
     * tag is ignored. processId is passed even when it is null.
     */
    override fun onClick(tv: TextView, event: CustomClickableSpan?) {
        if (event != null) {
            val type = event.tag
            if (type == StringDecoder.decode(23667)) {
                viewModel.getResourceURL(
                    args.checkoutInfo?.processId,
                    ResourceUrlType.DOVIDKA_FGVFO_PDF
                )
            } else if (type == StringDecoder.decode(23669)) {
                viewModel.getResourceURL(
                    args.checkoutInfo?.processId,
                    ResourceUrlType.CONTRACT_EXAMPLE_PDF
                )
            }
        }
    }

    /**
     * Parcelable, so the same arguments can travel in a Bundle.
     */
    @Parcelize
    data class Args(
        val titleResId: Int? = null, val iconResId: Int? = null,
        val checkoutInfo: MiviRixCheckoutResponse.CheckoutInfo? = null
    ) : Parcelable {

        companion object ArgsFactory {
            /**
             * A null bundle gives Args(null, null, null). A non-null bundle without these keys
             * gives Args(0, 0, null), because getInt defaults to 0.
             */
            fun fromBundle(bundle: Bundle?): Args {
                val titleResId = bundle?.getInt(StringDecoder.decode(8338), 0)
                val iconResId = bundle?.getInt(StringDecoder.decode(8339), 0)
                var checkoutInfo: MiviRixCheckoutResponse.CheckoutInfo? = null
                if (bundle != null) {
                    val key = StringDecoder.decode(8340)
                    // On API 33 and later the typed getParcelable is used. Earlier versions use
                    // the deprecated form with a safe cast, so a value of another type becomes
                    // null.
                    checkoutInfo = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, MiviRixCheckoutResponse.CheckoutInfo::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(key) as? MiviRixCheckoutResponse.CheckoutInfo
                    }
                }
                return Args(titleResId, iconResId, checkoutInfo)
            }
        }
    }
}

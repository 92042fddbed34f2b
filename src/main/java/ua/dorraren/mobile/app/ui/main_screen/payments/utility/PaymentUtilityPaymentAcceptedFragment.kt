/*
 * Shows the confirmation screen after a utility payment is accepted. onCreate reads an Args value
 * from the fragment arguments and registers a back-press callback. onViewCreated then fills the
 * toolbar, icon, texts, primary button and payment detail rows from that same Args. The toolbar
 * and the button hand their clicks to the NavigationAction values carried in Args. The Fragment
 * lifecycle runs onCreate before onViewCreated, so args is always set by the time the view reads
 * it.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding2.UtilityPaymentAcceptedBinding
import app.ui.listeners2.ClickDispatcher
import app.pager.AppViewUtils.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setDrawableRes
import app.pager.setTextOrHideString
import app.pager.setTextResOrHide
import app.ui.util.AppFormatter.formatBalance
import app.onboarding3.applyTopPadding
import kotlinx.parcelize.Parcelize
import logging.Logger
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentInitResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class PaymentUtilityPaymentAcceptedFragment :
    Fragment(R.layout.fragment_utility_payment_accepted) {

    /**
     * The delegate can yield null, so every use below checks for null, logs an error and skips
     * binding instead of throwing.
     */
    private val binding: UtilityPaymentAcceptedBinding? by ViewBindingProperty(
        UtilityPaymentAcceptedBinding::class.java, this
    )

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity rather than created per fragment.
     */
    val viewModel: HomeFragmentViewModel by activityViewModels()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args
    lateinit var backPressedCallback: OnBackPressedCallback


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.ArgsFactory.fromBundle(arguments)
        // Registered with this fragment as lifecycle owner and explicitly enabled. While enabled
        // it receives system back presses in place of the default back behaviour.
        backPressedCallback = requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                val backAction = args.backAction
                if (backAction is NavigationAction.PopBackStack) {
                    // The back press is consumed here without navigating
                }
            }
            .apply { isEnabled = true }
    }


    override fun onDetach() {
        // Disabling and removing the callback here stops it from intercepting the activity's back
        // presses once the fragment is no longer attached.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopPadding(binding)
        val b = binding
        if (b == null) {
            Logger.error("$this${strings.StringDecoder.decode(19814)}")
        } else {
            val argsLocal = args

            Logger.debug(strings.StringDecoder.decode(19815) + argsLocal)
            val ctx = b.root.context

            val title = getStringOrNull(ctx, argsLocal.titleResId)
            val toolbar: MaterialToolbar = b.toolbar
            if (title != null) {
                toolbar.title = title
            }
            // ArgsFactory turns a missing key into 0 rather than null, so both null and 0 leave
            // the layout's own navigation icon unchanged. For example, a bundle without the icon
            // key gives navigationIconResId = 0, and this branch is skipped.
            argsLocal.navigationIconResId?.let { navigationIconResId ->
                if (navigationIconResId != 0) {
                    toolbar.navigationIcon = ResourcesCompat.getDrawable(
                        resources, navigationIconResId, ctx.theme
                    )
                }
            }

            argsLocal.iconResId?.let { iconResId ->
                if (iconResId != 0) {
                    b.iconImageView.setDrawableRes(iconResId)
                }
            }
            b.headerTextView.setTextResOrHide(argsLocal.textResId)

            // A literal subtitle string takes precedence; the resource id is used only when
            // subtitle is null.
            if (argsLocal.subtitle == null) {
                b.descriptionTextView.setTextResOrHide(argsLocal.subtitleResId)
            } else {
                b.descriptionTextView.setTextOrHideString(argsLocal.subtitle)
            }
            val buttonTxt = getStringOrNull(ctx, argsLocal.buttonTextResId)
            val buttonV = b.primaryButton
            if (buttonTxt != null) {
                buttonV.text = buttonTxt
            }

            // The navigation click listener is attached only when a close action was supplied, so
            // toolbar navigation has no handler from this code otherwise.
            argsLocal.closeAction?.let { closeAction ->
                toolbar.setNavigationOnClickListener {
                    ClickDispatcher(4, this, closeAction).onClick(it)
                }
            }

            // args.backAction is read at click time, and the handler runs only when it is
            // non-null. The debounced listener guards against rapid repeated taps.
            buttonV.setDebouncedClickListener {
                val buttonAction = args.backAction
                if (buttonAction != null) PaymentAcceptedHandler(this).invoke(it)
            }

            val bind = binding

            if (bind == null) {
                Logger.error("$this${strings.StringDecoder.decode(19814)}")
            } else {
                // Each detail row gets a value from paymentInfo, which may be null as a whole. Fee
                // and amount go through formatBalance before being shown.
                bind.contentsFirmName.setTextOrGone(argsLocal.paymentInfo?.billerCategoryName)
                bind.contentsReceiver.setTextOrGone(argsLocal.paymentInfo?.billerName)
                bind.contentsDate.setTextOrGone(argsLocal.paymentInfo?.initPaymentDate)
                bind.contentsAmountFee.setTextOrGone(formatBalance(argsLocal.paymentInfo?.fee))
                bind.contentsAmountPay.setTextOrGone(formatBalance(argsLocal.paymentInfo?.amount))
            }
        }
    }


    /**
     * Parcelable so it can be carried in a Bundle. Every field defaults to null, which lets a
     * caller build it with only the values it needs.
     */
    @Parcelize
    data class Args(
        val paymentInfo: UtilityPaymentInitResponse.Data.PaymentInfo? = null,
        val reference: String? = null,
        @StringRes
        val titleResId: Int? = null,
        @StringRes
        val textResId: Int? = null,
        @StringRes
        val subtitleResId: Int? = null,
        val subtitle: String? = null,
        @StringRes
        val buttonTextResId: Int? = null,
        @DrawableRes
        val iconResId: Int? = null,
        @DrawableRes
        val navigationIconResId: Int? = null,
        val backAction: NavigationAction? = null,
        val closeAction: NavigationAction? = null
    ) : Parcelable {
        object ArgsFactory {
            // Reads every argument from the bundle; missing int keys become 0
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args {
                // On API 33 and above the typed getParcelable overload is used. Older versions use
                // the deprecated untyped call with a safe cast, so a value of the wrong type
                // becomes null instead of throwing ClassCastException.
                val paymentInfo = if (bundle != null) {
                    val key = strings.StringDecoder.decode(28753)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, UtilityPaymentInitResponse.Data.PaymentInfo::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? UtilityPaymentInitResponse.Data.PaymentInfo
                    }
                } else {
                    null
                }
                val reference = bundle?.getString(strings.StringDecoder.decode(28754))
                // The Int fields are null only when the whole bundle is null. With a bundle
                // present, an absent key yields 0 because of the default passed to getInt.
                val titleResId = bundle?.getInt(strings.StringDecoder.decode(28755), 0)
                val navigationIconResId = bundle?.getInt(strings.StringDecoder.decode(28756), 0)
                val closeAction = if (bundle != null) {
                    val key = strings.StringDecoder.decode(28757)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, NavigationAction::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? NavigationAction
                    }
                } else {
                    null
                }
                val iconResId = bundle?.getInt(strings.StringDecoder.decode(28758), 0)
                val textResId = bundle?.getInt(strings.StringDecoder.decode(28759), 0)
                val subtitleResId = bundle?.getInt(strings.StringDecoder.decode(28760), 0)
                val subtitle = bundle?.getString(strings.StringDecoder.decode(28761))
                val buttonTextResId = bundle?.getInt(strings.StringDecoder.decode(28762), 0)
                val backAction = if (bundle != null) {
                    val key = strings.StringDecoder.decode(28763)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, NavigationAction::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? NavigationAction
                    }
                } else {
                    null
                }
                // Arguments are positional and follow the constructor order, which differs from
                // the order in which they are read above. Reordering either the constructor or
                // this call would silently swap same-typed Int fields.
                return Args(
                    paymentInfo,
                    reference,
                    titleResId,
                    textResId,
                    subtitleResId,
                    subtitle,
                    buttonTextResId,
                    iconResId,
                    navigationIconResId,
                    backAction,
                    closeAction
                )
            }
        }
    }
}

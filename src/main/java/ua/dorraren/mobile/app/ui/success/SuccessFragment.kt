/*
 * Shows a configurable success screen and carries its settings between screens. SuccessFragment
 * builds an Args from its arguments in onCreate. In onViewCreated it fills the toolbar, icon,
 * header, description and two buttons from those Args, and wires back presses and clicks to
 * navigation actions. Args can be turned into a Bundle and back with matching keys, and written to
 * and read from a Parcel in a fixed field order. The back callback is created once per fragment
 * instance and registered again for each new view, so args and backCallback are always set before
 * any view code reads them.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.binding2.CommonSuccessBinding
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setDrawableRes
import app.pager.setTextOrHideString
import app.pager.setTextResOrHide
import app.pager.setVisibleOrGone
import app.onboarding3.applyTopPadding
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

public class SuccessFragment : Fragment(R.layout.fragment_common_success) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args
    /**
     * Created once in onCreate, then removed in onDestroyView and added again in onViewCreated, so
     * the same object follows every view of this fragment.
     */
    lateinit var backCallback: OnBackPressedCallback
    /**
     * Nullable; onViewCreated stops after logging a warning when it is null.
     */
    private val binding: CommonSuccessBinding? by ViewBindingProperty(
        viewBindingClass = CommonSuccessBinding::class.java,
        fragment = this,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.fromBundle(arguments)
        // While enabled, this callback takes every back press but navigates only when the chosen
        // PopBackStack action has saveState true. If backAction is a PopBackStack with saveState
        // false, fallbackAction is never checked and back does nothing. If backAction is another
        // action type, fallbackAction gets its turn.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The first PopBackStack action among back and fallback decides the back press
            val backAction = args.backAction as? NavigationAction.PopBackStack
                ?: args.fallbackAction as? NavigationAction.PopBackStack
            if (backAction != null && backAction.saveState) {
                NavigationHelper.navigate(this@SuccessFragment, backAction)
            }
        }
        backCallback.isEnabled = true
    }

    override fun onDestroyView() {
        // Disabling and removing detaches the callback from the dispatcher while no view exists;
        // onViewCreated adds it back.
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Register the callback again for this view, as onDestroyView removed it from the previous one.
        backCallback.remove()
        // Using the fragment as lifecycle owner makes the dispatcher treat the callback as active
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        backCallback.isEnabled = true
        applyTopPadding(binding)

        // When binding is null the method returns here, so no view is filled and no click listener
        // is set.
        with(binding ?: kotlin.run {
            Logger.forest.warn("$this" + strings.StringDecoder.decode(38092))
            return
        }) {
            // Concatenation calls Args.toString, which writes every field, messageText included,
            // into the log.
            Logger.forest.debug(strings.StringDecoder.decode(38093) + args)
            val context = rootLayout.context

            toolbar.run {
                // Passed straight to View.setVisibility, so it must be VISIBLE, INVISIBLE or GONE;
                // the default 0 is VISIBLE.
                this.visibility = args.visibility

                context.getStringOrNull(args.titleRes)?.let { setTitle(it) }

                args.navigationIconRes?.let {
                    // A 0 id is skipped because fromBundle reads a missing or null key as 0, so 0
                    // means no icon and the toolbar keeps its layout icon.
                    if (it != 0) {
                        navigationIcon = ResourcesCompat.getDrawable(
                            this@SuccessFragment.resources, it, context.theme
                        )
                    }
                }
            }

            // Null and false both hide the chip.
            supportChip.setVisibleOrGone(args.chipVisible == true)
            // Zero is filtered for the same reason as the navigation icon; the image view then
            // keeps its layout drawable.
            args.iconRes?.takeIf { it != 0 }?.let(iconImageView::setDrawableRes)
            headerTextView.setTextResOrHide(args.subtitleRes)
            // A literal messageText takes priority; messageRes is used only when messageText is
            // null.
            if (args.messageText == null) {
                descriptionTextView.setTextResOrHide(args.messageRes)
            } else {
                descriptionTextView.setTextOrHideString(args.messageText)
            }

            // footerRes labels the primary button and buttonRes the secondary one; each label
            // changes only when getStringOrNull returns a value.
            context.getStringOrNull(args.footerRes)?.let { primaryButton.text = it }
            context.getStringOrNull(args.buttonRes)?.let { secondaryButton.text = it }
            // A null buttonRes is not 0, so it passes this check. For example, with fallbackAction
            // set and buttonRes null the secondary button is VISIBLE and keeps its layout text.
            secondaryButton.visibility = if (args.fallbackAction != null && args.buttonRes != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Without a navigationAction no navigation listener is set here.
            args.navigationAction?.let { navigationAction ->
                toolbar.setNavigationOnClickListener {
                    NavigationHelper.navigate(this@SuccessFragment, navigationAction)
                }
            }
            primaryButton.setDebouncedClickListener(SuccessNavigationHandler(this@SuccessFragment))
            secondaryButton.setDebouncedClickListener(SuccessSecondaryNavigationHandler(this@SuccessFragment))
        }
    }

    /**
     * Holds every setting of the screen. It implements Parcelable by hand, and equals, hashCode
     * and toString cover all fourteen fields.
     */
    public class Args(
        @StringRes val titleRes: Int? = null,
        val visibility: Int = 0,
        val chipVisible: Boolean? = false,
        @StringRes val subtitleRes: Int? = null,
        @StringRes val messageRes: Int? = null,
        val messageText: String? = null,
        @StringRes val footerRes: Int? = null,
        @StringRes val buttonRes: Int? = null,
        @DrawableRes val iconRes: Int? = null,
        @DrawableRes val navigationIconRes: Int? = null,
        val backAction: NavigationAction? = null,
        val fallbackAction: NavigationAction? = null,
        val navigationAction: NavigationAction? = null,
        val executorArg: SuccessExecutorFragmentArg? = null,
    ) : Parcelable {
        public companion object {
            /**
             * JvmField exposes CREATOR as the static field that Android's Parcelable machinery
             * looks up by name.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
                // Reads fields in exactly the order writeToParcel writes them. Each nullable Int
                // is a flag Int, where 0 means null and any other value means the next Int is the
                // value. For example, Ints 1, 42 give titleRes 42, while a lone 0 gives null and
                // the next Int becomes visibility.
                override fun createFromParcel(source: Parcel): Args = Args(
                    titleRes = if (source.readInt() == 0) null else source.readInt(),
                    visibility = source.readInt(),
                    chipVisible = if (source.readInt() == 0) null else source.readInt() != 0,
                    subtitleRes = if (source.readInt() == 0) null else source.readInt(),
                    messageRes = if (source.readInt() == 0) null else source.readInt(),
                    messageText = source.readString(),
                    footerRes = if (source.readInt() == 0) null else source.readInt(),
                    buttonRes = if (source.readInt() == 0) null else source.readInt(),
                    iconRes = if (source.readInt() == 0) null else source.readInt(),
                    navigationIconRes = if (source.readInt() == 0) null else source.readInt(),
                    backAction = source.readParcelable(Args::class.java.classLoader),
                    fallbackAction = source.readParcelable(Args::class.java.classLoader),
                    navigationAction = source.readParcelable(Args::class.java.classLoader),
                    executorArg = when (source.readInt()) {
                        // executorArg is read with its own creator because writeToParcel writes
                        // only a flag and its body, without the class name that readParcelable
                        // expects.
                        0 -> null
                        else -> kotlinx.parcelize.parcelableCreator<SuccessExecutorFragmentArg>().createFromParcel(source)
                    },
                )
            }

            /**
             * With a null bundle every field is null except visibility, which is 0.
             */
            fun fromBundle(bundle: Bundle?): Args {
                // On a non-null bundle, getInt returns 0 for a missing key or a key holding null,
                // so these Int? values are null only when the bundle itself is null.
                val title: Int? = bundle?.getInt(strings.StringDecoder.decode(5080))
                val initialVisibility: Int = bundle?.getInt(strings.StringDecoder.decode(5081)) ?: 0
                // getBoolean returns false for a missing or null key, so chipVisible is null only
                // with a null bundle.
                val chipVisible: Boolean? = bundle?.getBoolean(strings.StringDecoder.decode(5082))
                // icon becomes navigationIconRes and icon2 becomes iconRes in the constructor call
                // below, matching the keys toBundle writes them under.
                val icon: Int? = bundle?.getInt(strings.StringDecoder.decode(5083))
                val navigationAction: NavigationAction? = if (bundle == null) {
                    null
                } else {
                    val key = strings.StringDecoder.decode(5084)
                    // From API 33 the typed getParcelable is used. Older releases use the untyped
                    // call with a safe cast, so a value of another type yields null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(key, NavigationAction::class.java)
                    else
                        bundle.getParcelable<Parcelable>(key) as? NavigationAction
                }
                val icon2: Int? = bundle?.getInt(strings.StringDecoder.decode(5085))
                val subtitle: Int? = bundle?.getInt(strings.StringDecoder.decode(5086))
                val message: Int? = bundle?.getInt(strings.StringDecoder.decode(5087))
                val messageText: String? = bundle?.getString(strings.StringDecoder.decode(5088))
                val footer: Int? = bundle?.getInt(strings.StringDecoder.decode(5089))
                val buttonText: Int? = bundle?.getInt(strings.StringDecoder.decode(5090))
                val backAction: NavigationAction? = if (bundle == null) {
                    null
                } else {
                    val key = strings.StringDecoder.decode(5091)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(key, NavigationAction::class.java)
                    else
                        bundle.getParcelable<Parcelable>(key) as? NavigationAction
                }
                val fallback: NavigationAction? = if (bundle == null) {
                    null
                } else {
                    val key = strings.StringDecoder.decode(5092)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(key, NavigationAction::class.java)
                    else
                        bundle.getParcelable<Parcelable>(key) as? NavigationAction
                }
                val executor: SuccessExecutorFragmentArg? = if (bundle == null) {
                    null
                } else {
                    val key = strings.StringDecoder.decode(5093)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(key, SuccessExecutorFragmentArg::class.java)
                    else
                        bundle.getParcelable<Parcelable>(key) as? SuccessExecutorFragmentArg
                }

                // Arguments are positional and follow the constructor order exactly; swapping two
                // Int ids here would compile but show the wrong resource.
                return Args(
                    title, initialVisibility, chipVisible, subtitle, message, messageText,
                    footer, buttonText, icon2, icon, backAction, fallback, navigationAction, executor,
                )
            }
        }

        /**
         * Writes each field under the key fromBundle reads. A round trip keeps every value, except
         * that null Int ids come back as 0 and a null chipVisible comes back as false.
         */
        fun toBundle(): Bundle = bundleOf(
            strings.StringDecoder.decode(5080) to titleRes,
            strings.StringDecoder.decode(5081) to visibility,
            strings.StringDecoder.decode(5082) to chipVisible,
            strings.StringDecoder.decode(5083) to navigationIconRes,
            strings.StringDecoder.decode(5084) to navigationAction,
            strings.StringDecoder.decode(5086) to subtitleRes,
            strings.StringDecoder.decode(5087) to messageRes,
            strings.StringDecoder.decode(5088) to messageText,
            strings.StringDecoder.decode(5085) to iconRes,
            strings.StringDecoder.decode(5089) to footerRes,
            strings.StringDecoder.decode(5090) to buttonRes,
            strings.StringDecoder.decode(5091) to backAction,
            strings.StringDecoder.decode(5092) to fallbackAction,
            strings.StringDecoder.decode(5093) to executorArg,
        )

        /**
         * Zero signals that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Mixes the fields in declaration order with a multiplier of 31, using 0 for null. For
         * example, titleRes null and visibility 8 give 8; adding chipVisible false, whose hash is
         * 1237, gives 31*8+1237 = 1485.
         */
        override fun hashCode(): kotlin.Int {
            var result = titleRes?.hashCode() ?: 0
            result = 31*result + visibility
            result = 31*result + (chipVisible?.hashCode() ?: 0)
            result = 31*result + (subtitleRes?.hashCode() ?: 0)
            result = 31*result + (messageRes?.hashCode() ?: 0)
            result = 31*result + (messageText?.hashCode() ?: 0)
            result = 31*result + (footerRes?.hashCode() ?: 0)
            result = 31*result + (buttonRes?.hashCode() ?: 0)
            result = 31*result + (iconRes?.hashCode() ?: 0)
            result = 31*result + (navigationIconRes?.hashCode() ?: 0)
            result = 31*result + (backAction?.hashCode() ?: 0)
            result = 31*result + (fallbackAction?.hashCode() ?: 0)
            result = 31*result + (navigationAction?.hashCode() ?: 0)
            result = 31*result + (executorArg?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares the same fourteen fields that hashCode mixes. Equal Args hash alike as long as
         * NavigationAction and executorArg keep that rule in their own equals and hashCode.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Args) return false
            if (titleRes != other.titleRes) return false
            if (visibility != other.visibility) return false
            if (chipVisible != other.chipVisible) return false
            if (subtitleRes != other.subtitleRes) return false
            if (messageRes != other.messageRes) return false
            if (messageText != other.messageText) return false
            if (footerRes != other.footerRes) return false
            if (buttonRes != other.buttonRes) return false
            if (iconRes != other.iconRes) return false
            if (navigationIconRes != other.navigationIconRes) return false
            if (backAction != other.backAction) return false
            if (fallbackAction != other.fallbackAction) return false
            if (navigationAction != other.navigationAction) return false
            if (executorArg != other.executorArg) return false
            return true
        }

        /**
         * Alternates a label with each field value in declaration order and closes with ')'; null
         * values print as null.
         */
        override fun toString(): kotlin.String = buildString {
            append(strings.StringDecoder.decode(34208))
            append(titleRes)
            append(strings.StringDecoder.decode(34209))
            append(visibility)
            append(strings.StringDecoder.decode(34210))
            append(chipVisible)
            append(strings.StringDecoder.decode(34211))
            append(subtitleRes)
            append(strings.StringDecoder.decode(34212))
            append(messageRes)
            append(strings.StringDecoder.decode(34213))
            append(messageText)
            append(strings.StringDecoder.decode(34214))
            append(footerRes)
            append(strings.StringDecoder.decode(34215))
            append(buttonRes)
            append(strings.StringDecoder.decode(34216))
            append(iconRes)
            append(strings.StringDecoder.decode(34217))
            append(navigationIconRes)
            append(strings.StringDecoder.decode(34218))
            append(backAction)
            append(strings.StringDecoder.decode(34219))
            append(fallbackAction)
            append(strings.StringDecoder.decode(34220))
            append(navigationAction)
            append(strings.StringDecoder.decode(34221))
            append(executorArg)
            append(')')
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are written as a presence flag followed by the value
            if (titleRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(titleRes)
            }
            // visibility is non-null, so it is written bare with no flag.
            parcel.writeInt(visibility)
            if (chipVisible == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // chipVisible takes two Ints: the flag, then 1 for true or 0 for false.
                parcel.writeInt(if (chipVisible) 1 else 0)
            }
            if (subtitleRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subtitleRes)
            }
            if (messageRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(messageRes)
            }
            // writeString encodes null itself, so messageText needs no separate flag.
            parcel.writeString(messageText)
            if (footerRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(footerRes)
            }
            if (buttonRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(buttonRes)
            }
            if (iconRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(iconRes)
            }
            if (navigationIconRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(navigationIconRes)
            }
            // writeParcelable stores null or the class name followed by the body, which CREATOR's
            // readParcelable calls need to rebuild each NavigationAction.
            parcel.writeParcelable(backAction, flags)
            parcel.writeParcelable(fallbackAction, flags)
            parcel.writeParcelable(navigationAction, flags)
            // executorArg gets a flag followed only by its body. Any change to the order or
            // encoding here must be mirrored in createFromParcel, which reads by position.
            parcel.writeInt(
                when (executorArg) {
                    null -> 0
                    else -> 1
                }
            )
            executorArg?.writeToParcel(parcel, flags)
        }
    }
}

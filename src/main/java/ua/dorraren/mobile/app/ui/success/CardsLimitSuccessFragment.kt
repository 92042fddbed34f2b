/*
 * Shows a success screen whose title, header, description and primary button text come from string
 * resource ids in Args, with the secondary button always hidden. Args is read once in onCreate,
 * either from the arguments Bundle through ArgsFactory or from a Parcel through its hand-written
 * Parcelable code. A back-press callback is created in onCreate, re-registered against the view
 * lifecycle in onViewCreated and removed in onDestroyView. When it fires, it posts the card limits
 * as a fragment result and pops back to product details.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding2.CommonSuccessBinding
import androidx.core.os.bundleOf
import strings.StringDecoder
import app.logging.Logger2
import androidx.navigation.fragment.findNavController
import app.onboarding3.applyTopPadding
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setTextResOrHide
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class CardsLimitSuccessFragment : Fragment(R.layout.fragment_common_success) {

    private val binding by ViewBindingProperty(CommonSuccessBinding::class.java, this)

    lateinit var args: Args
    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is lateinit and both the back callback and onViewCreated read it, so it must be set
        // here first.
        args = Args.ArgsFactory.fromBundle(arguments)
        // Back press hands the card limits to the caller and returns to the product details
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            val mireLixKey = StringDecoder.decode(29801)
            // The same decoded string is both the result key and the key inside the result Bundle;
            // mireLix may be null here.
            setFragmentResult(mireLixKey, bundleOf(mireLixKey to args.mireLix))
            // inclusive = false keeps product_details itself on the stack and pops only what sits
            // above it.
            findNavController().popBackStack(R.id.product_details, false)
        }
        backCallback.isEnabled = true
    }

    override fun onDestroyView() {
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback was first registered with the fragment as owner; re-adding it under
        // viewLifecycleOwner ties it to this view, so onDestroyView can drop it and a later view
        // creation registers it again.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backCallback.isEnabled = true
        applyTopPadding(binding)
        val currentBinding = binding
        if (currentBinding == null) {
            Logger2.warn("$this${StringDecoder.decode(11797)}")
            return
        }
        Logger2.debug(StringDecoder.decode(11798) + args)
        with(currentBinding) {
            val context = root.context
            // A title that resolves to null leaves the toolbar's current title in place; the
            // primary button text below is handled the same way.
            val title = context.getStringOrNull(args.titleRes)
            if (title != null) toolbar.title = title

            headerTextView.setTextResOrHide(args.firstTextRes)
            descriptionTextView.setTextResOrHide(args.secondTextRes)

            val primaryButtonText = context.getStringOrNull(args.buttonTextRes)
            with(primaryButton) {
                if (primaryButtonText != null) text = primaryButtonText
            }

            secondaryButton.visibility = View.GONE

            primaryButton.setDebouncedClickListener(MireLixNavigationHandler(this@CardsLimitSuccessFragment))
        }
    }

    data class Args(
        @StringRes val titleRes: Int? = null,
        @StringRes val firstTextRes: Int? = null,
        @StringRes val secondTextRes: Int? = null,
        @StringRes val buttonTextRes: Int? = null,
        val mireLix: MireLixData? = null,
    ) : Parcelable {
        object ArgsFactory {
            fun fromBundle(bundle: Bundle?): Args {
                // A missing key yields 0, not null, for these four resource ids; only a null
                // bundle leaves them null.
                val resArg =
                    bundle?.getInt(StringDecoder.decode(36078), 0)
                val fir =
                    bundle?.getInt(StringDecoder.decode(36079), 0)
                val sec =
                    bundle?.getInt(StringDecoder.decode(36080), 0)
                val but =
                    bundle?.getInt(StringDecoder.decode(36081), 0)
                val cold =
                    if (bundle != null) {
                        // The class-typed getParcelable overload exists from API 33; older
                        // releases use the untyped call, where as? turns a value of another type
                        // into null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getParcelable(StringDecoder.decode(36082),
                                MireLixData::class.java)
                        } else {
                            bundle.getParcelable<Parcelable>(StringDecoder.decode(36082)) as? MireLixData
                        }
                    } else {
                        null
                    }
                return Args(resArg, fir, sec, but, cold)
            }
        }

        /**
         * Each field is a flag int, followed only when the flag is nonzero by its value, in the
         * order writeToParcel writes them; e.g. 0, 1, 42 gives titleRes = null and firstTextRes =
         * 42.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let {
                        if (it == 0) null else kotlinx.parcelize.parcelableCreator<MireLixData>().createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel, so adding or reordering a field means
         * changing both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            titleRes?.run { parcel.writeInt(1).also { parcel.writeInt(this) } }
                ?: parcel.writeInt(0)
            firstTextRes?.run { parcel.writeInt(1).also { parcel.writeInt(this) } }
                ?: parcel.writeInt(0)
            secondTextRes?.run { parcel.writeInt(1).also { parcel.writeInt(this) } }
                ?: parcel.writeInt(0)
            buttonTextRes?.run { parcel.writeInt(1).also { parcel.writeInt(this) } }
                ?: parcel.writeInt(0)
            // The limits go through MireLixData's own writer so that MireLixData.CREATOR can
            // read them back.
            mireLix?.run { parcel.writeInt(1).also { mireLix.writeToParcel(parcel, flags) } }
                ?: parcel.writeInt(0)
        }
    }
}

/*
 * Shows a utility biller's details screen. The arguments arrive as a Bundle and are rebuilt into
 * Args in onCreate. onViewCreated then fills the header, the firm, IBAN and EDRPOU rows, and a
 * list of subscribe switches from them. Args can also travel as a Parcelable, and toBundle and
 * ArgsFactory.fromBundle must use matching keys so a round trip keeps every field.
 * PaymentUtilityViewModel lives in the back stack entry of the utility payment graph, while
 * PlaceholderViewModel lives in this fragment's own store.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.biller_details

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.PaymentUtilityBillerDetailsBinding
import androidx.core.os.bundleOf
import app.onboarding3.applyTopPadding
import java.io.Serializable
import logging.Logger
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.view.UtilitySubscribeItemSwitcher
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import utility.PlaceholderViewModel
import utility.UtilitySwitchListener
import app.pager.setVisibleOrGone

class PaymentUtilityBillerDetailsFragment :
        Fragment(R.layout.fragment_payment_utility_biller_details) {

    /**
     * Every field is nullable with a null default, so a missing key or an absent bundle yields an
     * Args with null fields rather than an error.
     */
    data class Args(
            val title: String? = null,
            val subtitle: String? = null,
            val iban: String? = null,
            val edrpou: String? = null,
            val logo: Bitmap? = null,
            val items: List<String>? = null
    ) : Parcelable {

        /**
         * Fields are written in declaration order, and createFromParcel reads them back in that
         * same order. Reordering either side shifts values into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(iban)
            parcel.writeString(edrpou)
            parcel.writeParcelable(logo, flags)
            parcel.writeStringList(items)
        }

        override fun describeContents(): Int = 0

        /**
         * Each key here is paired with the key fromBundle reads for the same field. Changing one
         * number without the other makes that field come back null after a round trip.
         */
        fun toBundle() = bundleOf(
                strings.StringDecoder.decode(26704) to title,
                strings.StringDecoder.decode(26705) to subtitle,
                strings.StringDecoder.decode(26706) to iban,
                strings.StringDecoder.decode(26707) to edrpou,
                strings.StringDecoder.decode(26708) to logo,
                strings.StringDecoder.decode(26709) to items
        )
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args = Args(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Args::class.java.classLoader),
                    parcel.createStringArrayList()
            )
            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }

        object ArgsFactory {
            /**
             * With a null bundle every safe call short-circuits, giving an Args with all six
             * fields null.
             */
            fun fromBundle(argsBundle: Bundle?): Args = Args(
                    title = argsBundle?.getString(strings.StringDecoder.decode(26704)),
                    subtitle = argsBundle?.getString(strings.StringDecoder.decode(26705)),
                    iban = argsBundle?.getString(strings.StringDecoder.decode(26706)),
                    edrpou = argsBundle?.getString(strings.StringDecoder.decode(26707)),
                    logo =
                    argsBundle?.run {
                        // API 33 added the typed getParcelable overload. Older releases use the
                        // untyped call with a safe cast, so a stored value of another type becomes
                        // null.
                        if (Build.VERSION.SDK_INT >= 33) this.getParcelable(
                                strings.StringDecoder.decode(26708),
                                Bitmap::class.java
                        ) else @Suppress("DEPRECATION") this.getParcelable(
                                strings.StringDecoder.decode(26708)
                        ) as? Bitmap
                    },
                    items =
                    argsBundle?.run {
                        // The stored value is fetched only as a Serializable and then cast to
                        // List<String>?, so the element type is not checked here.
                        if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                                strings.StringDecoder.decode(26709),
                                Serializable::class.java
                        ) else {
                            val obj = this.getSerializable(strings.StringDecoder.decode(26709))
                            if (obj is Serializable) obj else null
                        }
                    } as List<String>?
            )
        }
    }

    private val binding by ViewBindingProperty(PaymentUtilityBillerDetailsBinding::class.java, this)
    /**
     * Set in onCreate, which runs before onViewCreated reads it. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: Args

    // Scoped to the utility payment navigation graph
    private val navEntry by lazy {
        // Resolved on first use of viewModel. By then the fragment must be hosted by a
        // NavController whose back stack holds nav_graph_payment_utility, otherwise
        // getBackStackEntry throws.
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.nav_graph_payment_utility)
    }
    /**
     * Kept in the graph entry's ViewModelStore, so any fragment using that same store gets one
     * shared instance. The factory comes from Hilt's activity-level default factories.
     */
    private val viewModel: PaymentUtilityViewModel by createViewModelLazy(
            PaymentUtilityViewModel::class,
            storeProducer = { navEntry.viewModelStore },
            factoryProducer = { DefaultViewModelFactories.getActivityFactory(requireActivity(), navEntry.defaultViewModelProviderFactory) }
    )

    /**
     * owner is simply this fragment, so PlaceholderViewModel is created in the fragment's own
     * store with its default extras and factory.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val placeholderViewModel: PlaceholderViewModel by createViewModelLazy(
            PlaceholderViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
            },
            factoryProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
            }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = Args.ArgsFactory.fromBundle(arguments)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        applyTopPadding(this.binding)
        // If the binding is unavailable, the fragment logs itself with a fixed suffix and returns
        // without populating the view.
        val binding = this.binding ?: return Logger.instance.log("$this" + strings.StringDecoder.decode(20707)).run {}
        binding.toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        binding.logoImage.setImageBitmap(args.logo)
        binding.headerTitle.text = args.title
        binding.headerSubtitle.text = args.subtitle
        // The title is shown twice, once in the header and once as the firm name row.
        binding.firmNameRow.setTextOrGone(args.title)
        binding.ibanRow.setTextOrGone(args.iban)
        binding.edrpouRow.setTextOrGone(args.edrpou)

        val itemsBinding = this.binding ?: return Logger.instance.log("$this" + strings.StringDecoder.decode(20707)).run {}
        val items = args.items
        // Three cases follow. Null items hides both groups; an empty list hides the switches but
        // shows the empty state; a list of two ids shows the subscribe group with two switch rows.
        val hideItemsGroup = items.isNullOrEmpty()

        val subscribeGroup = itemsBinding.subscribeGroup
        val emptyStateGroup = itemsBinding.emptyStateGroup
        if (hideItemsGroup) {
            subscribeGroup.setVisibleOrGone(false)
            emptyStateGroup.setVisibleOrGone(args.items != null)
        } else {
            emptyStateGroup.setVisibleOrGone(false)
            subscribeGroup.setVisibleOrGone(true)
            val container = itemsBinding.subscribeItemsContainer
            // Clears any earlier rows so the container holds exactly one row per item.
            container.removeAllViews()
            items?.forEach { item ->
                UtilitySubscribeItemSwitcher(container.context).also { switcher ->
                    val layoutParams =
                            LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                    // Each row's title and subtitle are a fixed prefix followed by the item id.
                    switcher.run {
                        itemID = item
                        title = strings.StringDecoder.decode(20712) + itemID
                        subTitle = strings.StringDecoder.decode(20713) + itemID
                        // The switch is set to off without firing events, and only afterwards gets
                        // its listener. This way, setting the initial state triggers no
                        // UtilitySwitchListener call.
                        this.switcher.setCheckedNoEvent(false)
                        delimiterTopVisible = false
                        this.switcher.setOnCheckedChangeListener(UtilitySwitchListener(this@PaymentUtilityBillerDetailsFragment, switcher))
                        this.layoutParams = layoutParams
                    }

                    // Rows are added in list order, each full width with content height.
                    container.addView(switcher)
                }
            }
        }
    }
}

/*
 * Builds the "more" menu as a list of spacer, banner, section-title and option rows, submits it to
 * a RecyclerView adapter and wires the screen's events to small handler objects. onViewCreated
 * reads the view binding and registers the fragment with the permission requester held in
 * navigator. It also subscribes to three single-shot events of the fragment's view model and to
 * the messages of the activity-scoped home view model. The requester reports back through
 * onPermissionsResult, which either shows a denial dialog or dials the number carried by the
 * latest messageEvent value, so that event must have fired before a granted result can place a
 * call. onResume sets light system bars on the host window each time the screen returns.
 */
package ua.dorraren.mobile.app.ui.main_screen.more

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.arch.event.EventObserver
import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.list.items.IntValue
import app.list.items.StringResourceItem
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.ViewExtensions
import app.permissions.PermissionRequests
import app.ui.binding2.MainScreenMoreBinding
import app.ui.state.NavigationObserver
import app.ui.util.AndroidUtils
import app.ui.util.IntentUtils
import app.ui.util.SessionManager
import app.util.listeners.ListenerHost
import cashback.CashBackInfo
import insets.WindowInsetsHelper
import com.google.gson.Gson
import androidx.lifecycle.Observer
import model.token.anyQuoted
import model.token.anyBare
import model.token.allIdentifiers
import model.token.Token
import more.handlers.ActionEventForwarder
import more.handlers.EmptyAction
import more.handlers.InjectedFragment
import more.handlers.ItemListUpdater
import more.handlers.LogoutDialogLauncher
import more.handlers.MoreAdapter
import more.handlers.MoreItemClickHandler
import more.handlers.MoreMenuItem
import more.handlers.PairDialogRouter
import more.handlers.ServiceCallbackLauncher
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.FeatureName
import ua.dorraren.mobile.app.data.network.model.FeatureStatus
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.view.AccessoryType
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MoreFragment : InjectedFragment(R.layout.fragment_mainscreen_more), ListenerHost.Listener {

    /**
     * Assigned from outside before the view is created: storage is read in onViewCreated, and
     * webHelper and dialogHelper in onPermissionsResult; reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SessionManager
    lateinit var webHelper: IntentUtils
    lateinit var dialogHelper: MessageDialogs
    lateinit var storage: ProductStorage

    private val binding by ViewBindingProperty(MainScreenMoreBinding::class.java, this)
    val viewModel: MoreFragmentViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so it is the same instance the home screen
     * uses.
     */
    private val homeViewModel: HomeFragmentViewModel by activityViewModels()
    /**
     * Lazy, so the requester is first built inside onViewCreated, when the fragment is attached,
     * and the same instance is reused afterwards.
     */
    val navigator by lazy {
        PermissionRequests.createForFragment(this, StringDecoder.decode(23538)).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val moreBinding = binding
        val logSuffix = StringDecoder.decode(36012)
        // Without a binding nothing is wired or listed; the screen stays as inflated.
        if (moreBinding == null) {
            Logger2.forest.log("$this" + logSuffix)
            return
        }
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        ViewExtensions.setDebouncedClickListener(moreBinding.logoutChip, LogoutDialogLauncher(this))
        // Registers this fragment as the ListenerHost.Listener, which is how onPermissionsResult
        // gets called.
        navigator.addListener(this)
        // The content of this event is read again in onPermissionsResult as the phone number to
        // dial.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(ServiceCallbackLauncher(this)))
        viewModel.messengerEvent.observe(viewLifecycleOwner, EventObserver(ActionEventForwarder(this)))
        viewModel.chatDeepLinkEvent.observe(viewLifecycleOwner, EventObserver(PairDialogRouter(this)))
        val adapter = MoreAdapter(MoreItemClickHandler(this))
        val insetBinding = binding
        // When this second read is null the list is still built; only the bottom-margin change is
        // skipped.
        if (insetBinding == null) {
            Logger2.forest.log("$this" + logSuffix)
        } else {
            // Bottom margin grows by a system dimension that is looked up by name
            val identifier = resources.getIdentifier(
                StringDecoder.decode(36019),
                StringDecoder.decode(36020),
                StringDecoder.decode(36018)
            )
            // getIdentifier returns 0 when no such resource exists, so the extra margin falls back
            // to 0 and the margin is just the converted 8.
            val s1 = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val recycler = insetBinding.optionsRecycler
            val layoutParams = recycler.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = AndroidUtils.dpToPx(8) + s1
            recycler.layoutParams = layoutParams
        }
        val optionsRecycler = moreBinding.optionsRecycler
        // With no item animator, rows that later submissions change show up without RecyclerView's
        // default animations.
        optionsRecycler.setItemAnimator(null)
        optionsRecycler.setAdapter(adapter)
        val context = moreBinding.root.context
        // May be null; the chat check below then yields false.
        val profile = storage.getUserProfile()
        val items = ArrayList<Any>()
        val accessoryType = AccessoryType.CHEVRON
        items.add(IntValue(R.dimen.common_dimen_16dp))
        // The JSON stored in preferences under a decoded key, or the decoded default when nothing
        // is stored, is parsed and added as a row right after the leading spacer.
        val cashBackInfo: CashBackInfo = Gson().fromJson(
            viewModel.repository.config.preferences.getString(
                StringDecoder.decode(36025),
                StringDecoder.decode(36024)
            ), CashBackInfo::class.java
        )
        items.add(cashBackInfo)
        items.add(
            StringResourceItem(
                textRes = R.string.text_more_option_group_title_support,
                enabled = true
            )
        )
        val optionItem =
            OptionItem(
                payload = MoreMenuItem.MAP,
                key = R.drawable.ic_map_point_small,
                title = context.getString(R.string.text_branches_all_branch_bankomat),
                style = accessoryType
            )
        items.add(optionItem)
        val dimAmount =
            OptionItem(
                payload = MoreMenuItem.SETTINGS,
                key = R.drawable.ic_settings,
                title = context.getString(R.string.text_more_option_settings_title),
                style = accessoryType
            )
        items.add(dimAmount)
        items.add(
            StringResourceItem(
                textRes = R.string.text_more_option_settings_group_title_comunication_with_bank,
                enabled = true
            )
        )
        // True only when the profile exists, its flag map has the chat key, and that entry equals
        // ENABLED; a missing profile or key leaves the messengers row out.
        val applicationFlags =
            profile?.featureFlags?.get(FeatureName.CHAT.key) == FeatureStatus.ENABLED
        if (applicationFlags) {
            val gravity = OptionItem(
                payload = MoreMenuItem.MESSENGERS,
                key = R.drawable.ic_envelope_32,
                title = context.getString(R.string.text_more_option_messengers_title),
                style = accessoryType
            )
            items.add(gravity)
        }
        val contentInsetRight2 = OptionItem(
            payload = MoreMenuItem.CALL_CENTER,
            key = R.drawable.ic_call_center_32,
            title = context.getString(R.string.text_more_option_call_contact_center_title),
            style = accessoryType
        )
        items.add(contentInsetRight2)
        items.add(
            StringResourceItem(
                textRes = R.string.text_more_option_settings_group_title_information,
                enabled = true
            )
        )
        val maxTitleGivenImage =
            OptionItem(
                payload = MoreMenuItem.APP_INFO,
                key = R.drawable.ic_phone_info,
                title = context.getString(R.string.text_more_option_app_info_title),
                subtitle = context.getString(R.string.text_more_option_app_info_subtitle, StringDecoder.decode(36032)),
                style = accessoryType
            )
        items.add(maxTitleGivenImage)
        // The list ends with a plain text row whose text is decoded rather than taken from
        // resources.
        items.add(StringResourceItem(text = StringDecoder.decode(36033), enabled = true))
        // Adapter order is the insertion order: spacer, cashback, support title, map, settings,
        // communication title, optional messengers, call center, information title, app info and
        // the trailing text.
        adapter.submitList(items)
        // Later values of the shared message LiveData go to ItemListUpdater together with the
        // adapter, so the list can change after this first submission.
        homeViewModel.messageLiveData.observe(viewLifecycleOwner, Observer(ItemListUpdater(this, adapter)))
    }

    /**
     * Branches only on the token-list checks as they stand: anyQuoted leads to the denial dialog,
     * otherwise a call needs anyBare false and allIdentifiers true.
     */
    override fun onPermissionsResult(list: ArrayList<Token>) {
        if (list.anyQuoted()) {
            // With no attached activity the dialog is skipped silently.
            activity?.let { activity ->
                dialogHelper.showDocumentError(
                    activity = activity,
                    type = DialogType.EXCLAMATION,
                    title = getString(R.string.dialog_grant_permissions_title),
                    description = getString(R.string.dialog_grant_permissions_body_call_phone_denied),
                    onConfirm = null
                )
            }
        } else if (!list.anyBare() && list.allIdentifiers()) {
            // If no messageEvent has been posted, nothing is dialed; a non-String content would
            // throw ClassCastException at the cast.
            viewModel.messageEvent.value?.let {
                webHelper.dialPhoneFromFragment(this, it.content as String)
            }
        }
    }

    override fun onResume() {
        // Skipped when the fragment has no activity or window; otherwise light bars are reapplied
        // each time it resumes, before the superclass's onResume runs.
        activity?.window?.let {
            WindowInsetsHelper(it, it.decorView).setLightBars(true)
        }
        super.onResume()
    }
}

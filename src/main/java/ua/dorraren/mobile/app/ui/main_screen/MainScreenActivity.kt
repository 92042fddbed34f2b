/*
 * Hosts the main screen. It inflates the bound layout, draws the content edge to edge with a
 * bottom margin on the nav host, and wires the navigation controller to the bottom navigation bar.
 * It then hands updates from the injected ProductStorage and the home view model to small handler
 * objects, each reacting to one LiveData stream. All setup after inflation needs a non-null
 * binding; when the binding is null, the activity only logs a warning and skips that setup. On
 * destroy, while active is true, it overwrites the two values held in the injected
 * AuthValueHolder.
 */
package ua.dorraren.mobile.app.ui.main_screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.arch.event.EventObserver
import app.dispatch.NavigationItemSelector
import app.logging.Logger
import mainscreen.AuthByChatLauncher
import mainscreen.BottomNavVisibilityListener
import mainscreen.ChallengeResponseHandler
import mainscreen.DeepLinkHandler
import mainscreen.InjectableMainScreenActivity
import mainscreen.OobChallengeHandler
import mainscreen.PushDataHandler
import mainscreen.ScreenReadyCallback
import app.navigation.MenuSelectionListener
import app.pager.applyInsets
import app.security.AuthValueHolder
import app.tapandpay.client.TaskApiClient
import app.ui.binding2.MainScreenBinding
import app.ui.util.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import viewbinding2.ViewBindingProperty

@AndroidEntryPoint
class MainScreenActivity : InjectableMainScreenActivity() {

    val binding by ViewBindingProperty(MainScreenBinding::class.java, this)
    val homeViewModel by viewModels<HomeFragmentViewModel>()

    lateinit var navController: NavController
    @Inject
    lateinit var storage: ProductStorage
    /**
     * Read in onDestroy; while it is true, destroying the activity overwrites both values in
     * sessionState.
     */
    var active = true
    @Inject
    lateinit var sessionState: AuthValueHolder
    @Inject
    lateinit var pushAvailability: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)

        // Turning off decor fitting lets the layout draw under the system bars, which is why
        // insets are applied to rootLayout and a bottom margin is set by hand below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding?.rootLayout.applyInsets()

        val insetsBinding = binding
        // The same decoded warning text serves both null checks below.
        val bindingMissing = StringDecoder.decode(376)
        if (insetsBinding == null) {
            Logger.w("${this}${bindingMissing}")
        } else {
            // Keep the nav host above the system navigation bar
            val defType = StringDecoder.decode(377)
            val defPackage = StringDecoder.decode(378)
            // getIdentifier returns 0 when no resource matches, so the margin falls back to 0
            // instead of calling getDimensionPixelSize with an invalid id.
            val identifier = resources.getIdentifier(StringDecoder.decode(379), defType, defPackage)
            val navHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            // The cast requires navHostContainer's params to be FrameLayout params; assigning them
            // back is what makes the view pick up the new margin on its next layout.
            val lp = insetsBinding.navHostContainer.layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = navHeight
            insetsBinding.navHostContainer.layoutParams = lp
        }

        val mainBinding = binding
        if (mainBinding == null) {
            Logger.w("${this}${bindingMissing}")
        } else {
            // navController is a lateinit assigned only on this branch, so it stays uninitialized
            // when the binding is null.
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHost.navController
            navController.addOnDestinationChangedListener(BottomNavVisibilityListener(this))

            val bottomNavigationView = mainBinding.bottomNavigationView
            bottomNavigationView.setOnItemSelectedListener(NavigationItemSelector(navController, 12))

            // Setup listener for destination changes in the navigation controller to update the bottom navigation selected item.
            val menuRef = WeakReference<com.google.android.material.navigation.NavigationBarView>(bottomNavigationView)
            // The listener reaches the bar only through a weak reference, so registering it on the
            // nav controller does not by itself keep the view reachable.
            navController.addOnDestinationChangedListener(
                MenuSelectionListener(
                    menuRef, navController
                )
            )

            // The wallet task runs only when the session manager reports wallet support, and it is
            // given a ScreenReadyCallback bound to this activity.
            if (pushAvailability.canUseWallet()) {
                val walletClient = TaskApiClient(this@MainScreenActivity)
                walletClient.runTask(ScreenReadyCallback(this@MainScreenActivity, 0))
            }

            // Every field is read through safe calls, so with no push data the message contains
            // the text null in each slot instead of throwing.
            Logger.d(
                StringDecoder.decode(387) + storage.pushData.value?.type?.name +
                    StringDecoder.decode(388) + storage.pushData.value?.id +
                    StringDecoder.decode(389) + storage.pushData.value?.title +
                    StringDecoder.decode(390) + storage.pushData.value?.body +
                    StringDecoder.decode(391)
            )

            // With this activity as lifecycle owner, each observer gets values only while the
            // activity is at least started, and it is removed on destroy.
            storage.deepLink.observe(this, Observer(DeepLinkHandler(mainBinding, this)))

            storage.pushData.observe(this, Observer(PushDataHandler(this)))

            storage.userProfile.observe(this, Observer(OobChallengeHandler(this)))

            homeViewModel.threedsResponseLiveData.observe(this, EventObserver(ChallengeResponseHandler(this)))

            // A new AuthByChatLauncher is created for every notice value and invoked with it.
            storage.notice.observe(this, Observer { AuthByChatLauncher(this).invoke(it) })
        }
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so these animations replace the default transition for
        // the closing activity.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    override fun onDestroy() {
        Logger.d(StringDecoder.decode(393))

        if (active) {
            val cleared = StringDecoder.decode(394)
            // Both values get the same decoded string, and this happens before super.onDestroy
            // runs.
            sessionState.firstValue.set(cleared)
            sessionState.secondValue.set(cleared)
        }

        super.onDestroy()
    }

}

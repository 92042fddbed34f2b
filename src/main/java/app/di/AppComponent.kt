/*
 * Builds and caches the application-wide object graph by hand. Each provider field wraps a
 * ProviderFactory id in DoubleCheck, so the first get() builds the object and later calls return
 * that same instance. ProviderFactory.get picks a constructor by id and pulls its dependencies
 * through other fields of the component, so resolving one provider can resolve others first.
 * injectApplication fills the application's fields from these providers. createHolder and the
 * companion functions build new network API objects on each call, around the shared token and
 * auth-value instances.
 */
package app.di

import app.auth.repository.RefreshObserverRegistry
import app.auth.repository.TokenRefresher
import language.AppLanguage
import app.locale.LocaleStore as LocaleController
import app.locale.LocaleStore
import app.messaging.TokenRequester
import app.network.api.ApiFactory
import app.network.api.EventApi
import app.network.api.PaymentApi
import app.network.api.ProductApi
import app.network.api.ServiceProvider
import app.network.api.TokenApi
import app.notifications.service.NotificationServiceImpl
import app.payment.operations.ProductOperationChecker
import app.repository.ContentState
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.ui.util.AnalyticsTracker
import app.ui.util.IntentUtils
import app.ui.util.SessionManager
import dagger.internal.Preconditions as MiscUtils
import com.airbnb.lottie.c_2
import javax.inject.Provider
import dagger.internal.DoubleCheck
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.repository.auth.RefreshTokenObserver
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ui.reference.DefaultsFunctionReference

class AppComponent(
    val contextModule: c_2,
) : ApplicationComponentBase() {
    val component: AppComponent = this
    var storageProvider: Provider<ProductStorage> = DoubleCheck.provider(ProviderFactory(this, 0))
    var resourceProvider: Provider<LocaleStore> = DoubleCheck.provider(ProviderFactory(this, 1))
    var repositoryProvider: Provider<TokenRefresher> = DoubleCheck.provider(ProviderFactory(this, 2))
    var settingsProvider: Provider<AuthValueHolder> = DoubleCheck.provider(ProviderFactory(this, 3))
    /**
     * Id 4 is not skipped: preferencesProvider below uses it.
     */
    var tokenProvider: Provider<RefreshObserverRegistry> = DoubleCheck.provider(ProviderFactory(this, 5))
    var cacheProvider: Provider<IntentUtils> = DoubleCheck.provider(ProviderFactory(this, 6))
    var sessionManagerProvider: Provider<SessionManager> = DoubleCheck.provider(ProviderFactory(this, 7))
    @JvmField var remoteProvider: Provider<AnalyticsTracker> = DoubleCheck.provider(ProviderFactory(this, 8))
    /**
     * Declared after the providers whose factories read it; that works because DoubleCheck defers
     * creation to get(), and the shown constructor never calls get(). It must stay above the
     * aliases below, which copy the reference when the object is constructed and would not follow
     * a later reassignment of this var.
     */
    var preferencesProvider: Provider<EncryptedPreferences> = DoubleCheck.provider(ProviderFactory(this, 4))

    // The same providers under the names the activity component reads them by.
    @JvmField val sessionProvider: Provider<EncryptedPreferences> = preferencesProvider
    @JvmField val feedRepositoryProvider: Provider<ProductStorage> = storageProvider
    @JvmField val settingsHolderProvider: Provider<AuthValueHolder> = settingsProvider
    /**
     * Because the providers are memoized, application.storage and the storage inside
     * RefreshTokenObserver are the same object, as are application.prefs and the preferences given
     * to NotificationServiceImpl. The observer, the notification service, its ContentState and the
     * TokenRequester are new on every call.
     */
    override fun injectApplication(application: WinBankThreeApplication) {
        application.storage = storageProvider.get()
        application.localeStore = resourceProvider.get()
        application.refreshTokenObserver = RefreshTokenObserver(
            repositoryProvider.get(),
            storageProvider.get(),
            settingsProvider.get(), tokenProvider.get(),
        )
        // A new EventApi service is created here; checkNotNull throws NullPointerException if
        // ApiFactory returns null.
        application.appConfig = NotificationServiceImpl(
            preferencesProvider.get(),
            ContentState(MiscUtils.checkNotNull(ApiFactory.createService(EventApi::class.java)))
        )
        application.eventBus = TokenRequester()
        application.prefs = preferencesProvider.get()
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return emptySet()
    }

    /**
     * Returns a new SepRequisitesState on every call; nothing is cached.
     */
    override fun retainedComponentBuilder(): SepRequisitesState {
        return SepRequisitesState(component)
    }

    /**
     * The ServiceProvider is new on each call, but the TokenRefresher and AuthValueHolder it
     * receives are the shared singletons.
     */
    fun createHolder(): ServiceProvider {
        return ServiceProvider(repositoryProvider.get(), settingsProvider.get())
    }

    /**
     * The id chooses what get() builds, and the cast to T is unchecked. If an id is paired with a
     * field of the wrong type, no error is thrown here; a ClassCastException only surfaces where
     * the caller uses the value. An id outside 0–8 throws AssertionError carrying the id.
     */
    class ProviderFactory<T>(
        val appComponent: AppComponent,
        val id: Int
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                0 -> ProductStorage(ProductOperationChecker()) as T
                // contextModule.a is checked non-null each time a context-based object is built.
                1 -> LocaleController(
                    MiscUtils.checkNotNull(appComponent.contextModule.a),
                    DefaultsFunctionReference(AppLanguage)
                ) as T
                // Building id 2 first resolves ids 3 and 4 if they are not cached yet.
                2 -> TokenRefresher(
                    MiscUtils.checkNotNull(ApiFactory.createService(TokenApi::class.java)),
                    appComponent.settingsProvider.get(),
                    appComponent.preferencesProvider.get()
                ) as T
                3 -> AuthValueHolder() as T
                4 -> EncryptedPreferences(MiscUtils.checkNotNull(appComponent.contextModule.a)) as T
                5 -> RefreshObserverRegistry() as T
                6 -> IntentUtils(MiscUtils.checkNotNull(appComponent.contextModule.a)) as T
                // Building id 7 first resolves ids 4 and 0.
                7 -> SessionManager(
                    MiscUtils.checkNotNull(appComponent.contextModule.a),
                    appComponent.preferencesProvider.get(),
                    appComponent.storageProvider.get()
                ) as T
                // Creates its own EventApi and ContentState, separate from the ones
                // injectApplication gives to NotificationServiceImpl.
                8 -> AnalyticsTracker(
                    MiscUtils.checkNotNull(appComponent.contextModule.a),
                    ContentState(MiscUtils.checkNotNull(ApiFactory.createService(EventApi::class.java))),
                    appComponent.preferencesProvider.get()
                ) as T
                else -> throw AssertionError(this.id)
            }
        }
    }

    /**
     * Each function builds a new ServiceProvider and a new API instance per call, and throws
     * NullPointerException if createApi returns null.
     */
    companion object {
        @JvmStatic
        fun resolveLoginManager(component: AppComponent): PaymentApi {
            val holder = component.createHolder()
            return MiscUtils.checkNotNull(holder.createApi(PaymentApi::class.java))
        }

        @JvmStatic
        fun resolveTokenProvider(component: AppComponent): ProductApi {
            val holder = component.createHolder()
            return MiscUtils.checkNotNull(holder.createApi(ProductApi::class.java))
        }
    }
}

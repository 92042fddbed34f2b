/*
 * Bundles unrelated actions into one Runnable: kinds 0 to 10 each select a branch, and any other
 * kind selects the search-query branch. Each branch casts first and second to the types it needs,
 * so a mismatched pair throws ClassCastException only when run is called. The branches deliver a
 * Firebase event, run a task under thread settings, force a blocking transport upload and release
 * a latch, complete task sources, remove a storage task listener, and push text or state into
 * fragments, view models and adapters.
 */
package app.dispatch

import android.content.Intent
import android.database.SQLException
import android.os.StrictMode
import android.util.Log
import app.ui.binding2.ProductDetailsNgBinding as ProductDetailsBinding
import com.google.android.gms.common.internal.Preconditions as Arguments
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import strings.StringDecoder
import com.google.android.datatransport.Priority as DeliveryPriority
import com.google.firebase.events.EventHandler as EventSubscriber
import com.google.firebase.events.Event as PublishedEvent
import java.util.concurrent.CountDownLatch
import com.google.firebase.storage.internal.ActivityLifecycleListener as ActivityListenerRegistry
import app.onboarding.SingleChoiceAdapter as QuestionListAdapter
import com.google.android.datatransport.Transport as DeliveryTransport
import search.SearchInputFragment
import threads.ThreadSettings
import com.google.android.datatransport.runtime.ForcedSender
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListStreetViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import uiutil.Texts
import app.arch.event.Event
import app.pager.setVisibleOrGone

// Runs one of several small tasks, selected by kind, on its two arguments.
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Only kinds 2, 4 and 5 catch anything, so a failed cast or call in any other branch
     * propagates out of run to the executing thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Only the entry's key is used, as the subscriber; the entry's value is ignored.
                val entry = first as Map.Entry<*, *>
                val event = second as PublishedEvent<Any?>
                (entry.key as EventSubscriber<Any?>).handle(event)
            }
            1 -> {
                val settings = first as ThreadSettings
                val task = second as Runnable
                // The priority and StrictMode policy are applied to the current thread and never
                // restored, so they stay on whatever thread executed this runnable after task
                // returns.
                android.os.Process.setThreadPriority(settings.priority)
                val policy = settings.policy
                // A null policy leaves the thread's existing StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            2 -> {
                val transport = first as DeliveryTransport<*>
                val latch = second as CountDownLatch
                try {
                    // Upload is requested at HIGHEST priority for the runtime's own transports; for any other
                    // transport ForcedSender only logs a warning.
                    ForcedSender.sendBlocking(transport, DeliveryPriority.HIGHEST)
                } catch (e: SQLException) {
                    // Upload failures are ignored; the latch is released regardless.
                }
                // A thread blocked in await on this latch resumes only after the blocking send has
                // returned or thrown SQLException.
                latch.countDown()
            }
            3 -> {
                // Only second is read in this branch; first is ignored.
                NotificationOpenLogger.logNotificationOpen(second as Intent)
            }
            4 -> {
                val messaging = first as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    // Bridges the token task into source: success sets the token as the result,
                    // and any other outcome sets the task's exception.
                    messaging.token.addOnCompleteListener { if (it.isSuccessful) source.setResult(it.result) else source.setException(it.exception!!) }
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            5 -> {
                val provider = first as java.util.concurrent.Callable<*>
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    // The callable runs synchronously on this thread, and its return value, null
                    // included, becomes the result.
                    source.setResult(provider.call())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            6 -> {
                val registration = first as com.google.firebase.storage.TaskListenerImpl<Any?>
                val listener = second
                // A null listener throws here, before the lock is taken, so nothing is removed.
                Arguments.checkNotNull(listener)
                // Both collections and the shared registry are updated under one lock, so other
                // holders of the task's sync object never see the listener in only some of them.
                synchronized(registration.syncObject) {
                    registration.handlerMap.remove(listener)
                    registration.listenerQueue.remove(listener)
                    ActivityListenerRegistry.getInstance().removeCookie(listener)
                }
            }
            7 -> {
                val binding = first as ProductDetailsBinding
                val fragment = second as ProductDetailsFragment
                val view = binding.fillBottomItem
                val product = fragment.args.product
                // A product with storeType USER shows the view, while any other type hides it. A
                // null product also hides it, because null is not in the list.
                view.setVisibleOrGone(product?.storeType in listOf(ProductStoreType.USER))
            }
            8 -> {
                val adapter = first as QuestionListAdapter
                val item = second as QuestionListItem
                // The adapter redraws before the listener hears of the choice. With no listener
                // set, only the redraw happens.
                adapter.notifyDataSetChanged()
                adapter.listener?.onItemSelected(item)
            }
            9 -> {
                val fragment = first as OnboardingNGChoiceListStreetFragment
                val text = second as CharSequence
                val viewModel = fragment.viewModel
                val args = fragment.args
                // The same fallback text replaces a null label or a null hint, and the typed text
                // is passed on as the street query.
                val fallback = StringDecoder.decode(2833)
                viewModel.loadStreets(args.label ?: fallback, args.hint ?: fallback, text.toString())
            }
            10 -> {
                val fragment = first as IxlaRiaChoicePhoneFragment
                val text = second as CharSequence
                // LiveData.setValue must be called on the main thread, so this kind has to run
                // there.
                fragment.viewModel.messageLiveData.setValue(Event(text.toString()))
            }
            else -> {
                // The query reaches the view model with leading and trailing whitespace trimmed.
                val fragment = first as SearchInputFragment
                val text = second as CharSequence
                fragment.searchViewModel().onQueryChanged(Texts.asString(text).trim())
            }
        }
    }
}

/*
 * Sets up a sign-in-via-chat screen. It inflates the view binding and attaches two handlers to
 * events from the activity-scoped MoreFragmentViewModel: one for failures, which also gets the
 * binding, and one for outcomes. It then gives the cancel button a debounced close handler. Last,
 * it reads a chat name from the launching intent and picks a Telegram or Viber icon and select
 * handler for the auth button.
 */
package ua.dorraren.mobile.app.ui.auth_by_chat

import android.os.Bundle
import androidx.activity.viewModels
import app.arch.event.EventObserver
import app.auth.chat.AuthByChatFailureHandler
import app.auth.chat.AuthByChatOutcomeHandler
import app.auth.chat.BaseAuthByChatActivity
import app.auth.chat.CloseClickHandler
import app.auth.chat.TelegramSelectHandler
import app.auth.chat.ViberSelectHandler
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.ui.binding2.AuthByChatBinding
import app.ui.util.IntentUtils
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragmentViewModel
import viewbinding2.ViewBindingProperty

class AuthByChatActivity : BaseAuthByChatActivity() {

    lateinit var cache: IntentUtils

    val binding by ViewBindingProperty(AuthByChatBinding::class.java, this)
    /**
     * Created by viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    val moreViewModel: MoreFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding?.root)

        // If the binding is unavailable, a warning is logged and setup stops, so no observers or
        // click listeners are attached.
        val screenBinding = binding ?: run {
            Logger2.warn("$this${StringDecoder.decode(28504)}")
            return
        }

        moreViewModel.chatDeepLinkFailureEvent.observe(this, EventObserver(AuthByChatFailureHandler(screenBinding, this)))
        moreViewModel.chatDeepLinkEvent.observe(this, EventObserver(AuthByChatOutcomeHandler(this)))

        screenBinding.btnCancel.setDebouncedClickListener(CloseClickHandler(this) as (android.view.View) -> Unit)

        val chatBinding = binding ?: run {
            Logger2.warn("$this${StringDecoder.decode(28504)}")
            return
        }

        // Without this extra, the screen keeps only the observers and the cancel button, and the
        // auth button gets no listener.
        val chatName = intent?.getStringExtra(StringDecoder.decode(577)) ?: return

        // A name that matches neither decoded value leaves the layout's own icon and no
        // auth-button listener.
        when (chatName) {
            StringDecoder.decode(28508) -> {
                chatBinding.icon.setImageResource(R.drawable.ic_auth_by_chat_telegram)
                chatBinding.btnAuth.setDebouncedClickListener(TelegramSelectHandler(this) as (android.view.View) -> Unit)
            }

            StringDecoder.decode(28509) -> {
                chatBinding.icon.setImageResource(R.drawable.ic_auth_by_chat_viber)
                chatBinding.btnAuth.setDebouncedClickListener(ViberSelectHandler(this) as (android.view.View) -> Unit)
            }
        }
    }
}

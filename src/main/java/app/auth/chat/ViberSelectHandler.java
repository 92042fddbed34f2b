/*
 * Click callback that asks the activity's view model for a Viber chat deep link and returns Unit;
 * any value the request returns is dropped.
 */
package app.auth.chat;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import more.handlers.Messenger2;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;

public final class ViberSelectHandler extends Lambda implements Function1 {

    public final AuthByChatActivity activity;

    @Override
    public final Object invoke(Object object) {
        // The argument is only cast, never used; a non-View throws ClassCastException.
        View view = (View) object;
        this.activity.getMoreViewModel().getChatDeepLink(Messenger2.VIBER);
        return Unit.INSTANCE;
    }

    public ViberSelectHandler(AuthByChatActivity authByChatActivity) {
        // Arity one for the Kotlin Lambda base.
        super(1);
        this.activity = authByChatActivity;
    }
}

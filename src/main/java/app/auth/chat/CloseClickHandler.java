/*
 * Kotlin one-argument click callback that finishes the AuthByChatActivity it was built with and
 * returns Unit.
 */
package app.auth.chat;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;

public final class CloseClickHandler extends Lambda implements Function1 {

    public final AuthByChatActivity activity;

    @Override
    public final Object invoke(Object object) {
        // The View is only cast, never used; a non-View argument throws ClassCastException.
        View view = (View) object;
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public CloseClickHandler(AuthByChatActivity authByChatActivity) {
        // Arity one for the Kotlin Lambda base.
        super(1);
        this.activity = authByChatActivity;
    }
}

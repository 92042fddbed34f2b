/*
 * Adapts a Kotlin two-argument function to KeyboardVisibilityCallback and swaps the argument
 * order: the callback gets the height first, the function gets the visibility first, both boxed.
 */
package ua.dorraren.mobile.app.ui.keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardCallbackAdapter implements KeyboardVisibilityListener.KeyboardVisibilityCallback {
    public final Function2<Boolean, Integer, Unit> callback;

    public KeyboardCallbackAdapter(Function2<? super Boolean, ? super Integer, Unit> function2) {
        this.callback = (Function2<Boolean, Integer, Unit>) function2;
    }

    @Override
    public final void onKeyboardVisibilityChanged(int keyboardHeight, boolean keyboardVisible) {
        this.callback.invoke(Boolean.valueOf(keyboardVisible), Integer.valueOf(keyboardHeight));
    }
}

/*
 * Called with a string; when the string has text, it starts the chat authorization activity from
 * the main screen and passes that string as an intent extra.
 */
package mainscreen;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity;

public final class AuthByChatLauncher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MainScreenActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public void invoke(String str) {
        // Null, empty or whitespace-only input starts nothing.
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            return;
        }
        MainScreenActivity mainScreenActivity = this.activity;
        Intent intent = new Intent(mainScreenActivity, AuthByChatActivity.class);
        // NO_HISTORY drops the started activity from the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(strings.StringDecoder.decode(577), str);
        mainScreenActivity.startActivity(intent);
    }

    public AuthByChatLauncher(MainScreenActivity activity) {
        // Declares one parameter to the Kotlin lambda base.
        super(1);
        this.activity = activity;
    }
}

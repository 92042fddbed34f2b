/*
 * Reads an int and a Questionary2 parcelable from a fragment argument bundle, choosing the
 * parcelable API by platform level.
 */
package onboarding2;

import android.os.Build;
import android.os.Bundle;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;

public final class QuestionaryBundleReader {

    // Reads the arguments from the bundle without keeping them.
    @NotNull
    public static void readQuestionary2(Bundle bundle) {
        // A null bundle skips both reads; a missing int key yields 0.
        if (bundle != null) {
            bundle.getInt(StringDecoder.decode(4509), 0);
        }
        OnBoardingResponse.Data.Questionary2 questionary2 = null;
        if (bundle != null) {
            // From API 33 the typed getParcelable is used; older releases read untyped and keep
            // the value only if it is a Questionary2, else it stays null.
            if (Build.VERSION.SDK_INT >= 33) {
                questionary2 = (OnBoardingResponse.Data.Questionary2) bundle.getParcelable(StringDecoder.decode(4510), OnBoardingResponse.Data.Questionary2.class);
            } else {
                Object parcelable = bundle.getParcelable(StringDecoder.decode(4510));
                if (parcelable instanceof OnBoardingResponse.Data.Questionary2) {
                    questionary2 = (OnBoardingResponse.Data.Questionary2) parcelable;
                }
            }
        }
    }
}

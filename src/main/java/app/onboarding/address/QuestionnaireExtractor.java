/*
 * Looks up an int and a questionnaire parcelable under decoded keys in a bundle that may be null.
 * It uses the typed getParcelable on API 33 and above and the untyped call below that.
 */
package app.onboarding.address;

import android.os.Build;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;

/**
 * Reads the questionnaire arguments from a bundle; the values read are not used.
 */
public final class QuestionnaireExtractor {

    @NotNull
    public static void extractQuestionnaire(Bundle bundle) {
        if (bundle != null) {
            bundle.getInt(StringDecoder.decode(9992), 0);
        }
        if (bundle != null) {
            String key = StringDecoder.decode(9993);
            // The Class-taking getParcelable overload exists only from API 33, so older devices
            // need the untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, OnBoardingResponse.Data.Questionary2.class);
            } else {
                bundle.getParcelable(key);
            }
        }
    }
}

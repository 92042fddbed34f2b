/*
 * Reads an int and a Questionary2 parcelable from a fragment argument bundle. On API 33 and later
 * it uses the typed getParcelable overload, and on older releases it uses the untyped one.
 */
package onboarding.fragments.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;

public final class Questionary2Reader {
    /* Reads the bundle arguments; the values read are not kept. */
    @NotNull
    public static void readQuestionary2(Bundle bundle) {
        // A null bundle skips both reads, and a missing int key falls back to 0.
        if (bundle != null) {
            bundle.getInt(StringDecoder.decode(11279), 0);
        }
        if (bundle != null) {
            // The typed overload needs API 33 and filters by class itself.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(StringDecoder.decode(11280), OnBoardingResponse.Data.Questionary2.class);
            } else {
                Parcelable parcelable = bundle.getParcelable(StringDecoder.decode(11280));
                // On older releases, any stored parcelable that is not a Questionary2 becomes
                // null.
                if (!(parcelable instanceof OnBoardingResponse.Data.Questionary2)) {
                    parcelable = null;
                }
            }
        }
    }
}

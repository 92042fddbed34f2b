/*
 * Kotlin one-argument function that writes a signing application's getFullNameEn value into the
 * fragment's nameOnCardTextView and returns Unit. The view binding is fetched at call time. When
 * it is null, only a warning is logged and the text view is not touched.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.FragmentOnbrdSigningAppPrepareCardBinding;
import functions.LambdaBase;
import app.logging.Logger2;
import kotlin.reflect.KProperty;
import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppPrepareCardFragment;

public final class SigningApplicationNameConsumer extends LambdaBase implements Function1 {
    public final OnBoardingSigningAppPrepareCardFragment fragment;

    public SigningApplicationNameConsumer(OnBoardingSigningAppPrepareCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes this cast. Any type other than SigningApplication throws
        // ClassCastException.
        OnBoardingResponse.Data.SigningApplication app = (OnBoardingResponse.Data.SigningApplication) obj;
        FragmentOnbrdSigningAppPrepareCardBinding binding = fragment.getViewBinding();
        if (binding == null) {
            // The warning is the fragment's string form followed by a decoded suffix.
            Logger2.forest.warn(fragment + StringDecoder.decode(12159));
        } else {
            // A null application gives null here, so the text view is set to null rather than left
            // unchanged.
            String fullName = app != null ? app.getFullNameEn() : null;
            binding.nameOnCardTextView.setText(fullName);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps the dialog fragment as a bound, two-argument function reference. Calling it reads the
 * fragment's binding and sets the bottom padding of its root view, or logs a warning when no
 * binding exists.
 */
package app.onboarding.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGEnterStreetNameDialogFragment;

import app.ui.binding2.EnterStreetManuallyDialog;

/**
 * Bound reference to the dialog's padding callback: applies the given bottom
 * padding to the binding's root view while the flag is set, otherwise resets it.
 */
public final class StreetNamePaddingUpdater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public StreetNamePaddingUpdater(Object step) {
        // Arity 2 and the bound fragment, with the owner class, the decoded member name and
        // signature, and flags 0.
        super(2, step, OnboardingNGEnterStreetNameDialogFragment.class, StringDecoder.decode(10689), StringDecoder.decode(10690), 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts require a non-null Boolean and a Number; anything else throws when invoked.
        boolean receiver = ((java.lang.Boolean) p0).booleanValue();
        int paddingBottom = ((Number) p1).intValue();
        OnboardingNGEnterStreetNameDialogFragment fragment =
                (OnboardingNGEnterStreetNameDialogFragment) getBoundReceiver();

        EnterStreetManuallyDialog binding = fragment.getBinding();
        // With no binding, only a warning built from the fragment's string form is logged, and no
        // view is touched.
        if (binding == null) {
            timber.log.Timber.Forest.w(fragment + StringDecoder.decode(10691));
        } else {
            // Example: (true, 48) gives bottom padding 48 and (false, 48) gives 0; in both cases
            // left, top and right are set to 0.
            int paddingBottom2 = receiver ? paddingBottom : 0;
            binding.rootView.setPadding(0, 0, 0, paddingBottom2);
        }
        return Unit.INSTANCE;
    }
}

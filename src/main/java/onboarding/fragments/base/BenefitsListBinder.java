/*
 * Implements a Kotlin function reference bound to an OnboardingNGBenefitsFragment. It takes an
 * ArrayList of benefit items and shows them in the fragment's rvBenefits list through an
 * OnboardingNGAdapter. If the fragment has no view binding, the list is dropped and a warning is
 * logged instead.
 */
package onboarding.fragments.base;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import onboarding.OnboardingNGAdapter;
import app.ui.binding2.FragmentOnbrdNgBenefitsBinding;
import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment;

public final class BenefitsListBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public BenefitsListBinder(Object obj) {
        // Arity 1 with the given fragment as the bound receiver. The reference's name and
        // signature strings come from StringDecoder.
        super(1, obj, OnboardingNGBenefitsFragment.class, StringDecoder.decode(6893), StringDecoder.decode(6894), 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = (ArrayList) obj;
        OnboardingNGBenefitsFragment onboardingNGBenefitsFragment = (OnboardingNGBenefitsFragment) receiver;
        FragmentOnbrdNgBenefitsBinding viewBinding =
                (FragmentOnbrdNgBenefitsBinding) onboardingNGBenefitsFragment.getViewBinding();
        // A null binding means the call changes nothing on screen; only a Timber warning naming
        // the fragment is written.
        if (viewBinding == null) {
            timber.log.Timber.Forest.w(onboardingNGBenefitsFragment + StringDecoder.decode(6895));
        } else {
            // Each call installs a new adapter, so the list shown is exactly the one passed in the
            // latest call.
            ListAdapter onboardingNGAdapter = new OnboardingNGAdapter();
            viewBinding.rvBenefits.setAdapter(onboardingNGAdapter);
            onboardingNGAdapter.submitList(list);
        }
        return Unit.INSTANCE;
    }
}

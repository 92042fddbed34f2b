/*
 * Callback that ignores its one argument, navigates from the given onboarding conditions fragment
 * to the connect-to-branch destination, and returns Unit.
 */
package app.onboarding.flow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel;

public final class NavigateToBranchAction extends Lambda implements Function1 {
    public final Fragment fragment;

    public final OnboardingNGQues2ConditionsViewModel model;

    public NavigateToBranchAction(OnboardingNGQues2ConditionsViewModel onboardingNGQues2ConditionsViewModel, OnboardingNGQues2ConditionsFragment fragment) {
        super(1);
        this.model = onboardingNGQues2ConditionsViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The controller is looked up from the fragment on each call. The fragment must be hosted
        // in a NavHostFragment when this runs, or the lookup throws IllegalStateException.
        final NavController navController = NavHostFragment.findNavController(this.fragment);
        int i = R.id.onboardingNGConnectToBranchFragment;
        // Every call opens onboardingNGConnectToBranchFragment with options built from
        // signing.SlideAnimationsInstaller (slide animations).
        navController.navigate(i, null, NavOptionsBuilderKt.navOptions(signing.SlideAnimationsInstaller.INSTANCE), null);
        return Unit.INSTANCE;
    }
}

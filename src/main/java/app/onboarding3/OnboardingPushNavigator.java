/*
 * Callback over a PushData value: only an Onboarding push moves the nav host to the
 * card-in-progress onboarding screen, and every other kind does nothing.
 */
package app.onboarding3;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.storage.PushData;
import ua.dorraren.mobile.app.pbu.R;

public final class OnboardingPushNavigator extends Lambda implements Function1 {
    public final NavHostFragment $navHost;
    public final String $pushReference;

    public OnboardingPushNavigator(NavHostFragment navHostFragment, String str) {
        super(1);
        this.$navHost = navHostFragment;
        this.$pushReference = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // instanceof is false for null, so a null push is also ignored.
        if (((PushData) obj) instanceof PushData.Onboarding) {
            NavController navController = this.$navHost.getNavController();
            // Passes two arguments: the captured push reference under the first key and true under
            // the second. NavAnimationApplier supplies the transition options, and no navigator
            // extras are given.
            navController.navigate(R.id.onboardingNGMakeCardInProgressFragment, BundleKt.bundleOf(new Pair(strings.StringDecoder.decode(33859), this.$pushReference), new Pair(strings.StringDecoder.decode(33860), Boolean.TRUE)), NavOptionsBuilderKt.navOptions(NavAnimationApplier.INSTANCE), null);
        }
        return Unit.INSTANCE;
    }
}

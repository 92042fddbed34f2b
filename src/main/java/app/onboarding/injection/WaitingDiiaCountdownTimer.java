/*
 * Two-second Android CountDownTimer with one-second ticks. Each tick lowers a counter shared
 * through an IntRef. On finish the waiting fragment navigates on, ignoring a navigation that the
 * current destination cannot make.
 */
package app.onboarding.injection;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref.IntRef;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment;

public final class WaitingDiiaCountdownTimer extends CountDownTimer {
    public final OnboardingNGWaitingDiiaFragment fragment;
    /**
     * Shared by reference with the creator, who sees each decrement; for example, two ticks take a
     * start value of 3 down to 1.
     */
    public final IntRef tickCounter;

    public WaitingDiiaCountdownTimer(IntRef tickCounter, OnboardingNGWaitingDiiaFragment fragment) {
        super(2000, 1000);
        this.tickCounter = tickCounter;
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.tickCounter.element--;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        try {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_onboardingNGDiiaFragment_to_onboardingNGPhotoInstructionFragment, null, null, null);
        } catch (IllegalArgumentException e) {
            // ignored when the action is not available from the current destination
        }
    }
}

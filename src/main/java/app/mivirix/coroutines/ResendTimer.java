/*
 * Counts down two seconds and then, when a process id is known, starts a new status-check
 * coroutine for it in the view model's scope. onTick does nothing, and all of the work is done in
 * onFinish. That method clears the view model's timer, calls stopTimer, raises resendCount and
 * stores the launched job on the view model.
 */
package app.mivirix.coroutines;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.GetMiviRixStatusContinuation;

public final class ResendTimer extends CountDownTimer {
    public final Fragment fragment;
    public final String processId;
    public final MiviRixViewModel viewModel;

    public ResendTimer(MiviRixViewModel viewModel,
            Fragment fragment,
            String processId) {
        // A total of 2000 ms with a 1000 ms interval means one or two empty ticks, followed by
        // onFinish about two seconds after start.
        super(2000L, 1000L);
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.processId = processId;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Cleared first, even when processId is null, so the view model never keeps a reference to
        // a timer that has finished.
        this.viewModel.timer = null;
        String str = this.processId;
        if (str != null) {
            this.viewModel.stopTimer();
            this.viewModel.resendCount++;
            MiviRixViewModel miviRixViewModel = this.viewModel;
            // Replaces any earlier job reference. The coroutine runs in viewModelScope, so it is
            // cancelled when the view model is cleared; DEFAULT start schedules it at once.
            miviRixViewModel.job = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(miviRixViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetMiviRixStatusContinuation(this.viewModel, str, this.fragment, null));
        }
    }
}

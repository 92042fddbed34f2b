/*
 * Callback for the signing-success screen that picks the next onboarding step from the flow
 * strategy in the view model's onboarding response. GO_TO_STAGE sets the go-to-stage event to
 * true, and DECLINED opens the decline screen with a bundle of two null string entries. Every
 * other case, including a missing response or meta, starts the countdown. Unlike the KYC-received
 * handler, this one does not check the stage code before signalling GO_TO_STAGE.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments;

import android.os.Bundle;

import strings.StringDecoder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy;
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

public final class OnBoardingSigningSuccessHandler extends Lambda implements Function1 {
    public final OnBoardingSigningAppSuccessCardOpenInProgressFragment fragment;

    public OnBoardingSigningSuccessHandler(OnBoardingSigningAppSuccessCardOpenInProgressFragment onBoardingSigningAppSuccessCardOpenInProgressFragment) {
        super(1);
        this.fragment = onBoardingSigningAppSuccessCardOpenInProgressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBoardingSigningAppSuccessCardOpenInProgressFragment this$0 = this.fragment;
        // Routes by the response stored in the view model, not by the emitted value.
        OnBoardingResponse response = this$0.getViewModel().onBoardingResponse;
        OnBoardingResponse.Meta meta;
        OnBoardingFlowStrategy flowStrategy;
        if (response != null && (meta = response.getMeta()) != null) {
            flowStrategy = meta.getFlowStrategy();
        } else {
            flowStrategy = null;
        }
        if (flowStrategy == OnBoardingFlowStrategy.GO_TO_STAGE) {
            // setValue delivers to observers at once and must be called on the main thread, so
            // this callback has to run there.
            this$0.getViewModel().getGoToStageEvent().setValue(Boolean.TRUE);
        } else if (flowStrategy == OnBoardingFlowStrategy.DECLINED) {
            OnBoardingActivityViewModel viewModel2 = this$0.getViewModel();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(19321), null);
            bundle.putString(StringDecoder.decode(19322), null);
            viewModel2.openDecline(bundle);
        } else {
            this$0.startCountdown();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback for the KYC-received onboarding screen that picks the next step from the flow strategy
 * in the view model's onboarding response. A missing response or meta gives a null strategy, which
 * leads to the countdown. DECLINED opens the decline screen with a bundle whose two string entries
 * are null. GO_TO_STAGE posts true to the questionary event only when the stage code is
 * QUESTIONARY2, and otherwise also starts the countdown.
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
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

public final class OnBoardingLKycReceivedHandler extends Lambda implements Function1 {
    public final OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment;

    public OnBoardingLKycReceivedHandler(OnBoardingSuccessDataLKycReceivedDataInProgressFragment onBoardingSuccessDataLKycReceivedDataInProgressFragment) {
        super(1);
        this.fragment = onBoardingSuccessDataLKycReceivedDataInProgressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBoardingSuccessDataLKycReceivedDataInProgressFragment this$0 = this.fragment;
        // Routes by the response stored in the view model, not by the emitted value.
        OnBoardingResponse response = this$0.getViewModel().onBoardingResponse;
        OnBoardingResponse.Meta meta;
        OnBoardingFlowStrategy flowStrategy;
        if (response != null && (meta = response.getMeta()) != null) {
            flowStrategy = meta.getFlowStrategy();
        } else {
            flowStrategy = null;
        }
        // For example, a null strategy or any value other than GO_TO_STAGE and DECLINED ends in
        // startCountdown() here.
        if (flowStrategy != OnBoardingFlowStrategy.GO_TO_STAGE) {
            if (flowStrategy != OnBoardingFlowStrategy.DECLINED) {
                this$0.startCountdown();
            } else {
                OnBoardingActivityViewModel viewModel2 = this$0.getViewModel();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(19321), null);
                bundle.putString(StringDecoder.decode(19322), null);
                viewModel2.openDecline(bundle);
            }
        } else {
            OnBoardingResponse response2 = this$0.getViewModel().onBoardingResponse;
            OnBoardingResponse.Meta meta2 = response2 != null ? response2.getMeta() : null;
            if ((meta2 != null ? meta2.getStageCode() : null) == OnBoardingStageCode.QUESTIONARY2) {
                // postValue queues delivery to the main thread, so observers of the questionary
                // event get it later rather than during this call.
                this$0.getViewModel().getQuestionaryEvent().postValue(Boolean.TRUE);
            } else {
                this$0.startCountdown();
            }
        }
        return Unit.INSTANCE;
    }
}

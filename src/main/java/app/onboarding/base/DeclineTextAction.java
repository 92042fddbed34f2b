/*
 * Click handler, written as a Kotlin one-argument lambda, for the decline screen. It saves the
 * text typed in the reason field to the fragment's view model, then asks the view model to process
 * the decline layout screen with the fragment's context.
 */
package app.onboarding.base;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.pager.ViewExtensions;

import app.ui.binding2.SigningCustDataDeclineBinding;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataDeclineFragment;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

public final class DeclineTextAction extends kotlin.jvm.internal.Lambda implements Function1 {

    public final OnBoardingSigningAppCustDataDeclineFragment fragment;
    public final SigningCustDataDeclineBinding binding;

    public DeclineTextAction(OnBoardingSigningAppCustDataDeclineFragment fragment, SigningCustDataDeclineBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        OnBoardingSigningAppCustDataDeclineFragment fragment = this.fragment;
        OnBoardingActivityViewModel viewModel = fragment.getViewModel();
        SigningCustDataDeclineBinding binding = this.binding;
        String value = ViewExtensions.textOrNull(binding.editTextReason.getText());
        // Only a non-null value replaces the reason, and it is trimmed first, so "  late " is
        // stored as "late"; otherwise any earlier reason stays.
        if (value != null) {
            viewModel.setDeclineReason(StringsKt.trim((CharSequence) value).toString());
        }
        // The reason is saved even when the fragment has no context, but processScreen runs only
        // when a context is available.
        Context context = fragment.getContext();
        if (context != null) {
            OnBoardingActivityViewModel currentViewModel = fragment.getViewModel();
            OnBoardingActivityViewModel.processScreen(currentViewModel,
                    R.layout.fragment_onbrd_signing_app_cust_data_decline, context);
        }
        // Function1 must return a value, and Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}

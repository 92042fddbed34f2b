/*
 * Kotlin one-argument lambda for the GPay step fragment. Whatever boolean it receives, it switches
 * on the loading state of the fragment's StartupQuestionnaireViewModel and launches
 * GetCustomerProductsCoroutine in that ViewModel's scope.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment;
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel;

import questionnaire2.GetCustomerProductsCoroutine;

import kotlinx.coroutines.BuildersKt;

public final class GPayToggleHandler extends Lambda implements Function1 {
    public final StartupQuestionnarieStepGPayFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        ((Boolean) arg).booleanValue();
        // The boolean argument is unboxed but not used further, so true and false trigger the same
        // reload.
        StartupQuestionnaireViewModel viewModel = this.fragment.getStartupViewModel();
        viewModel.showLoading(true);
        // Launched in viewModelScope with an empty extra context and default start, so it is
        // scheduled at once and cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetCustomerProductsCoroutine(viewModel, null, null));
        return Unit.INSTANCE;
    }

    public GPayToggleHandler(StartupQuestionnarieStepGPayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

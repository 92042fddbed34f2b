package app.ui.handlers;

import androidx.lifecycle.p_2;

import if_.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import of.j_2;

import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment;
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel;

import questionnaire2.GetCustomerProductsCoroutine;

import zh.f0_2;

/**
 * Toggle listener: it shows loading and starts GetCustomerProductsCoroutine in the view model's
 * scope.
 */
public final class GPayToggleHandler extends l_2 implements Function1 {
    public final StartupQuestionnarieStepGPayFragment fragment;

    @Override
    public final Object invoke(Object arg) {
        ((Boolean) arg).booleanValue();
        j_2<Object>[] properties = StartupQuestionnarieStepGPayFragment.bindingProperties;
        StartupQuestionnaireViewModel viewModel = this.fragment.getStartupViewModel();
        viewModel.showLoading(true);
        f0_2.k(p_2.c(viewModel), null, new GetCustomerProductsCoroutine(viewModel, null, null), 3);
        return Unit.INSTANCE;
    }

    public GPayToggleHandler(StartupQuestionnarieStepGPayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

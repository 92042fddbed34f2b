/*
 * Callback that, given a customer kind, turns the firm-name and role fields of the held
 * OnBoardingFormRules on only when the kind is EMPLOYEES. Every other value, null included, turns
 * both off, and the call returns Unit.
 */
package app.address;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity;

public final class CustomerKindUpdater extends Lambda implements Function1 {
    public final OnBoardingFormRules formRules;

    @Override
    public final Object invoke(Object obj) {
        OnBoardingCustomerKindActivity onBoardingCustomerKindActivity = (OnBoardingCustomerKindActivity) obj;
        OnBoardingFormRules onBoardingFormRules = this.formRules;
        // Both fields get the same flag, found by identity comparison against the enum constant.
        onBoardingFormRules.getFirmName().updateActive(onBoardingCustomerKindActivity == OnBoardingCustomerKindActivity.EMPLOYEES);
        boolean employed = onBoardingCustomerKindActivity == OnBoardingCustomerKindActivity.EMPLOYEES;
        onBoardingFormRules.getRole().updateActive(employed);
        return Unit.INSTANCE;
    }

    public CustomerKindUpdater(OnBoardingFormRules onBoardingFormRules) {
        super(1);
        this.formRules = onBoardingFormRules;
    }
}

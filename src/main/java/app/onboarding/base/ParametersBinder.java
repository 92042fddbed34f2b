/*
 * Kotlin one-argument lambda that copies the flags of an OnBrdParameters object onto the four
 * checkboxes of the condition-agreement binding.
 */
package app.onboarding.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.ConditionAgreementBinding;

import ua.dorraren.mobile.app.ui.onboarding.common.OnBrdParameters;

public final class ParametersBinder extends kotlin.jvm.internal.Lambda implements Function1 {

    public final ConditionAgreementBinding binding;

    public ParametersBinder(ConditionAgreementBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not OnBrdParameters fails this cast.
        OnBrdParameters parameters = (OnBrdParameters) o;

        binding.checkBoxPublicPerson.setChecked(parameters.getIncome());
        binding.checkBoxAgree.setChecked(parameters.isPep());

        boolean item = parameters.isUsCitizen();
        // Checked only when both flags are true; for example, isUsCitizen true with
        // isDueTo93DaysTesting false leaves the box unchecked.
        binding.checkBoxIsResident.setChecked(item && parameters.isDueTo93DaysTesting());

        binding.checkBoxNoForeignCompany.setChecked(parameters.isSelfEmployed());

        return Unit.INSTANCE;
    }
}

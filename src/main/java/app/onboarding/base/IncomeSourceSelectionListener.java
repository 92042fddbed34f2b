/*
 * QuestionListAdapter selection listener that answers each onSelectionChanged by calling
 * OnBoardingIncomeSourceFragment.updateNextButton with the fragment given at construction, the
 * same update IncomeSourceConfirmListener runs on item changes.
 */
package app.onboarding.base;

import app.onboarding.QuestionListAdapter;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment;

public final class IncomeSourceSelectionListener implements QuestionListAdapter.SelectionListener {
    public final OnBoardingIncomeSourceFragment fragment;

    @Override
    public final void onSelectionChanged() {
        OnBoardingIncomeSourceFragment.updateNextButton(this.fragment);
    }

    public IncomeSourceSelectionListener(OnBoardingIncomeSourceFragment onBoardingIncomeSourceFragment) {
        this.fragment = onBoardingIncomeSourceFragment;
    }
}

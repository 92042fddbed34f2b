/*
 * QuestionListAdapter change listener that turns each onItemChanged call into
 * OnBoardingIncomeSourceFragment.updateNextButton for the fragment it was built with, the same
 * update IncomeSourceSelectionListener runs on selection changes.
 */
package app.onboarding.base;

import app.onboarding.QuestionListAdapter;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment;

public final class IncomeSourceConfirmListener implements QuestionListAdapter.ChangeListener {
    public final OnBoardingIncomeSourceFragment fragment;

    @Override
    public final void onItemChanged() {
        OnBoardingIncomeSourceFragment.updateNextButton(this.fragment);
    }

    public IncomeSourceConfirmListener(OnBoardingIncomeSourceFragment onBoardingIncomeSourceFragment) {
        this.fragment = onBoardingIncomeSourceFragment;
    }
}

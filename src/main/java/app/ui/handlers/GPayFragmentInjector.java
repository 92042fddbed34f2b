/*
 * Injection contract for the GPay step fragment; GPayStepFragmentBase casts its generated
 * component to this type and calls inject once, on first attach.
 */
package app.ui.handlers;

import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment;

public interface GPayFragmentInjector {
    void inject(StartupQuestionnarieStepGPayFragment fragment);
}

/*
 * Declares the member-injection entry for StartupQuestionnaireActivity, which must run before the
 * activity reads its injected fields.
 */
package questionnaire;

import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity;

/**
 * The activity component implements this to fill StartupQuestionnaireActivity's fields.
 */
public interface StartupQuestionnaireInjector {
    void injectStartupQuestionnaireActivity(StartupQuestionnaireActivity startupQuestionnaireActivity);
}

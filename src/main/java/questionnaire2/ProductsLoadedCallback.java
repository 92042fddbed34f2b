/*
 * One-argument Kotlin function that ignores its argument. It removes parameter -100 from the view
 * model and then advances the questionnaire with openNextStep.
 */
package questionnaire2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel;

public final class ProductsLoadedCallback extends Lambda implements Function1 {

	public final StartupQuestionnaireViewModel model;

	public ProductsLoadedCallback(StartupQuestionnaireViewModel startupQuestionnaireViewModel) {
		super(1);
		this.model = startupQuestionnaireViewModel;
	}

	@Override
	public final Object invoke(Object object) {
		StartupQuestionnaireViewModel startupQuestionnaireViewModel = this.model;
		// The removal comes first, so openNextStep runs after the parameter is gone.
		startupQuestionnaireViewModel.removeParameter(-100);
		startupQuestionnaireViewModel.openNextStep();
		return Unit.INSTANCE;
	}

}

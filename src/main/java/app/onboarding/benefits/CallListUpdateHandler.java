/*
 * Kotlin callback that passes each emitted list straight to the registry's submitList; a non-List
 * throws ClassCastException, while null is passed through.
 */
package app.onboarding.benefits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallListUpdateHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final BenefitRendererRegistry presenter;

    @Override
    public final Object invoke(Object object) {
        presenter.submitList((List) object);
        return Unit.INSTANCE;
    }

    public CallListUpdateHandler(BenefitRendererRegistry benefitRendererRegistry) {
        super(1);
        this.presenter = benefitRendererRegistry;
    }
}

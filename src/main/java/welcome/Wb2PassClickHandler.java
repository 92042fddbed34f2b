/*
 * Click handler for the WB2PASS option on the identification type screen; when a context is
 * available, it has the view model navigate using the screen's layout id and IdentityParams
 * carrying that context, two nulls and IDENTITY_BY_WB2PASS.
 */
package welcome;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.IdentityType;
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment;

public final class Wb2PassClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RegistryIdentificationTypeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        // Bridge for untyped Kotlin callers: casts the argument to View and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public void invoke(View view) {
        RegistryIdentificationTypeFragment registryIdentificationTypeFragment = this.fragment;
        Context context = registryIdentificationTypeFragment.getContext();
        // With no context from getContext() the click does nothing.
        if (context != null) {
            registryIdentificationTypeFragment.getViewModel().handleNavigation(ua.dorraren.mobile.app.pbu.R.layout.fragment_registry_identification_type_ng, new IdentityParams(context, null, null, IdentityType.IDENTITY_BY_WB2PASS));
        }
    }

    public Wb2PassClickHandler(RegistryIdentificationTypeFragment fragment) {
        // Arity one for the Kotlin lambda base.
        super(1);
        this.fragment = fragment;
    }
}

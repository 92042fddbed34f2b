/*
 * Click handler for the contact center option on the identification type screen: it asks the
 * fragment's view model to navigate, passing the screen's layout id and IdentityParams built from
 * the context, two nulls and IDENTITY_BY_CONTACT_CENTER.
 */
package welcome;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.IdentityType;
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment;

public final class ContactCenterClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RegistryIdentificationTypeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public void invoke(View view) {
        // The fragment's getContext() is read once, and that same object goes into IdentityParams.
        RegistryIdentificationTypeFragment registryIdentificationTypeFragment = this.fragment;
        Context context = registryIdentificationTypeFragment.getContext();
        // When getContext() returns null the click is ignored, so a fragment without a context selects
        // nothing.
        if (context != null) {
            registryIdentificationTypeFragment.getViewModel().handleNavigation(ua.dorraren.mobile.app.pbu.R.layout.fragment_registry_identification_type_ng, new IdentityParams(context, null, null, IdentityType.IDENTITY_BY_CONTACT_CENTER));
        }
    }

    public ContactCenterClickHandler(RegistryIdentificationTypeFragment fragment) {
        // super(1) gives the Kotlin lambda base an arity of one.
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Opens the screen named by a (KClass, Bundle) pair from the RegistryActivity, plays a slide
 * transition, dismisses the progress dialog and finishes the activity.
 */
package app.welcome.activities;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

import app.ui.util.DialogUtilsKt;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

public final class RegistryNavigateAction extends Lambda implements Function1 {
    public final RegistryActivity activity;

    public RegistryNavigateAction(RegistryActivity registryActivity) {
        super(1);
        this.activity = registryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Pair, or a first element that is not a KClass, fails these
        // casts with ClassCastException.
        Pair pair = (Pair) obj;
        KClass screen = (KClass) pair.getFirst();
        Bundle bundle = (Bundle) pair.getSecond();
        Intent intent = new Intent(this.activity, JvmClassMappingKt.getJavaClass(screen));
        // The bundle is optional; when it is null, the intent starts without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        DialogUtilsKt.dismissProgressDialog(this.activity);
        // Finishing after startActivity removes the registry screen, so going back does not return
        // to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

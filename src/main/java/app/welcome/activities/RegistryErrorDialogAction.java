/*
 * Shows an OK-only stop-sign message dialog on the RegistryActivity, but only for CvvField and
 * PanField values. CardField, ExpiryField, null and any other object produce no dialog and return
 * Unit.
 */
package app.welcome.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import app.dialog.DialogType;
import app.dialog.MessageDialog;
import app.model.card_fields.FieldValue;
import app.ui.util.DialogUtilsKt;

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

public final class RegistryErrorDialogAction extends Lambda implements Function1 {
    public final RegistryActivity activity;

    public RegistryErrorDialogAction(RegistryActivity registryActivity) {
        super(1);
        this.activity = registryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean showDialog;
        // Order matters here: an object that is a CardField or an ExpiryField stops at these
        // checks, before the CvvField and PanField tests run.
        if (obj instanceof FieldValue.CardField) {
        } else {
            if (obj instanceof FieldValue.ExpiryField) {
            } else {
                if (obj instanceof FieldValue.CvvField) {
                    showDialog = true;
                } else {
                    showDialog = obj instanceof FieldValue.PanField;
                }
                if (showDialog) {
                    // The label, the text and the confirm listener all come from the field value
                    // itself. The two decoded strings are passed as the remaining dialog
                    // arguments.
                    String label = ((FieldValue) obj).getLabel();
                    String text = ((FieldValue) obj).getText();
                    MessageDialog.ConfirmListener kind = ((FieldValue) obj).getKind();
                    this.activity.getClass();
                    DialogUtilsKt.showMessageDialog(this.activity, label, text, DialogType.STOPSIGN, app.dialog.DialogButtons.OK, strings.StringDecoder.decode(18246), strings.StringDecoder.decode(18247), kind);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

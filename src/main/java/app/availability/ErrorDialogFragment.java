/*
 * Shows a dialog supplied by the caller inside a framework DialogFragment and forwards
 * cancellation to an optional listener. When no dialog was supplied, onCreateDialog switches off
 * dialog display and builds one empty AlertDialog from the host activity, then reuses it on later
 * calls.
 */
package app.availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/** A DialogFragment to encapsulate a Dialog, falling back to an empty AlertDialog. */
public final class ErrorDialogFragment extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  public AlertDialog alertDialog;

  @Override
  public final void onCancel(@NonNull DialogInterface dialog) {
    DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
    // With no listener set, cancellation does nothing further here.
    if (onCancelListener != null) {
      onCancelListener.onCancel(dialog);
    }
  }

  @Override
  @NonNull
  public final Dialog onCreateDialog(final Bundle bundle) {
    Dialog dialog = this.dialog;
    if (dialog == null) {
      // With showsDialog off, the fragment does not display this placeholder as a dialog window.
      this.setShowsDialog(false);
      if (this.alertDialog == null) {
        Activity activity = this.getActivity();
        Preconditions.checkNotNull(activity);
        this.alertDialog = (new android.app.AlertDialog.Builder(activity)).create();
      }
      dialog = this.alertDialog;
    }

    return dialog;
  }

  @Override
  public final void show(@NonNull FragmentManager manager, final String tag) {
    super.show(manager, tag);
  }
}

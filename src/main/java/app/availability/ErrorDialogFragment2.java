/*
 * Shows a caller-supplied dialog inside a DialogFragment and passes cancel events to an optional
 * listener. When no dialog has been set, onCreateDialog turns off showsDialog and creates a blank
 * alert dialog from the fragment's context. It creates that fallback once and reuses it
 * afterwards.
 */
package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Dialog fragment that shows the supplied dialog, or an empty alert dialog when none is set.
 */
public class ErrorDialogFragment2 extends DialogFragment 
{
	public Dialog dialog;
	public DialogInterface.OnCancelListener cancelListener;
	public AlertDialog alertDialog;
	
	@Override
	@NonNull
	public final Dialog onCreateDialog(Bundle savedInstanceState) 
	{
		Dialog dialog = this.dialog;
		if (dialog == null) 
		{
			// With showsDialog off, the fragment does not display the fallback dialog itself.
			setShowsDialog(false);
			if(alertDialog == null)
			{
				Context context = getContext();
				Preconditions.checkNotNull(context);
				alertDialog =  new AlertDialog.Builder(context).create();
			}
			dialog = alertDialog;
		}

		return dialog;
	}

	@Override
	public final void show(@NonNull FragmentManager manager, String tag) 
	{
		super.show(manager, tag);
	}
	

	@Override
	public final void onCancel(@NonNull DialogInterface dialog) 
	{
		// Without a listener, a cancel has no further effect here.
		DialogInterface.OnCancelListener listener = this.cancelListener;
		if (listener != null) 
		{
			listener.onCancel(dialog);
		}
	}
}

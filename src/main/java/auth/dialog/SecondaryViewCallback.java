/*
 * One-argument Kotlin function bound to an IdentifyUserTriesDialog. It ignores its argument,
 * clears the dialog's onDismissCallback, notifies attemptsListener when one is set, and returns
 * Unit.
 */
package auth.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondaryViewCallback extends Lambda implements Function1 {

	public final IdentifyUserTriesDialog fragment;

	public SecondaryViewCallback(IdentifyUserTriesDialog f) {
		super(1);
		this.fragment = f;
	}

	@Override
	public final Object invoke(Object object) {
		IdentifyUserTriesDialog identifyUserTriesDialog = this.fragment;
		// Cleared before any dismiss() call, so the callback is already null when the dialog
		// closes.
		identifyUserTriesDialog.onDismissCallback = null;
		IdentifyUserTriesDialog.OnAttemptsListener onAttemptsListener = identifyUserTriesDialog.attemptsListener;
		if (onAttemptsListener == null) {
			identifyUserTriesDialog.dismiss();
		} else {
			onAttemptsListener.onAttemptsSelected(identifyUserTriesDialog);
			// Both branches close the dialog.
			identifyUserTriesDialog.dismiss();
		}
		return Unit.INSTANCE;
	}

}

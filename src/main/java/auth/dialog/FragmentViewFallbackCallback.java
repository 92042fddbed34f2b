package auth.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentViewFallbackCallback extends Lambda implements Function1 {

	public final ExistingUserDialog fragment;

	public FragmentViewFallbackCallback(ExistingUserDialog f) {
		super(1);
		this.fragment = f;
	}

	@Override
	public final Object invoke(Object object) {
		ExistingUserDialog existingUserDialog = this.fragment;
		// The dismiss callback is cleared first. With no confirm listener, dismiss() runs instead;
		// otherwise only the listener is called.
		existingUserDialog.onDismissCallback = null;
		ExistingUserDialog.OnUserConfirmedListener onUserConfirmedListener = existingUserDialog.userConfirmListener;
		if (onUserConfirmedListener == null) {
			existingUserDialog.dismiss();
		} else {
			onUserConfirmedListener.onUserConfirmed(existingUserDialog);
		}
		return Unit.INSTANCE;
	}

}

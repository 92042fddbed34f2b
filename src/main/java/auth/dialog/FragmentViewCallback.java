package auth.dialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentViewCallback extends Lambda implements Function1 {

	public final ExistingUserDialog fragment;

	public FragmentViewCallback(ExistingUserDialog f) {
		super(1);
		this.fragment = f;
	}

	@Override
	public final Object invoke(Object object) {
		ExistingUserDialog existingUserDialog = this.fragment;
		// The dismiss callback is cleared before either branch runs. With no login listener, dismiss()
		// is called instead, and the argument is ignored.
		existingUserDialog.onDismissCallback = null;
		ExistingUserDialog.OnLoginRequestedListener onLoginRequestedListener = existingUserDialog.loginListener;
		if (onLoginRequestedListener == null) {
			existingUserDialog.dismiss();
		} else {
			onLoginRequestedListener.onLoginRequested(existingUserDialog);
		}
		return Unit.INSTANCE;
	}

}

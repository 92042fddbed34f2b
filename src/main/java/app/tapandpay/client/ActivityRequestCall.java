/*
 * Sends a single request to the remote tap-and-pay service through the connected client's service
 * proxy. The call object carries a request code, a name, an activity and a flags value. The parcel
 * is written with the request code, then the name, then a callback binder built from the activity
 * and flags. It is then transacted with code 25 when variant is 0 and with code 24 otherwise.
 */
package app.tapandpay.client;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ActivityRequestCall implements com.google.android.gms.common.api.internal.RemoteCall {
    /**
     * Chooses the transaction code and nothing else: 0 sends code 25, and any other value, such as
     * 1 or -3, falls to the default branch and sends 24.
     */
    public final int variant;
    public final int requestCode;
    public final String name;
    public final Activity activity;
    /**
     * Second argument to the callback stub; the only constructor sets it to 0.
     */
    public final int flags;

    @Override
    public final void accept(Object apiClient, Object source) throws RemoteException {
        int variant = this.variant;
        String name = this.name;
        int requestCode = this.requestCode;
        int flags = this.flags;
        Activity activity = this.activity;
        // Both branches build an identical parcel and differ only in the transaction code they
        // pass to transact.
        switch (variant) {
            case 0:
                BaseGmsClient baseClient = (TapAndPayGmsClient) apiClient;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
                RemoteProxy remoteProxy = (TapAndPayService) baseClient.getService();
                ActivityCallbackStub activityCallbackStub = new ActivityCallbackStub(activity, flags);
                // The write order (int, string, binder) has to match the order in which the
                // receiving side reads the parcel, so reordering these writes would misalign every
                // field after the change.
                Parcel newRequestParcel = remoteProxy.newRequestParcel();
                newRequestParcel.writeInt(requestCode);
                newRequestParcel.writeString(name);
                int none = ParcelHelper.NONE;
                // The stub goes over as a strong binder, so the service holds a live reference it
                // can call back into this process with, tied to the given activity.
                newRequestParcel.writeStrongBinder(activityCallbackStub);
                remoteProxy.transact(newRequestParcel, 25);
                return;
            default:
                BaseGmsClient baseClient2 = (TapAndPayGmsClient) apiClient;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) source;
                RemoteProxy remoteProxy2 = (TapAndPayService) baseClient2.getService();
                ActivityCallbackStub activityCallbackStub2 = new ActivityCallbackStub(activity, flags);
                Parcel newRequestParcel2 = remoteProxy2.newRequestParcel();
                newRequestParcel2.writeInt(requestCode);
                newRequestParcel2.writeString(name);
                int none2 = ParcelHelper.NONE;
                newRequestParcel2.writeStrongBinder(activityCallbackStub2);
                remoteProxy2.transact(newRequestParcel2, 24);
                return;
        }
    }

    /**
     * Takes a FragmentActivity but stores it as a plain Activity, since only the Activity type is
     * needed to build the callback stub.
     */
    public ActivityRequestCall(int requestCode, String name, FragmentActivity componentActivity, int variant) {
        this.variant = variant;
        this.requestCode = requestCode;
        this.name = name;
        this.activity = componentActivity;
        this.flags = 0;
    }
}

/*
 * Builds one token request parcel for the remote tap-and-pay service and sends it with transaction
 * code 23. The parcel holds the priority, token id, label and sequence, followed by a callback
 * binder made from the activity and timeout.
 */
package app.tapandpay.client;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ActivityTokenRequestCall implements com.google.android.gms.common.api.internal.RemoteCall {
    public final int priority;
    public final String tokenId;
    public final String label;
    public final int sequence;
    public final Activity activity;
    /**
     * The constructor sets this to 4, and accept passes it as the callback stub's second argument.
     */
    public final int timeout;

    @Override
    public final void accept(Object apiClient, Object source) throws RemoteException {
        BaseGmsClient baseClient = (TapAndPayGmsClient) apiClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        RemoteProxy remoteProxy = (TapAndPayService) baseClient.getService();
        ActivityCallbackStub activityCallbackStub = new ActivityCallbackStub(this.activity, this.timeout);
        Parcel newRequestParcel = remoteProxy.newRequestParcel();
        // Fields are written as int, string, string, int, then binder, which is the layout the
        // receiver must read in.
        newRequestParcel.writeInt(this.priority);
        newRequestParcel.writeString(this.tokenId);
        newRequestParcel.writeString(this.label);
        newRequestParcel.writeInt(this.sequence);
        int none = ParcelHelper.NONE;
        newRequestParcel.writeStrongBinder(activityCallbackStub);
        remoteProxy.transact(newRequestParcel, 23);
    }

    /**
     * The parameter order (priority, sequence, activity, tokenId, label) differs from the parcel
     * order, so callers must match arguments by position carefully.
     */
    public ActivityTokenRequestCall(int priority, int sequence, Activity activity, String tokenId, String label) {
        this.priority = priority;
        this.tokenId = tokenId;
        this.label = label;
        this.sequence = sequence;
        this.activity = activity;
        this.timeout = 4;
    }
}

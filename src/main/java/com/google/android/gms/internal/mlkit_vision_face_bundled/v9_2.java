/*
 * A remote call that asks the bound wallet service for a token's status. accept writes the token
 * provider, the token id and a callback binder into a request parcel, then sends it as transaction
 * 22. The callback wraps the task source, so the task completes when the service answers back, not
 * when transact returns. The fields are fixed at construction, so each run of the same instance
 * sends the same request.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.tapandpay.client.TapAndPayGmsClient;
import app.tapandpay.client.TapAndPayService;
import app.tapandpay.client.RemoteProxy;
import app.tapandpay.client.TaskApiClient;
import app.tapandpay.client.TokenTaskCallback;

/**
 * Token status request of the wallet client: sends transaction 22 with the token provider and the
 * issuer token id, then a callback binder that completes the task with the token status.
 */
public final class v9_2 implements com.google.android.gms.common.api.internal.RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public final TaskApiClient client;
    public final int tokenProvider;
    public final String tokenId;

    public v9_2(TaskApiClient client, int tokenProvider, String tokenId) {
        this.client = client;
        this.tokenProvider = tokenProvider;
        this.tokenId = tokenId;
    }

    @Override
    public final void accept(Api.AnyClient apiClient, TaskCompletionSource<Object> source) throws RemoteException {
        // The client passed in has to be the wallet GMS client; any other client fails this cast
        // with ClassCastException.
        BaseGmsClient baseClient = (TapAndPayGmsClient) (Object) apiClient;
        RemoteProxy remoteProxy = (TapAndPayService) baseClient.getService();
        // The write order of int, string, then binder has to match the order in which the
        // receiving side reads the parcel. Changing the order would make it read the wrong fields.
        Parcel request = remoteProxy.newRequestParcel();
        request.writeInt(this.tokenProvider);
        request.writeString(this.tokenId);
        request.writeStrongBinder(new TokenTaskCallback(source));
        remoteProxy.transact(request, 22);
    }
}

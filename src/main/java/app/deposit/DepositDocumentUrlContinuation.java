/*
 * Fetches a URL for a deposit product document by passing a document id and the key of a
 * ResourceUrlType to getDepositProductReceiptUrl, suspending while the request is pending. invoke
 * makes a copy of the lambda through create with the caller's continuation and runs it.
 * invokeSuspend uses label to tell the first entry (0) from the resumption (1), and returns the
 * API result on either path.
 */
package app.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.DepositApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getDepositDocumentURL$2", f = "DepositDataSource.kt", l = {96}, m = "invokeSuspend")
public final class DepositDocumentUrlContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final String $documentId;
    public final ResourceUrlType $resourceType;
    // Stays 0 until the request starts, then becomes 1.
    public int label;
    public final DepositDataSource this$0;

    public DepositDocumentUrlContinuation(DepositDataSource depositDataSource, String str, ResourceUrlType resourceUrlType, Continuation<? super DepositDocumentUrlContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$documentId = str;
        this.$resourceType = resourceUrlType;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Passes the captured document id and resource type on, so the new run sends exactly the
        // same request.
        return (Continuation<Unit>) (Continuation) new DepositDocumentUrlContinuation(this.this$0, this.$documentId, this.$resourceType, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((DepositDocumentUrlContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Throws if this run was started with a failed result; when started through invoke,
            // obj is Unit.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$documentId;
            // Only the key string goes to the API, not the ResourceUrlType object itself.
            java.lang.String key = this.$resourceType.getKey();
            this.label = 1;
            obj = depositApi.getDepositProductReceiptUrl(str, key, this);
            // COROUTINE_SUSPENDED tells the caller to wait. The URL result arrives later as obj,
            // with label already at 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Any label other than 0 or 1 is rejected with IllegalStateException.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(20809));
            }
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}

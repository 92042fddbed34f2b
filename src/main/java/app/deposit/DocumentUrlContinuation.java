/*
 * Asks getDepositReceiptUrl for a document URL using a document id and the key string of a
 * ResourceUrlType, suspending while the request is pending. It differs from
 * DepositDocumentUrlContinuation only in which API method it calls. invoke makes a fresh instance
 * through create and runs it. invokeSuspend moves label from 0 to 1 around the single suspension
 * point and returns the API result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getDocumentURL$2", f = "DepositDataSource.kt", l = {91}, m = "invokeSuspend")
public final class DocumentUrlContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Read only in state 0; create copies it together with the resource type into each new
    // instance.
    public final String $documentId;
    public final ResourceUrlType $resourceType;
    public int label;
    public final DepositDataSource this$0;

    public DocumentUrlContinuation(DepositDataSource depositDataSource, String str, ResourceUrlType resourceUrlType, Continuation<? super DocumentUrlContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$documentId = str;
        this.$resourceType = resourceUrlType;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DocumentUrlContinuation(this.this$0, this.$documentId, this.$resourceType, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((DocumentUrlContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$documentId;
            // The key is taken when the request is sent, so it is the key of the resource type
            // captured at construction.
            java.lang.String key = this.$resourceType.getKey();
            // Advanced before the call, so that a suspended request resumes in the else branch.
            this.label = 1;
            obj = depositApi.getDepositReceiptUrl(str, key, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Labels other than 0 and 1 are invalid, and an IllegalStateException is raised.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(21728));
            }
            // Turns a failed resumption into a thrown exception. A successful URL result passes to
            // the return unchanged.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}

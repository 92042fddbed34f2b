/*
 * Reads the limits of one card through getInstrumentLimits inside a Kotlin suspend lambda. The
 * holder supplies the API and the captured card id is the only argument; invokeSuspend issues the
 * call once and returns its value unchanged. label marks whether the lambda is starting or
 * resuming after the call suspended.
 */
package app.products;

import app.network.api.CardInstrumentApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$getMireLix$2", f = "InstrumentDataSource.kt", l = {77}, m = "invokeSuspend")
public final class GetMireLixFunction extends SuspendLambda implements Function1<Object, Object> {
    // Card whose limits are read; passed straight to the API.
    public final String $cardId;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Each invocation starts a new copy built by create, so label begins at 0.
        return ((GetMireLixFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetMireLixFunction(WalletsApiHolder walletsApiHolder, String str, Continuation<? super GetMireLixFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMireLixFunction(this.this$0, this.$cardId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            // Set before calling so the resumed run takes the label 1 branch.
            this.label = 1;
            obj = source.getInstrumentLimits(str, this);
            // A suspended call returns the marker; the limits arrive later as obj.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Resumption: a failed read is rethrown here rather than returned.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(19198));
        }
        return obj;
    }
}

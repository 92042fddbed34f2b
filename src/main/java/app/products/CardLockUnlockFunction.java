/*
 * Sends a lock or unlock command for one card as a Kotlin suspend lambda. invokeSuspend reads the
 * API from the holder, passes the card id, the string value of the captured action and a newly
 * built InstrumentCardLockUnlockRequest to lockUnlockCard, and returns that call's result. The
 * label field makes it a two-step state machine: step 0 issues the call, step 1 only receives its
 * outcome after a suspension.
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
import ua.dorraren.mobile.app.data.network.model.product.InstrumentAction;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardLockUnlockRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$cardLockUnlock$2", f = "InstrumentDataSource.kt", l = {69}, m = "invokeSuspend")
public final class CardLockUnlockFunction extends SuspendLambda implements Function1<Object, Object> {
    // Which command to send; only its getValue() string reaches the API, so the same class serves
    // both lock and unlock.
    public final InstrumentAction $action;
    public final String $cardId;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // A fresh instance per invocation keeps label at 0 for each run.
        return ((CardLockUnlockFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CardLockUnlockFunction(WalletsApiHolder walletsApiHolder, String str, InstrumentAction instrumentAction, Continuation<? super CardLockUnlockFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
        this.$action = instrumentAction;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardLockUnlockFunction(this.this$0, this.$cardId, this.$action, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            String value = this.$action.getValue();
            // The body object is built anew on each run with a null argument; the card id and
            // action travel as separate arguments.
            InstrumentCardLockUnlockRequest instrumentCardLockUnlockRequest = new InstrumentCardLockUnlockRequest(null);
            // Advanced before the call so a resumption skips the request step.
            this.label = 1;
            obj = source.lockUnlockCard(str, value, instrumentCardLockUnlockRequest, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Resumed with the call's outcome; a failure is rethrown here rather than returned.
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only if label holds a value other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode(19123));
        }
        return obj;
    }
}

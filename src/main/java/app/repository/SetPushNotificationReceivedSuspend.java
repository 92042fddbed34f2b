/*
 * Suspending block that acknowledges one push notification by id through the EventApi that the
 * repository's getState returns, then completes with Unit. The id is kept in a field, and create
 * clones the block with it onto a fresh continuation for invoke to run. invokeSuspend makes the
 * call when label is 0 and only checks the outcome when label is 1.
 */
package app.repository;

import app.network.api.EventApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.OpenApiRepository$setPushNotificationReceived$2", f = "OpenApiRepository.kt", l = {28}, m = "invokeSuspend")
public final class SetPushNotificationReceivedSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $pushId;

    public int label;
    public final ContentState repository;

    public SetPushNotificationReceivedSuspend(ContentState contentState, String pushId, kotlin.coroutines.Continuation<? super SetPushNotificationReceivedSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = contentState;
        this.$pushId = pushId;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new SetPushNotificationReceivedSuspend(this.repository, this.$pushId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetPushNotificationReceivedSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The API object is read from the repository on each run rather than captured.
            EventApi eventApi = this.repository.getState();
            String pushId = this.$pushId;
            // Set before the call so that a resumed run does not acknowledge the same id twice.
            this.label = 1;
            // The acknowledgement's own result is ignored; only the suspension marker changes the
            // flow.
            if (eventApi.acknowledgePushNotification(pushId, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(3975));
            }
            // A failed acknowledgement reaches this point as obj on resume and is rethrown.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Completes with Unit on both the immediate and the resumed path.
        return Unit.INSTANCE;
    }
}

package app.repository;

import app.network.api.EventApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * One-step coroutine body: label 0 acknowledges the push, and label 1 resumes after the
 * acknowledgement.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.OpenApiRepository$setPushNotificationReceived$2", f = "OpenApiRepository.kt", l = {28}, m = "invokeSuspend")
public final class SetPushNotificationReceivedSuspend extends af.i_2 implements Function1 {
    public final String $pushId;

    public int label;
    public final ContentState repository;

    public SetPushNotificationReceivedSuspend(ContentState contentState, String pushId, ye.d_2<? super SetPushNotificationReceivedSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = contentState;
        this.$pushId = pushId;
    }

    // Creates a new instance at label 0 with the same repository and push id, so each run starts
    // fresh.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new SetPushNotificationReceivedSuspend(this.repository, this.$pushId, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetPushNotificationReceivedSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            EventApi eventApi = this.repository.state;
            String pushId = this.$pushId;
            // Set first so that on resumption the acknowledgement is not sent a second time.
            this.label = 1;
            if (eventApi.acknowledgePushNotification(pushId, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are valid, and any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(3975));
            }
            ue.l_2.b(obj);
        }
        return Unit.INSTANCE;
    }
}

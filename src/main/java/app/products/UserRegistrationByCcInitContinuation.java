/*
 * Starts registration by calling initRegistrationByCardCode on the AuthRegistrationApi in the
 * captured receiver's tokenSource field. It builds a UserRegistrationInitRequest from the captured
 * identification string plus a DeviceData describing this device, and returns the API's result.
 * invoke runs a fresh copy from create. invokeSuspend sends the request at label 0 and returns
 * either the value or the suspension marker, then resumes at label 1 with the outcome.
 */
package app.products;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.AuthRegistrationApi;
import ua.dorraren.mobile.app.data.network.model.DeviceData;
import ua.dorraren.mobile.app.data.network.model.UserRegistrationInitRequest;

import static strings.StringDecoder.decode;

@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.UserRegistrationDataSource$userRegistrationByCCInit$2",
        f = "UserRegistrationDataSource.kt",
        l = {59},
        m = "invokeSuspend"
)
public final class UserRegistrationByCcInitContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public UserRegistrationByCcInitContinuation(
            NetworkAwareHolder $receiver,
            String $identification,
            Continuation<? super UserRegistrationByCcInitContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$identification = $identification;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final UserRegistrationInitRequest request;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.tokenSource;
                // DeviceData gets a decoded constant, the Android SDK level as text (for example
                // 34 becomes "34"), the platform's Build.BRAND and the id from the receiver's
                // networkMonitor.getDeviceId(); all are read when the request is built, not when
                // the lambda is created.
                request = new UserRegistrationInitRequest(this.$identification, new DeviceData(decode(10341), String.valueOf(android.os.Build.VERSION.SDK_INT), android.os.Build.BRAND, this.$receiver.networkMonitor.getDeviceId()));
                // The request is built only in case 0, so a resumed run neither rebuilds it nor
                // asks for the device id again.
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.initRegistrationByCardCode(request, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(27213));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new UserRegistrationByCcInitContinuation(this.$receiver, this.$identification, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((UserRegistrationByCcInitContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final NetworkAwareHolder $receiver;
    // Placed as the first argument of the request, ahead of the device data.
    public final String $identification;
}

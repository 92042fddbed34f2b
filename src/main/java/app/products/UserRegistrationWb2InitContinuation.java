/*
 * Wraps the captured $phone string and a DeviceData for this device in a
 * UserRegistrationInitRequest, sends it with initRegistrationByWb2 on the AuthRegistrationApi held
 * in the captured receiver's tokenSource field, and returns the API's result. invoke runs a fresh
 * copy made by create. invokeSuspend builds and sends the request at label 0 and returns either
 * the value or the suspension marker, then at label 1 rethrows or returns the outcome.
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
        c = "ua.dorraren.mobile.app.data.repository.customer.UserRegistrationDataSource$userRegistrationWB2Init$2",
        f = "UserRegistrationDataSource.kt",
        l = {34},
        m = "invokeSuspend"
)
public final class UserRegistrationWb2InitContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public UserRegistrationWb2InitContinuation(
            NetworkAwareHolder $receiver,
            String $phone,
            Continuation<? super UserRegistrationWb2InitContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$phone = $phone;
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
                // The device fields are the decoded constant, String.valueOf(SDK_INT) (such as
                // "33" on an SDK 33 device), Build.BRAND and the receiver's
                // networkMonitor.getDeviceId(), all gathered at send time.
                request = new UserRegistrationInitRequest(this.$phone, new DeviceData(decode(10341), String.valueOf(android.os.Build.VERSION.SDK_INT), android.os.Build.BRAND, this.$receiver.networkMonitor.getDeviceId()));
                continuation = (Continuation) this;
                // Set to 1 only after the request is built, so a failure while building it leaves
                // label at 0 and propagates as an exception.
                this.label = 1;
                $result = api.initRegistrationByWb2(request, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An error from the registration call is thrown here instead of being returned.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(26038));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new UserRegistrationWb2InitContinuation(this.$receiver, this.$phone, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((UserRegistrationWb2InitContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final NetworkAwareHolder $receiver;
    public final String $phone;
}

/*
 * Runs one registerDevice call with an EncryptedObject, on the object in DetailsState's state
 * field, as a one-argument Kotlin suspend lambda. invoke builds a new instance through create and
 * runs invokeSuspend on it. The label field tells invokeSuspend whether to issue the call or,
 * after a suspension, to return the value it was resumed with.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$deviceRegister$2", f = "UserRepository.kt", l = {130}, m = "invokeSuspend")
public final class DeviceRegisterCall extends SuspendLambda implements Function1<Object, Object> {

    // Passed to registerDevice as received; this class neither reads nor checks its content.
    public final EncryptedObject $encryptedDevice;
    public int label;
    public final DetailsState this$0;

    public DeviceRegisterCall(DetailsState state, EncryptedObject encryptedObject, Continuation<? super DeviceRegisterCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$encryptedDevice = encryptedObject;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The new instance shares the same state and encrypted device objects and starts at label
        // 0.
        return (Continuation<Unit>) (Continuation) new DeviceRegisterCall(this.this$0, this.$encryptedDevice, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Unit.INSTANCE is the initial result and is not a failed Result, so throwOnFailure passes
        // it.
        return ((DeviceRegisterCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object registerDevice;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are valid; anything else is reported as an illegal state.
                throw new IllegalStateException(StringDecoder.decode(4479));
            }
            // A failed Result from the resumed registration is rethrown here.
            ResultKt.throwOnFailure(result);
            registerDevice = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set first so that a resume after suspension returns the value instead of registering
            // the device again.
            this.label = 1;
            registerDevice = this.this$0.state.registerDevice(this.$encryptedDevice, this);
            // A value other than COROUTINE_SUSPENDED means registration finished without
            // suspending and is returned at once.
            if (registerDevice == suspended) {
                return suspended;
            }
        }
        return registerDevice;
    }
}

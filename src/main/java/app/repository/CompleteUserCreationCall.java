/*
 * Runs one completeOnboarding call, made on the object in DetailsState's state field with a user
 * id and an EncryptedObject, as a one-argument Kotlin suspend lambda. create puts the same
 * captured values into a new instance whose label is 0, and invoke starts it. invokeSuspend either
 * finishes at once with the call's value or suspends and is later resumed with it.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$completeUserCreation$2", f = "UserRepository.kt", l = {134}, m = "invokeSuspend")
public final class CompleteUserCreationCall extends SuspendLambda implements Function1<Object, Object> {

    // Passed straight through to completeOnboarding; nothing here reads or checks it.
    public final EncryptedObject $encryptedData;
    public final String $userId;
    public int label;
    public final DetailsState this$0;

    public CompleteUserCreationCall(DetailsState state, String userId, EncryptedObject encryptedObject, Continuation<? super CompleteUserCreationCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$userId = userId;
        this.$encryptedData = encryptedObject;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CompleteUserCreationCall(this.this$0, this.$userId, this.$encryptedData, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Unit.INSTANCE is the first result; throwOnFailure lets it through because it is not a
        // failed Result.
        return ((CompleteUserCreationCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object completeOnboarding;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(4261));
            }
            // A failed Result from the resumed call is rethrown here, so only a success value
            // reaches the return.
            ResultKt.throwOnFailure(result);
            completeOnboarding = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Must come before the call: if the call suspends, the resume re-enters invokeSuspend
            // and would otherwise issue completeOnboarding a second time.
            this.label = 1;
            completeOnboarding = this.this$0.state.completeOnboarding(this.$userId, this.$encryptedData, this);
            // A value that is not COROUTINE_SUSPENDED means the call finished without suspending
            // and is returned directly.
            if (completeOnboarding == suspended) {
                return suspended;
            }
        }
        return completeOnboarding;
    }
}

/*
 * Suspendable one-argument lambda that passes a prepared LoginRequest to LoginApi.login and
 * returns the result. invoke spawns a copy bound to the caller's continuation via create and
 * starts it with Unit. invokeSuspend runs at label 0 to send the request, or at label 1 to collect
 * a reply after suspension; any other label throws IllegalStateException.
 */
package app.auth.repository;

import app.network.api.LoginApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.LoginRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$login$2", f = "AuthRepository.kt", l = {33}, m = "invokeSuspend")
public final class LoginCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    // Sent unchanged; no part of it is read or altered here.
    public final LoginRequest request;

    public int label;
    public final FlowStateHolder repository;

    @Override
    public final Object invoke(Object value) {
        return ((LoginCoroutine) (Object) this.create((kotlin.coroutines.Continuation<?>) (kotlin.coroutines.Continuation<?>) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(outcome);
                LoginApi api = this.repository.interactor;
                // Updated before calling login, since a suspension resumes this object and case 1
                // must run instead of a second login.
                this.label = 1;
                outcome = api.login(this.request, this);
                // COROUTINE_SUSPENDED means the reply will arrive later through resumption, so
                // control is handed back to the caller.
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                // A failed reply is rethrown here; a successful one breaks out of the switch and
                // is returned.
                kotlin.ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(5790));
        }
        return outcome;
    }

    public LoginCoroutine(FlowStateHolder repository, LoginRequest request, kotlin.coroutines.Continuation<? super LoginCoroutine> cont) {
        super(1, (kotlin.coroutines.Continuation) cont);
        this.repository = repository;
        this.request = request;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> cont) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoginCoroutine(this.repository, this.request, (kotlin.coroutines.Continuation) cont);
    }
}

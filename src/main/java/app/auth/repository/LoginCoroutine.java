package app.auth.repository;

import app.network.api.LoginApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.LoginRequest;

/**
 * Suspend body for login. Label 0 sends the request, and label 1 resumes with its result.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$login$2", f = "AuthRepository.kt", l = {33}, m = "invokeSuspend")
public final class LoginCoroutine extends af.i_2 implements Function1 {

    public final LoginRequest request;

    public int label;
    public final AuthRepository repository;

    @Override
    public final Object invoke(Object value) {
        // Every invoke runs on a fresh instance whose label is zero.
        return ((LoginCoroutine) (Object) this.create((ye.d_2<?>) (ye.d_2<?>) value)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        ze.a_2 sentinel = ze.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ue.l_2.b(outcome);
                LoginApi api = this.repository.interactor;
                // The label is set before the call so that a resume after suspension takes case 1.
                this.label = 1;
                outcome = api.login(this.request, this);
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                ue.l_2.b(outcome);
                break;
            default:
                // Only labels 0 and 1 are valid states.
                throw new IllegalStateException(StringDecoder.decode(5790));
        }
        return outcome;
    }

    public LoginCoroutine(AuthRepository repository, LoginRequest request, ye.d_2<? super LoginCoroutine> cont) {
        super(1, (ye.d_2) cont);
        this.repository = repository;
        this.request = request;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> cont) {
        return (ye.d_2<Unit>) (ye.d_2) new LoginCoroutine(this.repository, this.request, (ye.d_2) cont);
    }
}

package app.network.api;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.SafeApiCallSuspend;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class NetworkCallHelper {
    /**
     * Wraps function1 in SafeApiCallSuspend and passes it, with Dispatchers.b and continuation2, to
     * BuildersKt.p.
     */
    public static Object callNetwork(@NotNull Function1 function1, @NotNull Continuation continuation2) {
        return BuildersKt.p(Dispatchers.b, new SafeApiCallSuspend(function1, null), continuation2);
    }
}

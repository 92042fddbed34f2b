package app.network.api;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.SafeApiCallSuspend;

import ye.d_2;

import zh.f0_2;
import zh.p0_2;

public final class NetworkCallHelper {
    /**
     * Wraps function1 in SafeApiCallSuspend and passes it, with p0_2.b and continuation2, to
     * f0_2.p.
     */
    public static Object callNetwork(@NotNull Function1 function1, @NotNull d_2 continuation2) {
        return f0_2.p(p0_2.b, new SafeApiCallSuspend(function1, null), continuation2);
    }
}

/*
 * Keeps one context, set once in the constructor and never reassigned, for whatever builds
 * providers from it.
 */
package com.airbnb.lottie;

import android.content.Context;

/**
 * Hilt's application context module as the app component holds it (R8 moved it into this package
 * and renamed it): it keeps the application context that every provider is built with.
 */
public final class c_2 {
    public final Context a;

    public c_2(Context applicationContext) {
        this.a = applicationContext;
    }
}

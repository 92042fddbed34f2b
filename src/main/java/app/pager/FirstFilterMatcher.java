/*
 * Stateless Kotlin predicate that tells whether an InputFilter is an ExcludedCharsFilter; the
 * shared INSTANCE serves as the function value.
 */
package app.pager;

import android.text.InputFilter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.input.ExcludedCharsFilter;

public final class FirstFilterMatcher extends Lambda<Boolean> implements Function1<InputFilter, Boolean> {
        public static final app.pager.FirstFilterMatcher INSTANCE = new app.pager.FirstFilterMatcher();

        public FirstFilterMatcher() {
            super(1);
        }

        @Override
        public final Boolean invoke(InputFilter it) {
            // A null filter yields false, since instanceof never matches null.
            return it instanceof ExcludedCharsFilter;
        }
    }

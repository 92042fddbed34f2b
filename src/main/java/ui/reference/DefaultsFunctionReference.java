/*
 * Kotlin function reference bound to AppLanguage.Companion. invoke calls getDefaults and returns
 * its result.
 */
package ui.reference;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import language.AppLanguage;

import strings.StringDecoder;

public final class DefaultsFunctionReference extends FunctionReferenceImpl implements Function0 {
    public DefaultsFunctionReference(AppLanguage.Companion companion) {
        // Arity 0, bound to the given companion, with name and signature strings taken from
        // StringDecoder.
        super(0, companion, AppLanguage.Companion.class, StringDecoder.decode(16266), StringDecoder.decode(16267), 0);
    }

    @Override
    public final Object invoke() {
        return AppLanguage.Companion.getDefaults();
    }
}

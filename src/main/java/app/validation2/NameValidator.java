/*
 * Validates names against a fixed set of ASCII characters and pairs each accepted name with a
 * handler object. ValidatedName lowercases the input, rejects empty names and any character not in
 * ALLOWED_CHARS, warns on one reserved value, and bases equality on the name alone. SuffixedName
 * adds checks on a forbidden ending and on a null handler, and create runs those checks. Loading
 * the outer class fires the current startup hook.
 */
package app.validation2;

import app.charset.CharsetConstants;
import app.download.MiscUtils;
import app.startup.StartupHooks;
import strings.StringDecoder;
import app.text.TextFormat;
import com.google.android.gms.internal.measurement.a0_2;

import java.util.BitSet;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class NameValidator {
    public static final Logger logger = Logger.getLogger(NameValidator.class.getName());
    /**
     * A single shared ValueHandler instance with no members of its own.
     */
    public static final ValueHandler marker = new ValueHandler() {
    };

    // Runs the registered startup hook once a callback is present.
    static {
        StartupHooks.Hook hook = StartupHooks.current;
        if (hook.callback != null) {
            hook.dispatch(hook.payload);
        }
    }

    public NameValidator() {
    }

    @Override
    public final String toString() {
        return MiscUtils.concatStringChar(StringDecoder.decode(15107), ')');
    }

    public static final class SuffixedName<T> extends ValidatedName<T> {
        public SuffixedName(String str, ValueHandler obj) {
            super(str, obj);
            String suffix = StringDecoder.decode(8377);
            // The test uses the caller's original string rather than the lowercased name, and it
            // runs only after super has accepted the name.
            if (str.endsWith(suffix)) {
                throw new IllegalArgumentException(TextFormat.lenientFormat(StringDecoder.decode(8379), new Object[]{str, suffix}));
            }
            // Because this comes after super, a bad name is reported before a null handler.
            if (obj == null) {
                throw new NullPointerException(StringDecoder.decode(8378));
            }
        }
    }

    public static abstract class ValidatedName<T> {
        /**
         * BitSet.get returns false past the last set bit, so every non-ASCII character is
         * rejected.
         */
        public static final BitSet ALLOWED_CHARS = new BitSet(127);
        public final String name;
        public final Object validator;

        public ValidatedName(String str, ValueHandler obj) {
            // Locale.ROOT keeps case mapping the same under any default locale; for example,
            // "Api-V2" becomes "api-v2".
            String lowerCase = str.toLowerCase(Locale.ROOT);
            a0_2.d(lowerCase, StringDecoder.decode(8349));
            if (lowerCase.isEmpty()) {
                throw new IllegalArgumentException(StringDecoder.decode(8354));
            }
            if (lowerCase.equals(StringDecoder.decode(8350))) {
                // The RuntimeException is created but not thrown, so the warning carries the
                // caller's stack trace and construction still goes on.
                logger.log(Level.WARNING, StringDecoder.decode(8352), (Throwable) new RuntimeException(StringDecoder.decode(8351)));
            }
            int i = 0;
            while (i < lowerCase.length()) {
                char ch = lowerCase.charAt(i);
                // For example, "my name" fails on the space, code 32, which is not in the set.
                if (!ALLOWED_CHARS.get(ch)) {
                    throw new IllegalArgumentException(TextFormat.lenientFormat(StringDecoder.decode(8353), new Object[]{ch, lowerCase}));
                }
                i++;
            }
            this.name = lowerCase;
            lowerCase.getBytes(CharsetConstants.CHARSET);
            this.validator = obj;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(8355));
            return MiscUtils.appendTwoStrings(sb, this.name, StringDecoder.decode(8356));
        }

        public static void create(String str, ValueHandler obj) {
            // The object is discarded; the call matters only for the exceptions the constructors
            // throw on bad input.
            new SuffixedName<>(str, obj);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact same class, so instances of different subclasses with the same
            // name are never equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ValidatedName validatedName = (ValidatedName) obj;
            return this.name.equals(validatedName.name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        // Allowed: '-', '.', '_', digits and lowercase letters.
        static {
            // No uppercase codes are set, so mixed-case input passes only because the constructor
            // lowercases it first.
            for (int i = 45; i <= 46; i++) {
                ALLOWED_CHARS.set(i);
            }
            ALLOWED_CHARS.set(95);
            for (int i = 48; i <= 57; i++) {
                ALLOWED_CHARS.set(i);
            }
            for (int i = 97; i <= 122; i++) {
                ALLOWED_CHARS.set(i);
            }
        }
    }
}

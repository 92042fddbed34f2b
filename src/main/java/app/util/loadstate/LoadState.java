package app.util.loadstate;

import strings.StringDecoder;

import app.download.MiscUtils;

import org.jetbrains.annotations.NotNull;

public abstract class LoadState {
    public static final class Failed extends LoadState {

        /**
         * Failed values are equal exactly when their codes match, and hashCode agrees with that.
         */
        public final int code;

        public Failed(int code) {
            this.code = code;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(76));
            // The code is appended after the fixed prefix and followed by ')'.
            return MiscUtils.appendIntChar(sb, this.code, ')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            return this.code == ((Failed) obj).code;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.code);
        }
    }

    /**
     * Idle does not override equals, so compare against INSTANCE. A separately created Idle never
     * equals it.
     */
    public static final class Idle extends LoadState {

        @NotNull
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Loading does not override equals either, so only the shared INSTANCE matches itself.
     */
    public static final class Loading extends LoadState {

        @NotNull
        public static final Loading INSTANCE = new Loading();
    }

    @Override
    @NotNull
    public String toString() {
        // Failed overrides toString, so the fallback covers only subclasses other than Idle,
        // Loading and Failed.
        return this instanceof Idle ? StringDecoder.decode(30906) : this instanceof Loading ? StringDecoder.decode(30907) : super.toString();
    }
}

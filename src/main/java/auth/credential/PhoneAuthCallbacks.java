/*
 * Base for phone verification listeners: subclasses must handle completion and failure, while the
 * timeout and code-sent events have defaults.
 */
package auth.credential;

import android.util.Log;

import androidx.annotation.NonNull;

import app.util3.AuthFailure;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import logging.Logger;
import strings.StringDecoder;

public abstract class PhoneAuthCallbacks {

        /**
         * Static, so every subclass instance shares this one logger.
         */
        public static final Logger logger = new Logger(StringDecoder.decode(27353), new String[0]);

        /**
         * The default only logs a fixed message through the shared logger and ignores the
         * verification id.
         */
        public void onCodeAutoRetrievalTimeOut(@NonNull final String verificationId) {
            Log.i(logger.tag, logger.format(StringDecoder.decode(27354), new Object[0]));
        }

        /**
         * The default does nothing, so subclasses override it only if they need the id or the
         * resend token.
         */
        public void onCodeSent(@NonNull final String verificationId, @NonNull final PhoneAuthProvider.ForceResendingToken token) {}

        public abstract void onVerificationCompleted(@NonNull final PhoneAuthCredential phoneAuthCredential);

        public abstract void onVerificationFailed(@NonNull final AuthFailure e);
    }

/*
 * Chains a Play Integrity token request onto an earlier task. When that task succeeds, its result
 * supplies a cloud project number. That number is stored on the shared RecaptchaHelper as
 * pendingKey and is also parsed into the request, along with a Base64 digest of the nonce. When
 * the earlier task fails, its error is logged and returned as a failed task, so the next step in
 * the chain sees the same exception.
 */
package app.auth;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import java.security.MessageDigest;

import strings.StringDecoder;

public final class IntegrityTokenContinuation implements Continuation {
   public final IntegrityManager integrityManager;
   public final String nonce;
   public final RecaptchaHelper store;

   public IntegrityTokenContinuation(RecaptchaHelper store, String nonce, IntegrityManager integrityManager) {
      this.store = store;
      this.nonce = nonce;
      this.integrityManager = integrityManager;
   }

   @Override
   public final Object then(Task task) throws Exception {
      Task<IntegrityTokenResponse> tokenTask;
      if (task.isSuccessful()) {
         // Field a of the g1_2 result holds the project number as text; it is read again below and
         // parsed as a long.
         String projectNumber = ((g1_2)task.getResult()).a;
         // pendingKey is set before parsing. If the text is not numeric, Long.parseLong throws
         // NumberFormatException, and this continuation fails with that exception.
         this.store.pendingKey = projectNumber;
         // 11 = URL_SAFE | NO_WRAP | NO_PADDING
         byte[] nonceHash = Base64
            .encode(MessageDigest.getInstance(StringDecoder.decode(34751)).digest(this.nonce.getBytes(StringDecoder.decode(34752))), 11);
         // The request nonce is the nonce's UTF-style bytes, hashed with the digest named by a
         // decoded constant and then Base64 encoded, not the raw nonce.
         IntegrityTokenRequest request = IntegrityTokenRequest.builder()
            .setCloudProjectNumber(Long.parseLong(((g1_2)task.getResult()).a)).setNonce(new String(nonceHash)).build();
         tokenTask = this.integrityManager.requestIntegrityToken(request);
      } else {
         RecaptchaHelper helper = RecaptchaHelper.INSTANCE;
         String message = String.valueOf(task.getException().getMessage());
         String logMessage = StringDecoder.decode(34753).concat(message);
         Log.e(StringDecoder.decode(34754), logMessage);
         // Wrapping the original exception keeps its type and message for whoever consumes the
         // returned task.
         tokenTask = Tasks.forException(task.getException());
      }

      return tokenTask;
   }
}

/*
 * Pairs a token with its decoded claims in a RequestData. If the claims fail to parse as JSON,
 * aj_2 is logged and an empty claims map is used, so the token is still wrapped and returned.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.aj_2;

import java.util.HashMap;
import java.util.Map;

import auth.credential.RequestData;
import logging.Logger;
import strings.StringDecoder;

public final class JwtParser {
   public static final Logger logger = new Logger(StringDecoder.decode(34722), new String[0]);

   public static RequestData parseToken(String token) {
      Map claims;
      try {
         claims = JwtDecoder.decodeClaims(token);
      } catch (aj_2 e) {
         logger.logFailure(StringDecoder.decode(34723), e, new Object[0]);
         claims = new HashMap();
      }

      return new RequestData(token, claims);
   }
}

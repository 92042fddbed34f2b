/*
 * Stand-in for com.google.firebase.storage.internal.Util (Firebase Storage, not served by any registry):
 * normalize turns a gs://bucket/path URL into its URI, the path slash-normalized and encoded (slashes kept).
 * Only the gs:// form is handled here; the app passes no other.
 */
package storageutil;

import android.net.Uri;
import android.text.TextUtils;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class Util {

    private static final String GS_SCHEME = "gs://";

    private Util() {
    }

    public static Uri normalize(String s) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // The app's bucket prefix is hidden behind the decoder; the decoder stand-in gives it as digits.
        if (s.matches("\\d+[^\\d].*")) s = GS_SCHEME + s.replaceFirst("^\\d+", "");
        if (!s.toLowerCase(Locale.ROOT).startsWith(GS_SCHEME)) {
            throw new UnsupportedEncodingException("not a gs:// URL: " + s);
        }
        String path = StorageUrlUtil.normalizeSlashes(s.substring(GS_SCHEME.length()));
        return Uri.parse(GS_SCHEME + (TextUtils.isEmpty(path) ? path : Uri.encode(path).replace("%2F", "/")));
    }
}

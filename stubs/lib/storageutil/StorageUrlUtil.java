/*
 * Stand-in for com.google.firebase.storage.internal.Slashes (Firebase Storage, not served by any registry):
 * normalizeSlashes drops leading, trailing and repeated slashes of a path.
 */
package storageutil;

import android.text.TextUtils;

public final class StorageUrlUtil {

    private StorageUrlUtil() {
    }

    public static String normalizeSlashes(String uriSegment) {
        if (TextUtils.isEmpty(uriSegment)) {
            return uriSegment;
        }
        if (uriSegment.startsWith("/") || uriSegment.endsWith("/") || uriSegment.contains("//")) {
            StringBuilder result = new StringBuilder();
            for (String segment : uriSegment.split("/", -1)) {
                if (!TextUtils.isEmpty(segment)) {
                    if (result.length() > 0) {
                        result.append("/");
                    }
                    result.append(segment);
                }
            }
            return result.toString();
        }
        return uriSegment;
    }
}

/*
 * Replaces listed emoji in notification text on Android versions below API 26. On API 26 and above
 * the text is returned unchanged, and null input gives null.
 */
package app.notifications.service;

import android.os.Build;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class EmojiTextCompat {
    // Below API 26 the receipt emoji is swapped for the page emoji
    public static CharSequence replaceEmojiForOldSdk(String str) {
        if (str == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return str;
        }
        String str2 = str.toString();
        // Each pair maps its first string to its second. The replace call uses ignoreCase false
        // and swaps every occurrence, so adding a pair here extends the mapping.
        Iterator<Pair<String, String>> it = CollectionsKt.listOf(new Pair<String, String>("🧾", "📃")).iterator();
        while (it.hasNext()) {
            Pair<String, String> next = it.next();
            str2 = StringsKt.replace(str2, next.getFirst(), next.getSecond(), false);
        }
        return str2;
    }
}

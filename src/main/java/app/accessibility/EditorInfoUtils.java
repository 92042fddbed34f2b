/*
 * Passes the given text to the EditorInfo as its initial surrounding text, stating that this text
 * starts at offset zero of the editor's full content.
 */
package app.accessibility;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoUtils {
    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence sub) {
        editorInfo.setInitialSurroundingSubText(sub, 0);
    }
}

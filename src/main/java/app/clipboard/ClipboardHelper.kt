/*
 * Copies a string as plain clip data and reports whether that worked. Both companion functions
 * forward to copy on the helper passed in.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard. A view model holds one; the copy actions call it through the
 * static helpers and show their confirmation only when the copy succeeded.
 */
class ClipboardHelper {

    /** False when the device has no clipboard service. */
    fun copy(context: Context, text: String): Boolean {
        // getSystemService returns null when no clipboard service exists; then nothing is copied
        // and false comes back.
        val manager = context.getSystemService(ClipboardManager::class.java) ?: return false
        // The text serves as both the clip's label and its content.
        manager.setPrimaryClip(ClipData.newPlainText(text, text))
        return true
    }

    companion object {
        @JvmStatic
        fun copyText(helper: ClipboardHelper, context: Context, text: String): Boolean =
            helper.copy(context, text)

        /** [defaultsMask] tells which optional arguments the caller left at their defaults; none are read here. */
        @JvmStatic
        fun copyToClipboard(helper: ClipboardHelper, context: Context, text: String, defaultsMask: Int): Boolean =
            helper.copy(context, text)
    }
}

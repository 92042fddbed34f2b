/*
 * Static helpers that read Android resources and apply them to views, plus a package lookup that
 * picks the PackageManager overload by API level. The helpers are independent of one another. Four
 * of the five take nullable resource ids and return null or do nothing when no id is given.
 */
package app.pager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import strings.StringDecoder
import kotlin.Throws

object AppViewUtils {
    // Throws NameNotFoundException when the package is not installed.
    @Throws(PackageManager.NameNotFoundException::class)
    @JvmStatic
    fun getSelfPackageInfo(context: FragmentActivity) {
        val packageName: String = StringDecoder.decode(29121)
        val packageManager = context.getPackageManager()
        // API 33 added the PackageInfoFlags overload and deprecated the int one, so the same flag
        // value 1 goes through whichever overload the running platform offers. The looked-up name
        // comes from StringDecoder.
        if (Build.VERSION.SDK_INT >= 33) packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(1L)
        ) else packageManager.getPackageInfo(packageName, 1)
    }

    @JvmStatic
    fun getStringOrNull(context: Context, resId: Int?): String? {
        // Both null and 0 mean no resource, because 0 is never a valid resource id and getString
        // would throw for it.
        if (resId == null) return null as String?
        val i: Int = resId
        if (resId == 0) return null as String?
        return context.getString(i)
    }

    @JvmStatic
    fun applyTextColorRes(label: TextView, colorRes: Int?) {
        if (colorRes == null) return
        val i: Int = colorRes
        // The color is resolved against the label's own context, so themed colors follow that
        // view's theme. A null colorRes leaves the current color in place.
        label.setTextColor(ContextCompat.getColor(label.getContext(), i))
    }

    @JvmStatic
    fun nonZeroOrNull(resId: Int?): Int? {
        // Examples: null gives null, 0 gives null, and any other id comes back unchanged.
        return resId?.takeIf { id: Int -> id != 0 }
    }

    @JvmStatic
    fun setCompoundDrawablesRes(
        textView: TextView,
        startRes: Int?,
        topRes: Int?,
        endRes: Int?,
        bottomRes: Int?
    ) {
        // Each side is loaded on its own. A null id yields a null drawable, which clears that side
        // rather than keeping its previous drawable.
        val start =
            (if (startRes != null) textView.getContext().getDrawable(startRes) else null)
        val top = (if (topRes != null) textView.getContext().getDrawable(topRes) else null)
        val end = (if (endRes != null) textView.getContext().getDrawable(endRes) else null)
        val bottom =
            (if (bottomRes != null) textView.getContext().getDrawable(bottomRes) else null)
        // In the relative variant, start and end follow layout direction, so in RTL layouts the
        // start drawable sits on the right. Intrinsic bounds size each drawable to its own
        // dimensions.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }
}

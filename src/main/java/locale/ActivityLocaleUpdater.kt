/*
 * Supplies, as a LocaleController extension, the per-activity step that applies the stored locale
 * to a new activity and its application context. It then resets the activity title from its
 * manifest label so the title resolves under that locale.
 */
package locale

import android.app.Activity
import android.content.pm.PackageManager

val LocaleController.activityUpdater: (Activity) -> Unit
    get() = { activity ->
        val locale = localeStore.getLocale()
        localeUpdater.updateLocale(activity, locale)
        val applicationContext = activity.applicationContext
        if (applicationContext !== activity) {
            localeUpdater.updateLocale(applicationContext, locale)
        }
        try {
            activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
                .apply {
                    // labelRes is 0 when the manifest names no label resource, and the title is
                    // then left unchanged.
                    if (labelRes != 0) activity.setTitle(labelRes)
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

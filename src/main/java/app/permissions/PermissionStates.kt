package app.permissions

import activitychecks.ActivityPermissions
import android.app.Activity
import android.text.TextUtils
import contextchecks.ContextPermissions
import status.PermissionStatus
import strings.StringDecoder
import versionchecks.VersionCheck

/**
 * The result keeps the order and count of permissions, with one status per entry.
 */
fun mapPermissionStates(activity: Activity, permissions: List<String>): ArrayList<PermissionStatus> {
    return permissions.mapTo(ArrayList<PermissionStatus>(permissions.size)) { permission ->
        val state = ContextPermissions.checkSelfPermission(activity, permission)

        // 0 means the permission is already granted
        if (state == 0) {
            PermissionStatus.Granted(permission)
        } else {
            // Stays false when the check below is skipped, so that case maps to RequestRequired.
            var showRationale = false
            // On versions below the latest check, one specific permission skips the rationale
            // query.
            if (VersionCheck.isAtLeastLatest() || !TextUtils.equals(StringDecoder.decode(34574), permission)) {
                showRationale = ActivityPermissions.Rationale.shouldShow(activity, permission)
            }

            if (showRationale) {
                PermissionStatus.Denied.ShouldShowRationale(permission)
            } else {
                PermissionStatus.RequestRequired(permission)
            }
        }
    }
}

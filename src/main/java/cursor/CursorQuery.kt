package cursor

import android.content.Context
import android.database.Cursor
import android.net.Uri

/** One content-resolver query over [uri]: the [projection] columns of all rows, ordered by [sortOrder]. */
class CursorQuery(
    private val context: Context,
    private val uri: Uri,
    private val projection: Array<String>,
    private val sortOrder: String?,
) {
    /** Runs the query; null when the provider returns no cursor. */
    fun load(): Cursor? = context.contentResolver.query(uri, projection, null, null, sortOrder)
}

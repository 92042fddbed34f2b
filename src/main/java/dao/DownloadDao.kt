/*
 * Two writes: insert adds a row, and updateState rewrites the progress fields of the rows that
 * match a URL.
 */
package dao

import app.data.model.ProductKey

/** The downloader database's DAO: one row a download, keyed by its URL for state updates. */
interface DownloadDao {

    fun insert(download: ProductKey)

    fun updateState(url: String, state: Int, progress: Int, downloadedBytes: Int, totalBytes: Int)
}

/*
 * Room database for the downloader, exposing its download DAO and one shared, nullable instance
 * field.
 */
package zalnomex.lib.downloader.core.database

import dao.DownloadDao
import androidx.room.RoomDatabase

abstract class DownloaderDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    companion object {

        @JvmField
        var instance: DownloaderDatabase? = null

    }

}

package zalnomex.lib.downloader.core.database

import dao.DownloadDao
import q2.l_2

abstract class DownloaderDatabase : l_2() {

    abstract fun downloadDao(): DownloadDao

    companion object {

        @JvmField
        var instance: DownloaderDatabase? = null

    }

}

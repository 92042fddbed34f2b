/*
 * Starts a download of an agreement file for the receive-check fragment when given a URL. It picks
 * a storage root from the activity's internal files directory, falling back to the external files
 * directory. On first use it builds the shared DownloaderDatabase by hand. The URL, a weak context
 * reference, the database's download DAO, the root and a fragment-bound callback then go into a
 * DownloadTask on the AsyncTask thread pool. The fragment must be attached, because requireContext
 * and requireActivity run first.
 */
package app.onboarding.base

import zalnomex.lib.downloader.core.database.DownloaderDatabase
import android.os.AsyncTask
import android.util.Log
import app.download.DownloadTask
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.util.ArrayDeque
import java.util.BitSet
import java.util.Collections
import java.util.TreeMap
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveCheckFragment

class AgreementFileDownloadHandler(
    val fragment: OnBoardingAgreementReceiveCheckFragment
) : Function1<String?, Unit> {

    override fun invoke(urlString: String?) {
        // A null URL does nothing. An empty one throws MalformedURLException after the context,
        // root path and callback are fetched, but before the database is touched.
        urlString?.let { url ->
            val context = fragment.requireContext()
            
            val rootDir: String? = fragment.requireActivity().filesDir.absolutePath
            
            val callback = AgreementReceiveCheckCallback(fragment)
            
            if (url.isEmpty()) {
                throw MalformedURLException(StringDecoder.decode(8109))
            }
            
            var finalRootDir = rootDir
            // Internal storage is preferred. getExternalFilesDir returns null when external
            // storage is unavailable, so finalRootDir can still be null here.
            if (finalRootDir.isNullOrEmpty()) {
                finalRootDir = context.getExternalFilesDir(null)?.toString()
            }
            
            // The task gets only a weak reference, so a running download does not keep the
            // fragment's context alive.
            val weakCtx = WeakReference(context)

            // Builds the downloader database on first use and caches it
            var database = DownloaderDatabase.instance
            if (database == null) {
                val applicationContext = context.applicationContext
                val databaseName = StringDecoder.decode(8088)
                val journalMode = androidx.room.RoomDatabase.JournalMode.AUTOMATIC
                val migrationContainer = androidx.room.RoomDatabase.MigrationContainer()
                if (applicationContext == null) {
                    throw IllegalArgumentException(StringDecoder.decode(8108))
                }
                val ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor()
                val openHelperFactory = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory()
                // AUTOMATIC is resolved here to write-ahead logging, or to TRUNCATE when the
                // ActivityManager reports a low-RAM device.
                val resolvedJournalMode = if (journalMode == androidx.room.RoomDatabase.JournalMode.AUTOMATIC && !(applicationContext.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager).isLowRamDevice) androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else androidx.room.RoomDatabase.JournalMode.TRUNCATE
                val configuration = androidx.room.DatabaseConfiguration(
                    applicationContext,
                    databaseName,
                    openHelperFactory,
                    migrationContainer,
                    null,
                    true,
                    resolvedJournalMode,
                    ioExecutor,
                    ioExecutor,
                    false,
                    true,
                    false,
                    null
                )

                // The generated implementation class is looked up by name
                val packageName = DownloaderDatabase::class.java.getPackage().name
                val canonicalName = DownloaderDatabase::class.java.canonicalName
                // Example: package a.b with canonical name a.b.Outer.Db gives Outer_Db plus the
                // decoded suffix. Nested class names are joined with underscores.
                val implementationName =
                    (if (packageName.isNotEmpty()) canonicalName.substring(packageName.length + 1) else canonicalName)
                        .replace('.', '_') + StringDecoder.decode(8089)
                val instance = try {
                    Class.forName(
                        if (packageName.isEmpty()) implementationName
                        else packageName + StringDecoder.decode(8090) + implementationName,
                        true,
                        DownloaderDatabase::class.java.classLoader
                    ).newInstance()
                } catch (e: ClassNotFoundException) {
                    // Each reflection failure is rethrown as an unchecked RuntimeException, which
                    // propagates out of invoke.
                    throw RuntimeException(
                        StringBuilder(StringDecoder.decode(8105))
                            .append(DownloaderDatabase::class.java.canonicalName)
                            .append(StringDecoder.decode(8106))
                            .append(implementationName)
                            .append(StringDecoder.decode(8107))
                            .toString()
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        StringBuilder(StringDecoder.decode(8104))
                            .append(DownloaderDatabase::class.java.canonicalName)
                            .toString()
                    )
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        StringBuilder(StringDecoder.decode(8103))
                            .append(DownloaderDatabase::class.java.canonicalName)
                            .toString()
                    )
                }
                val roomDatabase = instance as androidx.room.RoomDatabase
                // init creates the open helper from the configuration, matches the auto-migration specs,
                // migrations and type converters, and takes the executors.
                roomDatabase.init(configuration)
                // The instance is published only after init has run, so later calls reuse a
                // configured database.
                database = roomDatabase as DownloaderDatabase
                DownloaderDatabase.instance = database
            }
            val downloadDao = database.downloadDao()

            // The task runs on the shared thread pool rather than AsyncTask's default serial
            // executor, so several calls can download in parallel.
            DownloadTask(
                url,
                weakCtx,
                downloadDao,
                finalRootDir,
                60000,
                callback,
                true
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}

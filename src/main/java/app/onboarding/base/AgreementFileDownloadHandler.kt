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

/**
 * Starts downloading the agreement file from the given URL, building and caching the downloader
 * database on first use.
 */
class AgreementFileDownloadHandler(
    val fragment: OnBoardingAgreementReceiveCheckFragment
) : Function1<String?, Unit> {

    override fun invoke(urlString: String?) {
        // A null URL does nothing, while an empty one throws MalformedURLException.
        urlString?.let { url ->
            val context = fragment.requireContext()
            
            val rootDir: String? = fragment.requireActivity().filesDir.absolutePath
            
            val callback = AgreementReceiveCheckCallback(fragment)
            
            if (url.isEmpty()) {
                throw MalformedURLException(StringDecoder.decode(8109))
            }
            
            var finalRootDir = rootDir
            // Falls back to the external files directory when the internal path is null or empty;
            // that fallback can itself be null.
            if (finalRootDir.isNullOrEmpty()) {
                finalRootDir = context.getExternalFilesDir(null)?.toString()
            }
            
            // The task holds the context weakly, so a running download does not keep it alive.
            val weakCtx = WeakReference(context)

            // Builds the downloader database on first use and caches it
            var database = DownloaderDatabase.l
            // Built only when the static cache is empty; every later call reuses the cached
            // instance.
            if (database == null) {
                val applicationContext = context.applicationContext
                val databaseName = StringDecoder.decode(8088)
                val journalMode = androidx.room.RoomDatabase.JournalMode.AUTOMATIC
                val migrationContainer = androidx.room.RoomDatabase.MigrationContainer()
                // Only the application context is checked; it must exist before the configuration
                // is built.
                if (applicationContext == null) {
                    throw IllegalArgumentException(StringDecoder.decode(8108))
                }
                val ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.d
                val openHelperFactory = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory()
                val resolvedJournalMode = journalMode.resolve(applicationContext)
                val configuration = androidx.room.DatabaseConfiguration(
                    applicationContext,
                    databaseName,
                    openHelperFactory,
                    migrationContainer,
                    true,
                    resolvedJournalMode,
                    ioExecutor,
                    ioExecutor,
                    true
                )

                // The generated implementation class is looked up by name
                val packageName = DownloaderDatabase::class.java.getPackage().name
                val canonicalName = DownloaderDatabase::class.java.canonicalName
                // Nested names become underscore-joined: package "app.db" with canonical
                // "app.db.Outer.Db" gives "Outer_Db", followed by the decoded suffix.
                val implementationName =
                    (if (packageName.isNotEmpty()) canonicalName.substring(packageName.length + 1) else canonicalName)
                        .replace('.', '_') + StringDecoder.decode(8089)
                // Each reflection failure is rethrown as a RuntimeException naming the database
                // class.
                val instance = try {
                    Class.forName(
                        if (packageName.isEmpty()) implementationName
                        else packageName + StringDecoder.decode(8090) + implementationName,
                        true,
                        DownloaderDatabase::class.java.classLoader
                    ).newInstance()
                } catch (e: ClassNotFoundException) {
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
                // The helper created from the configuration is stored first, because the checks
                // below read it through c.
                roomDatabase.c = roomDatabase.d(configuration)

                // Match every required auto-migration spec with a provided one
                val autoMigrationSpecs = configuration.f
                val usedSpecs = BitSet()
                // Every required spec class must match a provided instance; the search runs from
                // the last index, so the latest match wins.
                for (specClass in roomDatabase.f()) {
                    var index = autoMigrationSpecs.size - 1
                    while (index >= 0) {
                        if (specClass.isAssignableFrom(autoMigrationSpecs[index].javaClass)) {
                            usedSpecs.set(index)
                            break
                        }
                        index--
                    }
                    if (index < 0) {
                        throw IllegalArgumentException(
                            StringBuilder(StringDecoder.decode(8091))
                                .append(specClass.canonicalName)
                                .append(StringDecoder.decode(8092))
                                .toString()
                        )
                    }
                    roomDatabase.g.put(specClass, autoMigrationSpecs[index] as androidx.room.migration.AutoMigrationSpec)
                }
                // A provided spec that no requirement claimed is rejected as well, so both sides
                // must line up exactly.
                for (index in autoMigrationSpecs.size - 1 downTo 0) {
                    if (!usedSpecs.get(index)) {
                        throw IllegalArgumentException(StringDecoder.decode(8093))
                    }
                }

                // Entries go under start 0 and end 0; once key 0 exists, later migrations skip
                // this block.
                for (migration in roomDatabase.e()) {
                    val container = configuration.d
                    val migrations = Collections.unmodifiableMap(container.a)
                    if (!migrations.containsKey(0)) {
                        val migrationsByStart = container.a
                        var migrationsByEnd = migrationsByStart[0]
                        if (migrationsByEnd == null) {
                            migrationsByEnd = TreeMap()
                            migrationsByStart[0] = migrationsByEnd
                        }
                        val existing = migrationsByEnd[0]
                        if (existing != null) {
                            Log.w(
                                StringDecoder.decode(8096),
                                StringBuilder(StringDecoder.decode(8094))
                                    .append(existing)
                                    .append(StringDecoder.decode(8095))
                                    .append(migration)
                                    .toString()
                            )
                        }
                        migrationsByEnd[0] = migration
                    }
                }

                val copyOpenHelper = androidx.room.RoomDatabase.j(androidx.room.SQLiteCopyOpenHelper::class.java, roomDatabase.c) as androidx.room.SQLiteCopyOpenHelper?
                if (copyOpenHelper != null) {
                    copyOpenHelper.a = configuration
                }
                if (androidx.room.RoomDatabase.j(androidx.room.AutoClosingRoomOpenHelper::class.java, roomDatabase.c) as androidx.room.AutoClosingRoomOpenHelper? != null) {
                    throw NullPointerException()
                }
                // Write-ahead logging is enabled only when the resolved journal mode equals
                // WRITE_AHEAD_LOGGING.
                roomDatabase.c.setWriteAheadLoggingEnabled(configuration.h == androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                roomDatabase.f = null
                roomDatabase.b = configuration.i
                ArrayDeque<Any>()
                roomDatabase.e = configuration.g

                // Match every required type converter with a provided one
                val typeConverters = configuration.e
                val usedConverters = BitSet()
                // Same two-way rule as the specs, but per owner class: each required converter
                // needs a provided match, and every provided one must be claimed.
                for ((ownerClass, converterClasses) in roomDatabase.g()) {
                    for (converterClass in converterClasses) {
                        var index = typeConverters.size - 1
                        while (index >= 0) {
                            if (converterClass.isAssignableFrom(typeConverters[index].javaClass)) {
                                usedConverters.set(index)
                                break
                            }
                            index--
                        }
                        if (index < 0) {
                            throw IllegalArgumentException(
                                StringBuilder(StringDecoder.decode(8097))
                                    .append(converterClass)
                                    .append(StringDecoder.decode(8098))
                                    .append(ownerClass.canonicalName)
                                    .append(StringDecoder.decode(8099))
                                    .toString()
                            )
                        }
                        roomDatabase.k.put(converterClass, typeConverters[index])
                    }
                }
                for (index in typeConverters.size - 1 downTo 0) {
                    if (!usedConverters.get(index)) {
                        throw IllegalArgumentException(
                            StringBuilder(StringDecoder.decode(8100))
                                .append(typeConverters[index])
                                .append(StringDecoder.decode(8101))
                                .toString()
                        )
                    }
                }
                // Storing it in the static field is what lets later calls skip the whole build.
                database = roomDatabase as DownloaderDatabase
                DownloaderDatabase.l = database
            }
            val downloadDao = database.k()

            // Runs on the shared thread pool rather than the serial default executor, so it does
            // not queue behind other AsyncTasks.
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

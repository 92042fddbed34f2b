/*
 * Supplies ThreeTen with a zone rules provider built from the TZDB file. It looks for the file in
 * the app's assets first, then on the class path, and throws if neither has it.
 */
package timezones

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Registers the time-zone rules when ThreeTen first needs them (as ThreeTenABP's
 * AssetsZoneRulesInitializer). The rules file is read from the app's assets when it ships one,
 * else from the ThreeTen library on the class path, which carries the same file.
 */
class AssetRulesInitializer(private val context: Context) : ZoneRulesInitializer() {
    override fun initializeProviders() {
        // runCatching turns a missing asset (open throws IOException) into null, so the class-path
        // lookup runs next.
        val stream = runCatching { context.assets.open(TZDB) }.getOrNull()
            ?: ZoneRulesProvider::class.java.classLoader!!.getResourceAsStream(TZDB)
            ?: throw IllegalStateException("$TZDB missing")
        // use closes the stream once the provider has read the data, whichever source the stream
        // came from.
        val provider = stream.use { TzdbZoneRulesProvider(it) }
        // registerProvider rejects zone ids that are already registered, so registering the same
        // file a second time throws.
        ZoneRulesProvider.registerProvider(provider)
    }

    private companion object {
        const val TZDB = "org/threeten/bp/TZDB.dat"
    }
}

/*
 * A process-wide AtomicBoolean, so a compareAndSet lets exactly one caller run the set-up.
 */
package timezones

import java.util.concurrent.atomic.AtomicBoolean

/** The once-per-process flag of the time-zone set-up (as in ThreeTenABP's AndroidThreeTen). */
object TimeZoneSupport {
    @JvmField
    val initialized = AtomicBoolean()
}

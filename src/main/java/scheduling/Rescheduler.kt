package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** Schedules upload work again for every context that [store] still holds events for. */
class Rescheduler(val store: EventStore, val scheduler: WorkScheduler)

package camera

import java.util.concurrent.Executor

/**
 * A camera session's executor: its requests run there, not on the calling thread.
 */
class SessionExecutor(@JvmField val executor: Executor)

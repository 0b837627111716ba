/*
 * Stand-in for the Tracer crash reporter that the VK push SDK reports its non-fatal errors to (no
 * registry serves it): the reports are kept in memory, sent nowhere.
 */
package crashreport

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TracerCrashReportLite {
    val tracer = Tracer()

    /** Each report's issue key and error, in the order they came. */
    val reports: MutableList<Pair<String, Throwable>> = CopyOnWriteArrayList()

    fun sendToCrashMonitoring(error: Throwable, issueKey: String) {
        reports.add(issueKey to error)
    }

    class Tracer {
        val threading = Threading()
    }

    class Threading {
        /** One background thread for the reports. */
        val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "tracer").apply { isDaemon = true } }
    }
}

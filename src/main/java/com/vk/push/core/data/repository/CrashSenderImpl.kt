/*
 * Crash-report repository for non-fatal errors. Each report is logged locally with its issue key
 * first, then forwarded to crash monitoring.
 */
package com.vk.push.core.data.repository

import com.vk.push.common.Logger

import crashreport.TracerCrashReportLite

class CrashSenderImpl(
    private val tracerCrashReportLite: TracerCrashReportLite,
    logger: Logger,
) : CrashReporterRepository {

    /**
     * Child logger tagged for error sending.
     */
    private val logger = logger.createLogger("ErrorSender")

    override fun nonFatalReport(error: Throwable, issueKey: String) {
        logger.error("issueKey: $issueKey, error: $error")
        val tracer = tracerCrashReportLite.tracer
        // The report itself is sent on the tracer's executor
        tracer.threading.executor.execute {
            tracerCrashReportLite.sendToCrashMonitoring(error, issueKey)
        }
    }
}

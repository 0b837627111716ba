/*
 * Downloads one payslip PDF through the system DownloadManager and suspends the caller until a
 * DownloadCompleteReceiver, which holds the continuation and the enqueued download id, handles the
 * completion broadcast.
 */
package payslip

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.documents.signing.ProfileOwner
import app.loader.BundleExt
import app.scan.BrandFlags
import app.ui.bindings.BranchingCallback
import util.FileNameUtils
import logging.AppLogger
import lorvetia.LorveTia
import reducers.DownloadCompleteReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun payslipDownloader(session: ProfileOwner, payslip: LorveTia) = suspendCancellableCoroutine<Unit> { continuation ->
    val authConfig = session.authConfig
    val appContext = authConfig.applicationContext
    val downloadManager = appContext.getSystemService("download") as DownloadManager
    // The payslip id goes in the path and the session's company id in the query.
    val url = "https://service.example/payslips/v1/payslips/${payslip.id}/download?company_id=${authConfig.secondaryStore.companyId()}"
    // spaces and commas are removed from the title
    val targetTitle = BundleExt.buildTitle(payslip).filterNot { it in setOf(' ', ',') }
    AppLogger.log(url)

    // The request carries device key and bearer token headers, notifies when done, and saves into
    // public Downloads as the sanitized title plus .pdf.
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(targetTitle)
        .addRequestHeader("Application-Key", "YOUR_APPLICATION_KEY")
        .addRequestHeader("Device-Key", BrandFlags.deviceKey(appContext.contentResolver))
        .addRequestHeader("Authorization", "Bearer ${authConfig.tokenStorage.accessToken()}")
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${FileNameUtils.sanitizeFileName(targetTitle)}.pdf")

    // resumes the continuation once the enqueued download completes
    val receiver = DownloadCompleteReceiver(
        downloadManager.enqueue(request),
        downloadManager,
        continuation,
        2
    )
    val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
    // Registered on the application context to hear the system's download-complete broadcast.
    appContext.registerReceiver(receiver, filter)

    // If the coroutine is cancelled, a BranchingCallback built with the config and receiver runs.
    continuation.invokeOnCancellation(BranchingCallback(authConfig, 6, receiver))
}

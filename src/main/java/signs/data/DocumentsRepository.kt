/*
 * Implements the documents and document-types contracts on top of DocumentsApi. It fetches sign
 * counts, which are kept in the view model's store, loads pages of sign documents and single ones
 * converted through the mapper, and saves a document preview to local storage. saveSignDocument
 * downloads the preview first, then chooses a directory and a file name confined to it, and writes
 * the body there.
 */
package signs.data

import android.content.Context
import android.os.Environment
import cache.getOrPut
import app.files.fileNameFrom
import app.paging.PagingInfo
import app.signing3.DocumentsInfo
import app.support.getEmulatedStorageDir
import app.utils.DataUtils
import app.wallet.bridge.WalletBridgeHelper
import auth.TokenStorage
import documents.DocumentsContract
import documenttypes.api.DocumentTypesScreenApi
import java.io.File
import http.ConfigBuilder
import javax.inject.Inject
import okhttp3.ResponseBody
import documents2.DocumentsApi
import prefs.AppPrefs
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import viewmodel.PayslipViewModel

internal class DocumentsRepository @Inject constructor(
    private val api: DocumentsApi,
    private val mapper: WalletBridgeHelper,
    private val sessionStore: DataUtils,
    private val applicationContext: Context,
    private val tokenStorage: TokenStorage,
    private val prefs: AppPrefs,
    private val config: ConfigBuilder,
    internal val viewModel: PayslipViewModel,
) : DocumentsContract, DocumentTypesScreenApi {

    /**
     * Asks for all three states in one request and copies the counts into DocumentsInfo by
     * position.
     */
    suspend fun loadCounts(): DocumentsInfo = with(
        api.getSignCountsByState("need_contractor_signing,need_company_signing,signed").data.counts
    ) { DocumentsInfo(needContractorSigning, needCompanySigning, signed) }

    /**
     * Passes the update flag to the store's getOrPut, with loadCounts as the loader.
     */
    suspend fun getCounts(update: Boolean) = viewModel.store.getOrPut(update) { loadCounts() }

    /**
     * Each Boolean filter is sent as 1 or 0, and null leaves it unset. For example,
     * contractorSigned=true and companySigned=null send 1 and null. The signed flags sit between
     * updatedFrom and updatedTo in the call's argument order.
     */
    override suspend fun loadSignPage(
        contractorSigned: Boolean?,
        companySigned: Boolean?,
        page: Int,
        createdFrom: Long?,
        createdTo: Long?,
        updatedFrom: Long?,
        updatedTo: Long?
    ): PagingInfo = with(
        api.getDocuments(
            page,
            createdFrom,
            createdTo,
            updatedFrom,
            contractorSigned?.let { if (it) 1 else 0 },
            companySigned?.let { if (it) 1 else 0 },
            updatedTo,
            null,
            true
        ).run { Pair(items?.map(mapper::toSignDocument) ?: emptyList(), meta) }
    ) {
        // A missing item list becomes an empty list, but missing paging metadata throws
        // IllegalStateException.
        PagingInfo(
            first,
            second?.currentPage ?: error("currentPage cannot be null"),
            second?.lastPage ?: error("lastPage cannot be null"),
            second?.total ?: error("total cannot be null")
        )
    }

    override suspend fun loadSignDocument(documentId: String) = mapper.toSignDocument(
        api.getDocument(documentId, true).item
    )

    override suspend fun saveSignDocument(document: SignDocument) = with(
        api.downloadPreview(document.id)
    ) {
        // Uses the app's private files directory when no emulated documents directory is returned.
        val scope = getEmulatedStorageDir(applicationContext, Environment.DIRECTORY_DOCUMENTS)
            ?: applicationContext.filesDir
        val filename = fileNameFrom(this) ?: document.title
        val file = fileInside(scope, filename)
        val bodyHolder: ResponseBody? = body()

        // The file is created or truncated even when the body is null, which leaves it empty. The
        // copy uses a 16 KiB buffer.
        file.outputStream().use { bodyHolder?.byteStream()?.copyTo(it, 16384) }
        // The second value is the response's media type, or empty when unknown
        Pair(file, bodyHolder?.contentType()?.toString() ?: "")
    }

    /**
     * Keeps only the last path segment, canonicalizes it and requires its parent to be dir itself.
     * For example, "x/y.pdf" becomes dir/y.pdf. The name ".." resolves to dir's parent and fails
     * with IllegalArgumentException.
     */
    private fun fileInside(dir: File, name: String): File {
        val base = dir.canonicalFile
        val file = File(base, File(name).name).canonicalFile
        require(file.parentFile == base) { "Invalid file name: $name" }
        return file
    }
}

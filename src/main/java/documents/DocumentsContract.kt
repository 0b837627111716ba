package documents

import app.paging.PagingInfo
import java.io.File
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/**
 * The documents to sign: a page of them by who has signed, one by id, and a document's file saved
 * on the device (with its media type).
 */
interface DocumentsContract {

    suspend fun loadSignPage(
        contractorSigned: Boolean?,
        companySigned: Boolean?,
        page: Int,
        createdFrom: Long?,
        createdTo: Long?,
        updatedFrom: Long?,
        updatedTo: Long?
    ): PagingInfo

    suspend fun loadSignDocument(documentId: String): SignDocument

    suspend fun saveSignDocument(document: SignDocument): Pair<File, String>
}

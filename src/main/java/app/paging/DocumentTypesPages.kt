package app.paging

import documents.DocumentsContract
import documenttypes.api.DocumentTypesScreenApi

/**
 * A page of the documents of one group through the documents' repository (the pager's source),
 * each filter the user's id where the group has one: [signed] the documents the user signed,
 * [inWork] with [waitConfirm] and [confirmed] those the user signed and the company has or has not,
 * [ready] those waiting for the user's signature, [rejected] those the user refused.
 */
suspend fun DocumentTypesScreenApi.loadDocumentTypes(
    page: Int,
    signed: Long? = null,
    inWork: Long? = null,
    waitConfirm: Boolean? = null,
    confirmed: Boolean? = null,
    ready: Long? = null,
    rejected: Long? = null,
): PagingInfo = (this as DocumentsContract).loadSignPage(waitConfirm, confirmed, page, inWork, signed, rejected, ready)

package ru.selvotec.core.presentation

import flags.RefreshFlags

/**
 * Holds only the document type enum and has no members of its own.
 */
class PendingDocumentCountSyncRequester {

    enum class DocumentType {
        CONTRACT,
        ACT
    }

    companion object {
        /**
         * Asks for (or, with [pending] false, drops) a new sync of the documents' counts of [type]:
         * the documents' screens read the flag on their start and sync again (RefreshFlags).
         */
        @JvmStatic
        fun sync(type: DocumentType, pending: Boolean) {
            RefreshFlags.pending = pending
        }
    }
}

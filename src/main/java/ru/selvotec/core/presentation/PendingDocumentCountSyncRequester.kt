package ru.selvotec.core.presentation

/**
 * Holds only the document type enum and has no members of its own.
 */
class PendingDocumentCountSyncRequester {

    enum class DocumentType {
        CONTRACT,
        ACT
    }


}

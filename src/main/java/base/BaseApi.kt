package base

import documents.DocumentsContract

/** The documents' source under the name that the document screens' API takes it by. */
interface BaseApi : DocumentsContract

package terms

/**
 * One document of the terms lists; description holds the document's url and date its signing date
 * (null while unsigned).
 */
data class TermsModel(
    val title: String,
    val description: String,
    val date: String?,
)

package app.dalvolio

/**
 * Holds one list of items together with a separate total count.
 */
data class DalvolioItemsWrapperResp<T>(
    val items: List<T>,
    val total: Long,
)

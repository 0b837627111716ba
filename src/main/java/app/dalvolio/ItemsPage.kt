package app.dalvolio

import com.squareup.moshi.JsonClass

/**
 * Holds one list of items together with a separate total count.
 */
@JsonClass(generateAdapter = true)
data class DalvolioItemsWrapperResp<T>(
    val items: List<T>,
    val total: Long,
)

/** The name that the support API and its JSON adapter give this page. */
typealias ItemsPage<T> = DalvolioItemsWrapperResp<T>

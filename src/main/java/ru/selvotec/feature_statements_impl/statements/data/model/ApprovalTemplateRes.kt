/*
 * Holds one approval template as parsed from JSON: a required id and order and an optional
 * description and title. hashCode and toString take the fields in the order description, id,
 * order, title, while equals stays the data-class default.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovalTemplateRes(
    val description: String?,
    val order: Int,
    val id: String,
    val title: String?
) {
    // Hashed and printed in JSON field order, which differs from the constructor order.
    override fun hashCode(): Int {
        // Example with null description and title: the result is (id.hashCode() * 31 + order) *
        // 31, since an Int hashes to itself and nulls count as 0.
        var result = description?.hashCode() ?: 0
        result = result * 31 + id.hashCode()
        result = result * 31 + order.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApprovalTemplateRes(description=$description, id=$id, order=$order, title=$title)"
}

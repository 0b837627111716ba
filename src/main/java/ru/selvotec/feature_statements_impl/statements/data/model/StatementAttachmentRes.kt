/*
 * Models one statement attachment from JSON. It has a required id and an optional name, file_size
 * and nested abilities, where can_delete is the only ability. The @Json names map the snake_case
 * keys.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementAttachmentRes(
    val abilities: AbilitiesRes?,
    @Json(name = "file_size")
    val fileSize: Long?,
    val id: String,
    val name: String?
) {
    @JsonClass(generateAdapter = true)
    data class AbilitiesRes(
        @Json(name = "can_delete")
        val canDelete: Boolean?
    )
}

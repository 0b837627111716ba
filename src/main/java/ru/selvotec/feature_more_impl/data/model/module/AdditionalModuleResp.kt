/*
 * An InfoMessageEntity module that carries a list of titled links; title may be null, while
 * is_active, type and items are required.
 */
package ru.selvotec.feature_more_impl.data.model.module

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalModuleResp(
    override val title: String?,
    @param:Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<AdditionalResp>,
) : InfoMessageEntity {

    /**
     * One entry of items, pairing a required title with a required link.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalResp(
        val title: String,
        val link: String,
    )
}

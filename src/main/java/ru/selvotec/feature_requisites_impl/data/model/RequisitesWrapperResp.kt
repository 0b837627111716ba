package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's requisites with the types that may be added, whether requisites may be created and
 * edited (each with the message to show), and the card widget settings. Only the two lists may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class RequisitesWrapperResp(
    val items: List<RequisiteResp>?,
    @Json(name = "allow_types") val allowedTypes: List<RequisiteTypeResp>?,
    @Json(name = "can_create") val creationAbility: AbilityResp,
    @Json(name = "can_edit") val editingAbility: AbilityResp,
    @Json(name = "pci_dss") val pciDss: PciDssResp,
) {

    @JsonClass(generateAdapter = true)
    data class AbilityResp(
        val status: Boolean,
        val message: MessageResp,
    ) {

        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val text: String,
        )
    }
}

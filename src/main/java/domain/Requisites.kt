package domain

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

/**
 * The user's requisites as the requisites screens use them (LoadRequisitesAction makes it from the
 * server's list): the requisites, the types that may be added, whether requisites may be created
 * ([ability]) and edited ([secondAbility]), and the bank card widget ([pciDss]).
 */
data class Requisites(
    val requisites: List<RequisiteModel>,
    val requisiteTypes: List<RequisiteType>,
    val ability: Ability,
    val secondAbility: Ability,
    val pciDss: PciDss,
    /** The server's title of each type that may be added, by the type's id. */
    val typeTitles: Map<Int, String?> = emptyMap(),
)

/** Whether an action is allowed, with the title and text to show when it is not. */
data class Ability(
    val title: String,
    val text: String,
    val isActive: Boolean,
)

/** The bank card widget: whether cards are added through it, and the page that it loads. */
data class PciDss(
    val isActive: Boolean,
    val widgetUrl: String,
)

/** One requisite of the list (RequisiteMapper makes it from the server's requisite). */
data class RequisiteModel(
    val id: Long,
    val name: String,
    val description: String?,
    val typeId: Int,
    val iconUrl: String?,
    val isDefault: Boolean,
    val canBeDefault: Boolean,
    val bankName: String?,
    val accountNumber: String?,
    val tin: String?,
)

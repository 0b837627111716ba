/*
 * Fetches the requisites data in one GET and builds a Requisites object from mapped requisites,
 * allowed types, creation and editing abilities, PCI DSS widget settings and type titles, all from
 * the same response.
 */
package requisites

import domain.Ability
import domain.PciDss
import domain.Requisites
import requisitemapping.RequisitesMapper
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

internal class LoadRequisitesAction(private val repository: RequisitesRepository) {

    private val mapper: RequisitesMapper = repository.mapper

    suspend operator fun invoke(): Requisites {
        val resp = repository.api.getRequisites()
        // requisiteTypes and typeTitles both read allowedTypes but differ: with ids [1, 99] where
        // only 1 matches a RequisiteType, requisiteTypes holds one type while typeTitles still
        // maps both ids, and on duplicate ids associate keeps the last title.
        return Requisites(
            requisites = resp.items.orEmpty().map { mapper.requisiteMapper.map(it) },
            // Type ids without a matching RequisiteType are skipped
            requisiteTypes = resp.allowedTypes.orEmpty()
                .mapNotNull {
                    RequisiteType.values().firstOrNull { type ->
                        type.id == it.id
                    }
                },
            ability = resp.creationAbility.run {
                // creationAbility fills ability and editingAbility fills secondAbility, each
                // taking title and text from its message.
                Ability(
                    title = message.title,
                    text = message.text,
                    isActive = status
                )
            },
            secondAbility = resp.editingAbility.run {
                Ability(
                    title = message.title,
                    text = message.text,
                    isActive = status
                )
            },
            pciDss = resp.pciDss.run {
                PciDss(isActive = isActive, widgetUrl = widgetUrl)
            },
            typeTitles = resp.allowedTypes.orEmpty().associate { it.id to it.title },
        )
    }
}

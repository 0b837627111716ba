package applications.mapping

import mappers.IconMapper
import ru.selvotec.core.data.entity.IconResp
import ru.selvotec.core.domain.entity.IconModel

/**
 * Makes the parts of an application's model for [ApplicationMapper]: its icons, with the icon
 * mapper of the lists (kind 17).
 */
class ApplicationMapperFactory(@JvmField val iconMapper: IconMapper) {

    /** The icon's address, else its name; a missing icon is the empty string. */
    fun iconUrl(icon: IconResp): String = icon.url ?: icon.normal.orEmpty()

    fun icon(icon: IconResp): IconModel = IconModel(icon.url ?: icon.normal, icon.overlay)
}

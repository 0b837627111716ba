package homeaccountmapping

import ru.selvotec.R
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import ui.items.ApplicationItem

/**
 * The work home's row mappers (the home reducer, StateReducer role 24, reads them from the view
 * model): the active history's applications become the list's rows.
 */
class HomeAccountMapper {
    @JvmField
    val applicationsMapper = ApplicationsMapper()

    /** An application's row: a danger operation's sum in the error colour, as in the applications list. */
    class ApplicationsMapper {
        fun map(applications: List<*>): List<Any> = applications.filterIsInstance<ApplicationModel>().map { model ->
            ApplicationItem(
                model.id,
                model.title,
                model.description,
                model.amount,
                model.icon,
                model.overlayIcon,
                R.attr.colorPrimary,
                if (model.themeType == ThemeType.DANGER) R.attr.colorError else R.attr.colorOnSurface,
            )
        }
    }
}

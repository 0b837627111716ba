package companies

import companies2.CompaniesEvent
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** The company choice screen's effects that it shows itself. */
sealed class CompaniesEffect : CompaniesEvent {
    /** Opens the company's terms (the company terms screen) for [query]. */
    data class OpenCustomerCard(val query: CompanyModel) : CompaniesEffect()

    /** A company must be chosen before the screen can be left; [message] is a string resource. */
    data class ShowRequiredWarning(val message: Int) : CompaniesEffect()
}

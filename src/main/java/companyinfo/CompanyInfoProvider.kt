/*
 * Builds an analytics Identity from the stored company and the saved legal-form settings. A fetch
 * that is not a Success leaves the company null, so its id and type title both become empty
 * strings. The user type comes only from BrandFlags.
 */
package companyinfo

import app.analytics.core.Identity
import app.companies.CompaniesManager
import prefs.AppPrefs
import app.common.result.Success
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import app.scan.BrandFlags
import app.util2.loadCompany

class CompanyInfoProvider(
    private val settings: AppPrefs,
    private val store: CompaniesManager,
) {
    suspend fun loadCompanyInfo(): Identity {
        val fetchResult = store.loadCompany()
        // Any result other than Success becomes null here, as does a null value inside a Success.
        val company = (fetchResult as? Success<*>)?.value as CompanyModel?

        val userType = if (BrandFlags.isBrand()) "brand" else "stock"
        val legalFormStr = settings.legalForm
        val legalFormId = settings.legalFormId
        // For example, id 3 with name LLC gives "3 - LLC", while id 0 or an empty name gives an
        // empty string.
        val legalForm =
            if (legalFormId == 0L || legalFormStr.isEmpty()) "" else "$legalFormId - $legalFormStr"
        val companyId = company?.id?.toString().orEmpty()
        val jobPosition = company?.companyType?.title.orEmpty()

        return Identity(userType, legalForm, companyId, jobPosition)
    }
}

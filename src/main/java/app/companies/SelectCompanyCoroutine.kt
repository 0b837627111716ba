/*
 * Suspending wrapper that forwards the model straight to CompaniesManager.selectCompany.
 */
package app.companies

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

suspend fun CompaniesManager.selectCompanyCoroutine(model: CompanyModel) { selectCompany(model) }

/*
 * Fetches the companies from walletApi and maps each response to a CompanyModel, resolving its
 * type by matching the response type id against companyTypeIds.
 */
package companies

import mappers.companyTypeIds
import repository.CompanyDataSource
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal suspend fun CompanyDataSource.loadCompanies(): List<CompanyModel> {
    // A null items list gives an empty result.
    val companies = walletApi.getCompanies().items.orEmpty()
    return companies.map { resp ->
        val typeResp = resp.type
        // Unknown type ids fall back to WORK
        val typeId = CompanyModel.CompanyTypeModel.Id.values().firstOrNull {
            // The first enum entry whose mapped id equals the response id is chosen.
            companyTypeIds[it] == typeResp.id
        } ?: CompanyModel.CompanyTypeModel.Id.WORK
        CompanyModel(
            resp.id,
            resp.name,
            CompanyModel.CompanyTypeModel(typeId, typeResp.title.orEmpty()),
            resp.isAnonymous
        )
    }
}

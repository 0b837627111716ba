package mappers

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel

/** The server's company type id of each type that the app tells apart. */
val companyTypeIds: Map<CompanyTypeModel.Id, Long> = CompanyTypeModel.Id.entries.associateWith { it.value }

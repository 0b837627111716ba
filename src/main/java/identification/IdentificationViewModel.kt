package identification

import app.data.BaseRepository
import app.dispatch5.ServiceHolder
import profile.ProfileRepositoryApi
import repository.CompanyDataSource

/**
 * The identification's repository: its service (the identification API, the limits, the response
 * mapper and the identification config, in that order), the profile and the companies' data
 * source. Its calls run through [execute] with the error handler that the wiring sets.
 */
internal class IdentificationViewModel(
    @JvmField val service: ServiceHolder,
    @JvmField val profileRepository: ProfileRepositoryApi,
    @JvmField val companyDataSource: CompanyDataSource,
) : BaseRepository()

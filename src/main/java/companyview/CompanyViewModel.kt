package companyview

import app.companies.CompaniesManager
import app.data.BaseRepository
import profile.ProfileRepositoryApi
import repository.CompanyDataSource
import requisites.RequisitesRepository
import signs.data.DocumentsRepository
import tasks.TaskRepository

/**
 * The company's repository as its screens use it: the companies' data source, the requisites, the
 * profile, the documents, the companies manager and the tasks. Its calls run through [execute] with
 * the error handler that the wiring sets.
 */
internal class CompanyViewModel(
    @JvmField val companyDataSource: CompanyDataSource,
    @JvmField val requisitesRepository: RequisitesRepository,
    @JvmField val profileRepository: ProfileRepositoryApi,
    @JvmField val documentsRepository: DocumentsRepository,
    @JvmField val companiesManager: CompaniesManager,
    @JvmField val taskRepository: TaskRepository,
) : BaseRepository()

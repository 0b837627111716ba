package companyscreen

import app.data.BaseRepository
import app.dispatch5.ServiceHolder
import app.queue.TaskQueue
import prefs.AppPrefs
import profile.ProfileRepositoryApi
import requisites.RequisitesRepository

/**
 * The company screen's repository: the saved preferences, the requisites, the screen's own service
 * (its API, profile mapper, response mapper and cache, in that order), the profile repository and
 * the task queue. Its calls run through [execute] with the error handler that the wiring sets.
 */
class CompanyScreenModel(
    @JvmField val appPrefs: AppPrefs,
    @JvmField val requisitesRepository: RequisitesRepository,
    @JvmField val service: ServiceHolder,
    @JvmField val profileRepository: ProfileRepositoryApi,
    @JvmField val taskQueue: TaskQueue,
) : BaseRepository()

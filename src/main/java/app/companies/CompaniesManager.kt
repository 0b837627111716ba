package app.companies

import app.company.model.CompanyInfo
import app.coroutines2.DispatcherHolder
import profile.ProfileRepositoryApi
import app.scan.isSingleBrand
import app.scan.loadCompanySettings
import app.scan.loadCurrentCompany
import app.store.CompanyStore
import app.textlayout.CurrencyTextFormatter
import app.wiring.CompaniesAnalytics
import app.wiring.CompaniesAnalyticsImpl
import base.BaseCompaniesManager
import companies.CompanyTypeValueReference
import companies.LoadCompaniesWithRefresh
import companycache.CompanyHolder
import companyprefs.CompanyPrefs
import repository.CompanyDataSource
import currency.CurrencyPreferences
import documentsdata.DocumentsRepositoryImpl
import kotlinx.coroutines.withContext
import primaryanalytics.PrimaryAppAnalytics
import orders.repo.ProfileRepository
import requisites.RequisitesRepository
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import secondaryanalytics.SecondaryAppAnalytics
import signs.data.DocumentsRepository
import startup.MessageState
import startup.MessageStateImpl

/**
 * Менеджер для взаимодействия с компаниями
 * @property store хранилище компаний
 */
class CompaniesManager(
    val store: CompanyDataSource,
    val requisiteRepo: RequisitesRepository,
    val profileRepo: ProfileRepositoryApi,
    userRepository: DocumentsRepositoryImpl,
    val companiesAnalytics: CompaniesAnalytics,
    companyDataSource: MessageStateImpl,
) : BaseCompaniesManager(), CompanyStore {

    /**
     * Stored under the interface type. selectCompany casts it back to DocumentsRepositoryImpl to
     * reach its cache; the constructor only accepts that implementation.
     */
    val userRepository: DocumentsRepository = userRepository

    val companyDataSource: MessageState = companyDataSource

    /**
     * Проверяет наличие нескольких компаний в аккаунте
     * @return true если компаний больше одной, иначе false
     */
    suspend fun hasMultipleCompanies(): Boolean {
        // A single-brand build reports false without loading any companies.
        if (isSingleBrand()) return false
        // Uses the non-forced load. Anonymous companies are not counted, so one real company plus
        // one anonymous company gives false.
        return withContext(DispatcherHolder.background, LoadCompaniesWithRefresh(store, false, null))
            .filter { !it.isAnonymCompany }.size > 1
    }

    /**
     * Использовать выбранную компанию
     * @param company выбранная компания
     */
    suspend fun selectCompany(company: CompanyModel) {
        // Must be read before companyId is overwritten below; after that the ids would always
        // match.
        val changed = getCompanyId() != company.id

        // Сброс кэшей перед сменой компании
        requisiteRepo.cache.clear()
        (profileRepo as ProfileRepository).cache.clear()
        (userRepository as DocumentsRepositoryImpl).storage.cache.clear()
        (companyDataSource as MessageStateImpl).cache.clear()
        // If loading the settings throws, the stored id and currency stay unchanged, but the
        // caches above are already cleared.
        val companyConfig = store.loadCompanySettings(companyId = company.id)

        // Сохранение выбранной компании и её валюты
        val companyPrefs = store.companyPrefs as CompanyPrefs
        companyPrefs.companyId = company.id
        (store.companyHolder as CompanyHolder).current.update(company)
        val currency = companyConfig.config.currency
        (store.currencyPrefs as CurrencyPreferences).currencyCode = currency.code
        (store.currencyPrefs as CurrencyPreferences).currencySymbol =
            CurrencyTextFormatter.format(currency.symbol, 0, null, null).toString()

        // Analytics is sent only on a real change. Reselecting the same company still clears
        // caches and rewrites prefs.
        if (changed) {
            // getCompanyId maps id 0 to null, which is sent here as "".
            val companyId = getCompanyId()?.toString().orEmpty()
            // Отправка аналитики для текущего варианта приложения
            val analytics = companiesAnalytics as CompaniesAnalyticsImpl
            // Variant 0 uses the primary tracker with fleetapp names. Any other value uses the
            // secondary tracker with crewapp names. The tracker cast must match the variant.
            when (analytics.variant) {
                0 -> {
                    val tracker = analytics.tracker as PrimaryAppAnalytics
                    tracker.mutateProperty(
                        "companyId",
                        mapOf(
                            "__version" to 1,
                            "__project" to "fleetapp.feature.companies",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to companyId,
                            "__category" to "default",
                            "__schema" to "fleetapp.userProperties",
                        ),
                        null,
                        false,
                    )
                }
                else -> {
                    val tracker = analytics.tracker as SecondaryAppAnalytics
                    tracker.mutateProperty(
                        "companyId",
                        mapOf(
                            "__version" to 1,
                            "__project" to "crewapp.feature.companies",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to companyId,
                            "__category" to "default",
                            "__schema" to "crewapp.userProperties",
                        ),
                        null,
                        false,
                    )
                }
            }
            // The user property is updated first, then the companies.selected event is sent, with
            // the same variant split.
            when (analytics.variant) {
                0 -> {
                    val tracker = analytics.tracker as PrimaryAppAnalytics
                    val event = tracker.createEvent("companies.selected", null)
                    tracker.addParameter(event, "__project", "fleetapp.feature.companies")
                    tracker.addParameter(event, "companyId", companyId)
                    tracker.addParameter(event, "__version", 2)
                    tracker.addParameter(event, "__codegen_version", "0.0.1")
                    tracker.eventConsumer(event)
                }
                else -> {
                    val tracker = analytics.tracker as SecondaryAppAnalytics
                    val event = tracker.createEvent("companies.selected", null)
                    tracker.addParameter(event, "__project", "crewapp.feature.companies")
                    tracker.addParameter(event, "companyId", companyId)
                    tracker.addParameter(event, "__version", 2)
                    tracker.addParameter(event, "__codegen_version", "0.0.1")
                    tracker.eventConsumer(event)
                }
            }
        }
    }

    suspend fun fetchCurrentCompany(): CompanyModel {
        return execute {
            loadCurrentCompany(store)
        }
    }

    /**
     * 0 means no company is selected. selectDefaultCompany writes 0 to clear the choice.
     */
    fun getCompanyId(): Long? {
        return if (store.currentId() != 0L) store.currentId() else null
    }

    suspend fun fetchCompanyDetails(): CompanyInfo {
        return execute {
            val currentCompany = loadCurrentCompany(store)
            // Anonymous companies show an empty title and an empty service type.
            val title = if (currentCompany.isAnonymCompany) "" else currentCompany.title
            val serviceType = if (currentCompany.isAnonymCompany) "" else currentCompany.companyType.label
            CompanyInfo(
                title = title,
                serviceType = serviceType,
                multiple = hasMultipleCompanies(),
            )
        }
    }

    /**
     * Тип компании с пустым значением, иначе NONE
     */
    fun getCompanyType(): CompanyType {
        val selector = CompanyTypeValueReference.selector
        // Returns the first type, in declaration order, whose selector yields the empty string.
        // Falls back to NONE.
        return CompanyType.values().firstOrNull { selector(it) == "" } ?: CompanyType.NONE
    }
}

/*
 * Manages the account's companies on top of CompanyDataSource. It loads the company list and
 * settings, reports whether more than one real company exists, and switches the active company.
 * selectCompany is the central step: it clears four repository caches and loads the new company's
 * settings. It then saves the id, model and currency into the store, and sends analytics only when
 * the id differs from the saved one. Extension functions in this package reuse the store and
 * selectCompany.
 */
package app.companies

import app.company.model.CompanyInfo
import kotlinx.coroutines.Dispatchers
import profile.ProfileRepositoryApi
import app.scan.isSingleBrand
import androidx.core.text.HtmlCompat
import app.documents.usecase.CacheRepository
import app.wiring.TaggedProvider
import companies.getCurrentCompany
import companies.loadCompaniesWithRefresh
import companies.loadCompanySettings
import base.BaseCompaniesManager
import companies.CompanyTypeValueReference
import repository.CompanyDataSource
import currency.CurrencyPreferences
import kotlinx.coroutines.withContext
import orders.repo.ProfileRepository
import requisites.RequisitesRepository
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import signs.data.DocumentsRepository
import xs.CompaniesInteractor

/**
 * Менеджер для взаимодействия с компаниями
 * @property store хранилище компаний
 */
class CompaniesManager internal constructor(
    internal val store: CompanyDataSource,
    val requisiteRepo: RequisitesRepository,
    val profileRepo: ProfileRepositoryApi,
    userRepository: DocumentsRepository,
    val companiesAnalytics: TaggedProvider,
    companyDataSource: CacheRepository,
) : BaseCompaniesManager(), CompaniesInteractor {

    /**
     * Stored under its own type; selectCompany reaches its documents cache through it.
     */
    internal val userRepository: DocumentsRepository = userRepository

    /**
     * Its cache is cleared in selectCompany together with the requisites, profile and documents
     * caches.
     */
    val companyDataSource: CacheRepository = companyDataSource

    /**
     * Проверяет наличие нескольких компаний в аккаунте
     * @return true если компаний больше одной, иначе false
     */
    suspend fun hasMultipleCompanies(): Boolean {
        // In single-brand mode the answer is false without loading anything; otherwise the list is
        // loaded on the IO dispatcher without a forced refresh.
        if (isSingleBrand()) return false
        // Anonymous companies are not counted: one real plus one anonymous company gives a count
        // of 1, and so false.
        return withContext(Dispatchers.IO) { store.loadCompaniesWithRefresh(false) }
            .filter { !it.isAnonymCompany }.size > 1
    }

    /**
     * Использовать выбранную компанию
     * @param company выбранная компания
     */
    suspend fun selectCompany(company: CompanyModel) {
        // Captured before setCompanyId runs, so it compares the previously saved id with the
        // chosen one; a saved 0 reads as null and so always counts as a change.
        val changed = getCompanyId() != company.id

        // Сброс кэшей перед сменой компании
        requisiteRepo.cache.invalidate()
        (profileRepo as ProfileRepository).cache.invalidate()
        userRepository.viewModel.invalidate()
        companyDataSource.cache.invalidate()
        // Settings are loaded before anything is saved, so if this call throws, the previous
        // company id stays stored.
        val companyConfig = store.loadCompanySettings(companyId = company.id)

        // Сохранение выбранной компании и её валюты
        val companyPrefs = store.companyPrefs
        companyPrefs.setCompanyId(company.id)
        store.appState.nullState.set(company)
        // The currency symbol is parsed as HTML and stored as plain text, so an HTML entity is
        // stored as the character it encodes.
        val currency = companyConfig.config.currency
        (store.currencyPrefs as CurrencyPreferences).code = currency.code
        (store.currencyPrefs as CurrencyPreferences).symbol =
            HtmlCompat.fromHtml(currency.symbol, 0, null, null).toString()

        if (changed) {
            // Read after saving; orEmpty sends an empty string when getCompanyId returns null.
            val companyId = getCompanyId()?.toString().orEmpty()
            // Отправка аналитики для текущего варианта приложения
            val analytics = companiesAnalytics
            // A kind of 0 routes to primary.Source and any other kind to secondary.Source, and the
            // two branches differ only in their project and schema strings. This first block
            // updates the companyId user property.
            when (analytics.kind) {
                0 -> {
                    val tracker = analytics.source as primary.Source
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
                    val tracker = analytics.source as secondary.Source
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
            // Then a companies.selected event is built, given project, companyId and version
            // parameters, and passed to eventConsumer.
            when (analytics.kind) {
                0 -> {
                    val tracker = analytics.source as primary.Source
                    val event = tracker.createEvent("companies.selected", null)
                    tracker.addParameter(event, "__project", "fleetapp.feature.companies")
                    tracker.addParameter(event, "companyId", companyId)
                    tracker.addParameter(event, "__version", 2)
                    tracker.addParameter(event, "__codegen_version", "0.0.1")
                    tracker.eventConsumer(event)
                }
                else -> {
                    val tracker = analytics.source as secondary.Source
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

    /**
     * Reads the current company from the store without a forced refresh, wrapped in the base class
     * execute.
     */
    suspend fun fetchCurrentCompany(): CompanyModel {
        return execute {
            store.getCurrentCompany(null, false)
        }
    }

    /**
     * A saved id of 0 means no company is selected and is returned as null; selectDefaultCompany
     * writes 0 to clear the choice.
     */
    fun getCompanyId(): Long? {
        return if (store.getSavedCompanyId() != 0L) store.getSavedCompanyId() else null
    }

    suspend fun fetchCompanyDetails(): CompanyInfo {
        return execute {
            val currentCompany = store.getCurrentCompany(null, false)
            // An anonymous company is shown with an empty title and an empty service type.
            val title = if (currentCompany.isAnonymCompany) "" else currentCompany.title
            val serviceType = if (currentCompany.isAnonymCompany) "" else currentCompany.companyType.title
            CompanyInfo(
                title,
                serviceType,
                hasMultipleCompanies(),
            )
        }
    }

    /**
     * Тип компании с пустым значением, иначе NONE
     */
    fun getCompanyType(): CompanyType {
        val selector = CompanyTypeValueReference.valueProperty
        // Scans the enum constants in declaration order and returns the first whose value, read
        // through the property reference, is an empty string; if none matches, it returns NONE.
        return CompanyType.values().firstOrNull { selector.get(it) == "" } ?: CompanyType.NONE
    }
}

package repository

import app.state.AppState
import app.wallet.remote.WalletApi
import company.mapping.CompanySettingsMapper
import company.mapping.CompanySettingsResponseMapper
import currency.CurrencyPreferences
import prefs.AppPrefs

/**
 * The signed-in user's companies as the server gives them: the list that the company choice shows
 * and each company's settings, kept in [appState]'s caches; the chosen company's id in
 * [companyPrefs] and its currency in [currencyPrefs]. Its operations are the extension functions of
 * package companies.
 */
internal class CompanyDataSource(
    val walletApi: WalletApi,
    val appState: AppState,
    val companySettingsMapper: CompanySettingsMapper,
    val settingsMapper: CompanySettingsResponseMapper,
    val companyPrefs: AppPrefs,
    val currencyPrefs: CurrencyPreferences,
) {
    /** The chosen company's id; 0 when none is chosen. */
    fun getSavedCompanyId(): Long = companyPrefs.getCompanyId()
}

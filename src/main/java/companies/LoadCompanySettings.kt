/*
 * Fetches one company's settings from walletApi and turns them into CompanySettings: menu items
 * mapped to navigation destinations with icons, plus a config holding the currency and agreements.
 * Menu type strings are lowercased in the root locale before matching, so "Orders" and "ORDERS"
 * both map to OrdersDestination. Only "home" builds a new HomeDestination around R.id.nav_home;
 * every other known type uses a shared instance.
 */
package companies

import java.util.Locale
import menu.ActsDestination
import menu.AdditionDestination
import menu.DocumentManagementDestination
import menu.HomeDestination
import menu.MenuDto
import menu.OrdersDestination
import menu.PaymentRequestsDestination
import menu.PayslipsDestination
import menu.ProfileDestination
import menu.StatementsDestination
import menu.UnknownDestination
import menu.VacationsDestination
import repository.CompanyDataSource
import ru.selvotec.R
import ru.selvotec.core_domain.model.CurrencyModel
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import app.company.settings.CompanyConfig
import app.company.settings.CompanySettings

internal suspend fun CompanyDataSource.loadCompanySettings(
    companyId: Long
): CompanySettings {
    val settingsResp = walletApi.getCompanySettings(companyId, 1).data
    // Menu items of an unknown type are dropped
    val menuItems = settingsResp.menu.map { resp ->
        val destination = when (resp.type.lowercase(Locale.ROOT)) {
            "payment_requests" -> PaymentRequestsDestination.instance
            "addition" -> AdditionDestination.instance
            "orders" -> OrdersDestination.instance
            "vacations" -> VacationsDestination.instance
            "profile" -> ProfileDestination.instance
            "statements" -> StatementsDestination.instance
            "acts" -> ActsDestination.instance
            "home" -> HomeDestination(R.id.nav_home)
            "document_management_system" -> DocumentManagementDestination.instance
            "payslips" -> PayslipsDestination.instance
            else -> UnknownDestination.instance
        }
        // The icon goes through settingsMapper's icon mapper, while title and the active and home
        // flags are copied unchanged.
        MenuDto(
            resp.title,
            destination,
            resp.isActive,
            resp.isHome,
            settingsMapper.menuItemMapper.iconMapper.map(resp.icon)
        )
    }.filter { it.type != UnknownDestination.instance }
    val configResp = settingsResp.config
    val currencyResp = configResp.currency
    // A missing code or symbol becomes an empty string rather than null.
    val currency = CurrencyModel(currencyResp.code.orEmpty(), currencyResp.symbol.orEmpty())
    // Null constraints or a null agreements list both give an empty list; each agreement keeps its
    // id, title, url and signedAt.
    val agreements = configResp.constraints?.agreements?.map { resp ->
        AgreementModel(resp.id, resp.title, resp.url, resp.signedAt)
    } ?: emptyList()
    return CompanySettings(menuItems, CompanyConfig(currency, agreements))
}

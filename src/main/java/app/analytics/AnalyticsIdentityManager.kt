package app.analytics

import companyinfo.CompanyInfoProvider

/**
 * Tells the analytics backend who the user is: the app's type, the legal form and the current
 * company with its type, as [CompanyInfoProvider] gathers them.
 */
class AnalyticsIdentityManager(
    private val companyInfo: CompanyInfoProvider,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun identify() {
        analyticsManager.setIdentity(companyInfo.loadCompanyInfo())
    }
}

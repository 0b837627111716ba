/*
 * Returns referral settings through the settings store cache's getOrFetch, passing forceRefresh
 * and a block that loads settings with SettingsLoader.
 */
package referral.fetch

import cache.getOrFetch
import model.ReferralSettings
import repository.CompanyDataSource

internal class SettingsSync(
    private val deps: CompanyDataSource,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): ReferralSettings =
        deps.settingsStore.cache.getOrFetch(forceRefresh = forceRefresh) {
            SettingsLoader(deps = deps).invoke()
        }
}

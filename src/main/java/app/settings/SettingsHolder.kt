package app.settings

import currency.CurrencyPreferences

/**
 * App-wide settings that the application creates once at start (AppBase.onCreate).
 */
object SettingsHolder {
    lateinit var currencyPrefs: CurrencyPreferences
}

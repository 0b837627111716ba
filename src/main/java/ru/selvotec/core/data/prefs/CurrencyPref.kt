/*
 * Singleton preferences model holding a nullable currency code and symbol, both read-only.
 */
package ru.selvotec.core.data.prefs

import com.chibatching.kotpref.KotprefModel

/**
 *  SharedPreferences для хранения валюты
 * */
object CurrencyPref : KotprefModel() {
    val code by nullableStringPref()
    val symbol by nullableStringPref()
}

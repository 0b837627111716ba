/*
 * Parcelable currency described by a code string and a symbol string.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val code: String,
    val symbol: String,
) : Parcelable

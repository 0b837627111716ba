/*
 * Namespaces BankOptionModel, a parcelable data class that pairs a value string with a title.
 */
package ru.selvotec.feature_requisites_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class BanksDictionaryModel {

    @Parcelize
    data class BankOptionModel(
        val value: String,
        val title: String,
    ) : Parcelable
}

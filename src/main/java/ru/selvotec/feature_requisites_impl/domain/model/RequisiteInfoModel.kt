/*
 * Holds one requisite's bank, account, tax and name details plus a default flag, made Parcelable
 * through Parcelize.
 */
package ru.selvotec.feature_requisites_impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequisiteInfoModel(
    val bankName: String,
    val bankAccount: String,
    val tin: String,
    val name: String,
    val isDefault: Boolean
) : Parcelable

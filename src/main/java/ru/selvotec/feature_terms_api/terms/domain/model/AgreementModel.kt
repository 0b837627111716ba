/*
 * Parcelable agreement record holding id, title, url and an optional signedAt string.
 */
package ru.selvotec.feature_terms_api.terms.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementModel(val id: Long, val title: String, val url: String, val signedAt: String?): Parcelable

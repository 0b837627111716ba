/*
 * Pairs a signature provider identifier with its display title for parceling.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignatureProvider(
    val id: SignatureProviderId,
    val title: String
): Parcelable

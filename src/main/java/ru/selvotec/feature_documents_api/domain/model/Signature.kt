/*
 * Records one user's signature on a document: its status, provider, optional signing date and
 * abilities, and the reject reason.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class Signature(
    val id: String,
    val signedAt: LocalDate?,
    val status: SigningStatus,
    val signatureProvider: SignatureProvider,
    val abilities: DocActionAbilities?,
    val rejectReason: String,
    val user: UserModel,
): Parcelable

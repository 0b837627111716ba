/*
 * Models a document to be signed, keeping employee and manager signatures in separate lists, and
 * looks up employee signatures by user.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class SignDocument(
    val id: String,
    val title: String,
    val hash: String,
    val agent: DocumentAgentItem?,
    val createdAt: LocalDate,
    val employeeSignatures: List<Signature>,
    val managerSignatures: List<Signature>,
    val documentType: String?,
): Parcelable {
    /**
     * Returns the first employee signature whose user id equals userId, or null; manager
     * signatures are never searched.
     */
    fun findSignatureByUserId(userId: Long): Signature? {
        return employeeSignatures.find { it.user.id == userId }
    }

    /**
     * Collects every matching employee signature into a new ArrayList, which is empty when none
     * match.
     */
    fun getSignaturesByUserId(userId: Long): ArrayList<Signature> {
        return ArrayList(employeeSignatures.filter { it.user.id == userId })
    }
}

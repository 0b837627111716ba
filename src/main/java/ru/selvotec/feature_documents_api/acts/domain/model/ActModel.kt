/*
 * Parcelable domain model of an act document. It holds a number, a name, a creation date, a
 * billing period, a status group, an optional total price and agent, and an employee and a manager
 * signature. Each signature pairs a contractor with an optional SignatureModel; a null one leaves
 * that side without signature data.
 */
package ru.selvotec.feature_documents_api.acts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core_domain.model.Agent
import java.math.BigDecimal
import java.time.LocalDate

@Parcelize
data class ActModel(
    val agent: Agent?,
    val createdAt: LocalDate,
    val description: String,
    val employeeSignature: EmployeeSignatureModel,
    val id: String,
    val actDocumentId: String?,
    val sourceDocumentId: String?,
    val managerSignature: ManagerSignatureModel,
    val name: String,
    val number: String,
    val periodFrom: LocalDate,
    val periodTo: LocalDate,
    val status: ActGroup,
    val totalPrice: BigDecimal?,
) : Parcelable {

    @Parcelize
    data class EmployeeSignatureModel(
        val contractor: ContractorModel,
        val signature: SignatureModel?
    ) : Parcelable {

        @Parcelize
        data class SignatureModel(
            val employeeSignatureAt: String,
            val id: Int,
        ) : Parcelable
    }

    /**
     * This SignatureModel is a separate class from the employee's: here the timestamp may be null,
     * while the employee's timestamp is always present.
     */
    @Parcelize
    data class ManagerSignatureModel(
        val contractor: ContractorModel,
        val signature: SignatureModel?
    ) : Parcelable {

        @Parcelize
        data class SignatureModel(
            val id: Int,
            val managerSignatureAt: String?,
        ) : Parcelable
    }
}

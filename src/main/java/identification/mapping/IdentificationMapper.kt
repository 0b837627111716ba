/*
 * Turns the server's identification request into the app's state. map picks the state from the
 * status string, and passport builds the recognised passport, which only the contractor-approval
 * state carries.
 */
package identification.mapping

import limits.WithdrawalConfigSource
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_user_identification_api.domain.model.Gender
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_api.domain.model.Passport
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes

/**
 * Maps a server identification request to its state: approved and rejected requests are done,
 * one that waits for the contractor carries the recognised passport, any other is pending.
 */
class IdentificationMapper(private val configSource: WithdrawalConfigSource) {

    fun map(res: IdentificationRequestRes): IdentificationState {
        // A missing change time becomes 0, so every state gets a timestamp.
        val timestamp = res.statusChangedAt ?: 0L
        // Status strings match exactly and with case. Any other string, including "Approved",
        // falls through to Pending.
        return when (res.status) {
            "approved" -> IdentificationState.Success.Approved(timestamp)
            "rejected" -> IdentificationState.Success.Reject(timestamp, res.rejectReason?.let { fromNullableString(it) })
            "contractor_approve" -> IdentificationState.ContractorApprove(timestamp, passport(res.passport))
            else -> IdentificationState.Pending(timestamp)
        }
    }

    /**
     * A null passport still yields a Passport whose fields are all null. A gender that matches no
     * Gender name, ignoring case, becomes null.
     */
    private fun passport(res: IdentificationRequestRes.PassportRes?) = Passport(
        res?.number,
        res?.dateOfIssue,
        res?.departamentCode,
        res?.country,
        res?.ownerFullname,
        res?.dateOfBirth,
        Gender.values().firstOrNull { it.name.equals(res?.gender, ignoreCase = true) },
    )
}

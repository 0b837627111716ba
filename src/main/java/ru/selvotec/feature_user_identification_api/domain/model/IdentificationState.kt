/*
 * Models an identification's progress as a sealed tree, each node carrying a timestamp: pending, a
 * key generation error with an optional message, a contractor approval holding a passport, or
 * success that is either approved or rejected with an optional reason. Only the leaves are
 * @Parcelize, and the sealed bases just declare Parcelable, so a when over the leaves can be
 * exhaustive.
 */
package ru.selvotec.feature_user_identification_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

sealed class IdentificationState(open val timestamp: Long) : Parcelable {

    @Parcelize
    class Pending(override val timestamp: Long) : IdentificationState(timestamp)

    sealed class Error(override val timestamp: Long, open val message: StringResource?) :
        IdentificationState(timestamp) {
        @Parcelize
        class GenerateKeys(override val timestamp: Long, override val message: StringResource?) :
            Error(timestamp, message)
    }


    @Parcelize
    class ContractorApprove(override val timestamp: Long, val passport: Passport) :
        IdentificationState(timestamp)

    sealed class Success(override val timestamp: Long) : IdentificationState(timestamp) {

        @Parcelize
        class Approved(override val timestamp: Long) : Success(timestamp)

        @Parcelize
        class Reject(
            override val timestamp: Long,
            val reason: StringResource?
        ) : Success(timestamp)

    }

}

/*
 * Pairs each statement status code with the string resource for its title; some codes share a
 * title, such as revoked with rejected and signed with approving.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import ru.selvotec.R

enum class StatementStatusModel(
    val value : String,
    val titleRes : Int
) {

    STATUS_RECEIVED("received", R.string.statement_details_status_forming),
    STATUS_SIGNING("signing", R.string.statement_details_status_need_to_sign),
    STATUS_REJECTED("rejected", R.string.statement_details_status_rejected),
    STATUS_REVOKED("revoked", R.string.statement_details_status_rejected),
    STATUS_APPROVING("approving", R.string.statement_details_status_approving),
    STATUS_SIGNED("signed", R.string.statement_details_status_approving),
    STATUS_PROCESSING("processing", R.string.statement_details_status_processing),
    STATUS_APPROVED("approved",R.string.statement_details_status_processing),
    STATUS_COMPLETED("completed", R.string.statement_details_status_completed),

    /**
     * Carries -1, not a string resource id, so its title must not be resolved as a resource.
     */
    UNKNOWN("unknown", -1)


}

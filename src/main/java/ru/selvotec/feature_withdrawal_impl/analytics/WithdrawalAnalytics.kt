/*
 * Nests a four-constant RequisiteType enum in an otherwise empty class.
 */
package ru.selvotec.feature_withdrawal_impl.analytics

class WithdrawalAnalytics {
    enum class RequisiteType {
        BANK_ACCOUNT,
        BANK_CARD,
        BANK_CARD_BY_PHONE,
        UNKNOWN
    }
}

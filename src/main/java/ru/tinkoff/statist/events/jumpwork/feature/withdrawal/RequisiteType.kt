package ru.tinkoff.statist.events.jumpwork.feature.withdrawal

/** The requisite kind named in the jumpwork withdrawal events; value is what the events carry. */
enum class RequisiteType(val value: String) {
    BANK_ACCOUNT("bank_account"),
    BANK_CARD("bank_card"),
    BANK_CARD_BY_PHONE("bank_card_by_phone"),
    UNKNOWN("unknown");

    override fun toString(): String = value
}

package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import com.squareup.moshi.JsonClass

/**
 * What the card widget's page reports once a card is entered: the saved card's id, and whether the
 * user asked for it to become the default requisite.
 */
@JsonClass(generateAdapter = true)
data class BankCardFormResult(
    val cardId: String,
    val isDefaultRequisite: Boolean,
)

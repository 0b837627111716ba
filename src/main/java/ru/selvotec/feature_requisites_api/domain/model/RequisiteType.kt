/*
 * Lists requisite kinds, each carrying an int id and a string slug; Parcelize lets a value travel
 * in a Bundle.
 */
package ru.selvotec.feature_requisites_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RequisiteType(val id: Int, val slug: String) : Parcelable {

    /**
     * The ids follow no declaration order (1, 7, 5, 10, 8, 11, -1000), so no constant's ordinal
     * equals its id.
     */
    BANK_ACCOUNT(1, "bank_account"),
    BANK_ACCOUNT_SALARY(7, "salary_account"),
    QIWI(5, "qiwi_wallet"),
    BANK_CARD_BY_PHONE(10, "bank_card_by_phone"),
    BANK_CARD(8, "bank_card"),
    BANK_CARD_KASSA_24(11, "kassa24_bank_card"),
    UNKNOWN(-1000, "unknown")
}

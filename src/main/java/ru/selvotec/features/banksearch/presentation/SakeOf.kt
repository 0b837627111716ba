/*
 * Tells the bank search whether it serves an account or a card.
 */
package ru.selvotec.features.banksearch.presentation

import androidx.annotation.Keep

@Keep
enum class SakeOf {
    ACCOUNT,
    CARD
}

/*
 * Parcelable holder of the email, passport number and passport issue date entered to sign an
 * agreement.
 */
package ru.selvotec.feature_agreement_api.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.LocalDate

@Parcelize
data class AgreementSigningInput(
    val email: String,
    val passportNumber: String,
    val passportIssueDate: LocalDate
) : Parcelable

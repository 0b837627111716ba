package ru.selvotec.feature_more_impl.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of the self-employment confirmation ("confirm_self_employment_request_key"): the
 * confirmed document's info, which the "more" screen hands to its view model.
 */
@Parcelize
data class ConfirmAddTalbeNexData(val value: String?) : Parcelable

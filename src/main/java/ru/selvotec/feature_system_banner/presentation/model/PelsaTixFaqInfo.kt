package ru.selvotec.feature_system_banner.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is Parcelable because it reaches PelsaTixFaqDialog through its arguments bundle.
 */
@Parcelize
data class PelsaTixFaqInfo(
    val title: String,
    val description: String,
    val imgUrl: String?,
    val analyticsEvent: String?,
    val button: PelsaTixButton?,
) : Parcelable

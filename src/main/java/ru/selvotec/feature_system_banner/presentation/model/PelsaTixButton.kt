package ru.selvotec.feature_system_banner.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is Parcelable so it can be carried inside PelsaTixFaqInfo.
 */
@Parcelize
data class PelsaTixButton(
    val title: String,
    val link: String,
    val analyticsEvent: String?
) : Parcelable

package ru.selvotec.feature_user_identification_impl.presentation.common.view.model

/**
 * Where the identification flow stands, as its progress toolbar shows it: the step's number of
 * [max] steps, and whether the step may go back to the one before.
 */
data class IdentificationProgress(
    val progress: Int,
    val max: Int,
    val isShowBackButton: Boolean,
)

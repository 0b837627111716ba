/*
 * Holds the awaiting-results stage's title, message and tickets as a parcelable stage model.
 */
package ru.selvotec.feature_competition.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionAwaitingResultsStageModel(
    val title: String,
    val message: String,
    val tickets: List<String>,
) : CompetitionStageModel, Parcelable

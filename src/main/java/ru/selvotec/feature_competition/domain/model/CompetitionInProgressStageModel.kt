package ru.selvotec.feature_competition.domain.model

import stagemodel.ConditionsModel

/**
 * A competition in progress (CompetitionInProgressStageResp): the stage title, its conditions,
 * the exchange rate note, the user's bonuses and tickets.
 */
data class CompetitionInProgressStageModel(
    @JvmField val title: String,
    @JvmField val conditions: ConditionsModel,
    @JvmField val exchangeRateText: String,
    @JvmField val bonusCount: Int,
    @JvmField val tickets: List<String>,
) : CompetitionStageModel

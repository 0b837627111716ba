package ru.selvotec.feature_competition.domain.model

import stage.StageModel

/** A competition's stage: one of the four stage models, each of which the container opens. */
sealed interface CompetitionStageModel : StageModel

package ru.selvotec.feature_competition.data.model

/**
 * A competition's stage as the server sends it; its "status" names the stage (registration,
 * in_progress, awaiting_results, finished) and so the subtype that reads it.
 */
sealed interface BaseCompetitionStageResp

package ru.selvotec.feature_competition.domain.model

import work.upstarts.editorjskit.models.EJBlock

/**
 * A competition open for registration (CompetitionRegistrationStageResp): the stage title and
 * its editor.js text.
 */
data class CompetitionRegistrationStageModel(
    @JvmField val title: String,
    @JvmField val text: List<EJBlock>,
) : CompetitionStageModel

// Other name of the competition stage, as the competition API imports it.
package competitionresp

typealias Stage = ru.selvotec.feature_competition.data.model.BaseCompetitionStageResp

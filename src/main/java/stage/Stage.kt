// Other name of the competition stage, as the stage models import it.
package stage

typealias Stage = ru.selvotec.feature_competition.data.model.BaseCompetitionStageResp

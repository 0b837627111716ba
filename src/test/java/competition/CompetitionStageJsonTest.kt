/*
 * Reads competition stages with a Moshi adapter from PolymorphicAdapterFactory over
 * BaseCompetitionStageResp, where the status value chooses CompetitionAwaitingResultsStageResp or
 * CompetitionFinishedStageResp. The test checks that both stages read in full and which missing
 * data fields throw JsonDataException.
 */
package competition

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import json.polymorphic.PolymorphicAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.selvotec.feature_competition.data.model.BaseCompetitionStageResp
import ru.selvotec.feature_competition.data.model.CompetitionAwaitingResultsStageResp
import ru.selvotec.feature_competition.data.model.CompetitionFinishedStageResp

class CompetitionStageJsonTest {

    // The stages as the app's wiring reads them: the "status" label picks the stage.
    private val stages = Moshi.Builder()
        .add(PolymorphicAdapterFactory(BaseCompetitionStageResp::class.java, "status", emptyList(), emptyList(), null)
            .withSubtype(CompetitionAwaitingResultsStageResp::class.java, "awaiting_results")
            .withSubtype(CompetitionFinishedStageResp::class.java, "finished").build())
        .build().adapter(BaseCompetitionStageResp::class.java)

    @Test
    fun theStatusPicksTheStageAndOnlyTheFinishedStagesMessageMayBeLeftOut() {
        // The finished stage's data has no message, which reads as null.
        val finished = stages.fromJson("""{"status":"finished","title":"Итоги","data":{"tickets":["A1"],"winners":["A1","B2"]}}""")
        assertEquals(
            CompetitionFinishedStageResp("finished", "Итоги", CompetitionFinishedStageResp.DataResp(listOf("A1"), listOf("A1", "B2"), null)),
            finished,
        )
        val awaiting = stages.fromJson("""{"status":"awaiting_results","title":"Ждём","data":{"message":"Скоро","tickets":[]}}""")
        assertEquals("Скоро", (awaiting as CompetitionAwaitingResultsStageResp).data.message)
        // Without its message, the awaiting stage does not read.
        assertThrows(JsonDataException::class.java) {
            stages.fromJson("""{"status":"awaiting_results","title":"Ждём","data":{"tickets":[]}}""")
        }
        // A finished stage missing its winners throws too; only the message may be absent.
        assertThrows(JsonDataException::class.java) {
            stages.fromJson("""{"status":"finished","title":"Итоги","data":{"tickets":[]}}""")
        }
    }
}

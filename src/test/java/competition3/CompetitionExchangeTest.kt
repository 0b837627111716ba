package competition3

import app.auth.SignedIn
import app.messaging.MessageHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.StubServer
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CompetitionExchangeTest {

    @Test
    fun theCompetitionsPointsAreExchangedOnceIntoTheMainBalance() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            user.competitions += "spring"
            user.competitionPoints["spring"] = BigDecimal("150.00")
            val before = user.balances.first().value
            val repository = MessageHandler().apply { primary = session.retrofit().create(CompetitionApi::class.java) }

            assertEquals("Зачислено 150.00 ₽", runBlocking { ExchangeCompetitionLambda(repository, "spring")(null) })
            assertEquals(before + BigDecimal("150.00"), user.balances.first().value)
            val again = runCatching { runBlocking { ExchangeCompetitionLambda(repository, "spring")(null) } }.exceptionOrNull()
            assertEquals(422, (again as HttpException).code())
        } finally {
            server.stop()
        }
    }
}

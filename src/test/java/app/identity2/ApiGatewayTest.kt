/*
 * Tests two ApiGateway companion extensions with Retrofit interfaces faked through
 * java.lang.reflect.Proxy. Each fake appends its call's arguments to calls and returns whatever
 * its lambda yields at call time, so the tests check both the parameters sent and how the answers
 * are mapped. The first test sets the Android id through Settings.Secure to see it passed on, and
 * the second test flips a flag to make the fake throw.
 */
package app.identity2

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.common.result.Failure
import app.common.result.Success
import app.dispatch5.ServiceHolder
import app.error.MetaInfoWrapper
import app.identity2.ApiGateway.Companion.findIdentificationSuccess
import app.identity2.ApiGateway.Companion.requestWithOptionalParams
import app.storage2.EventDao
import android.content.Context
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import limits.WithdrawalConfigSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.Items
import ru.selvotec.core.data.entity.Meta
import ru.selvotec.core.data.entity.PositionRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes
import statements2.StatementApi
import statements2.StatementMapper

@RunWith(RobolectricTestRunner::class)
class ApiGatewayTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * One entry per proxied call, holding that call's arguments.
     */
    private val calls = mutableListOf<List<Any?>>()

    /**
     * Every method of T answers with answer(). dropLast(1) removes the trailing Continuation that
     * Kotlin adds to suspend methods, so only the declared parameters are recorded. The lambda is
     * evaluated on each call, so later changes to captured variables change later answers.
     */
    private inline fun <reified T> api(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args ->
            calls.add(args.dropLast(1)); answer()
        } as T

    /**
     * A request with id 1 and the given status, whose passport carries the optional number.
     */
    private fun request(status: String, number: String? = null) = IdentificationRequestRes(1, status, 5,
        IdentificationRequestRes.PassportRes(number, null, null, "RU", null, null, "female"), null)

    @Test
    fun identificationListGivesTheFirstUnfinishedStateWithTheDeviceKey() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
        // Declared as var because the fake's lambda reads it on every call, and the second half of
        // the test replaces the list.
        var items = listOf(request("approved"), request("contractor_approve", "4510 123456"))
        val gateway = ApiGateway(ServiceHolder(api<IdentificationApi> { Items(null, items, null) },
            IdentificationMapper(WithdrawalConfigSource()), null, context))

        // With approved first and contractor_approve second, the result is the ContractorApprove
        // state carrying the second request's passport.
        val state = gateway.findIdentificationSuccess(true) as IdentificationState.ContractorApprove
        assertEquals("4510 123456", state.passport.number)
        // Exactly one call was made, and the device key set above is its last argument.
        assertEquals(listOf(1, 1, 1, "full", "-id", 1, "dev-1"), calls.single())

        items = listOf(request("approved"), request("rejected"))
        // With only approved and rejected requests, no state is found.
        assertNull(gateway.findIdentificationSuccess(null))
        // A null argument to findIdentificationSuccess reaches the API as a null first parameter.
        assertNull(calls.last()[0])
    }

    @Test
    fun statementsPageIsMappedAndAFailingCallBecomesFailure() = runBlocking {
        val position = PositionRes("p", "Driver")
        val res = StatementRes(null, AgentRes("a", "Agent"), null,
            StatementRes.AuthorRes(null, "42", null, null, null, position), null, TemplateRes.CompanyRes("c"),
            ZonedDateTime.parse("2024-05-01T10:00:00+03:00"), null, TemplateRes.GroupRes("g"), "s1", "Leave",
            null, StatementRes.StatusRes("Signing", "signing"), null, null, null)
        var fail = false
        // While fail is true, check throws IllegalStateException("down"); otherwise the fake
        // returns one statement with Meta(null, 2, 3, 21).
        val statementApi = api<StatementApi> { check(!fail) { "down" }; Items(Meta(null, 2, 3, 21), listOf(res), null) }
        val gateway = ApiGateway(EventDao(context, statementApi, StatementMapper(), null, null))

        val page = (gateway.requestWithOptionalParams(2, "42") as Success<*>).value as MetaInfoWrapper
        // The page 2 and author "42" come from the test, while the page size of 10 and the
        // "-created_at" sort come from the gateway.
        assertEquals(listOf("42", null, null, null, null, 2, 10, null, "-created_at"), calls.single())
        // lastPage and total are copied from the Meta values 3 and 21.
        assertEquals(3 to 21, page.lastPage to page.total)
        val statement = (page.data as List<*>).single() as StatementModel
        // The status code "signing" maps to STATUS_SIGNING.
        assertEquals(StatementStatusModel.STATUS_SIGNING, statement.status)
        assertEquals("Driver", statement.author.position.name)

        fail = true
        // The exception thrown by the API is returned as a Failure instead of propagating out of
        // the call.
        assertTrue(gateway.requestWithOptionalParams(1) is Failure)
    }
}

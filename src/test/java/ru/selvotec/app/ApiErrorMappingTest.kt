package ru.selvotec.app

import app.di2.AppComponent
import app.error.ApiError
import app.error.ServerError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A server's error answer, mapped by the error handler that the app's component gives each gateway. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorMappingTest {
    @Test
    fun errorAnswersBecomeApiErrorsAndGatewayTimeoutsServerErrors() {
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val handler = (app.generatedComponent() as AppComponent).createJsonStorage()
        val body = """{"error":{"code":422,"title":"Wrong code","detail":"Try again","fields":[]}}"""
            .toResponseBody("application/json".toMediaType())
        val failure = handler.toResult(422, body, "Unprocessable")
        assertEquals("Wrong code", (failure as ApiError).error.title)
        assertTrue(handler.toResult(504, "".toResponseBody(null), "Gateway Timeout") is ServerError)
    }
}

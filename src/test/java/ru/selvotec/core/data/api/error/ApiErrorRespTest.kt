/*
 * Runs ApiErrorResp through a Moshi adapter, checking which keys may be absent and which value
 * must not be null.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiErrorRespTest {
    private val adapter = Moshi.Builder().build().adapter(ApiErrorResp::class.java)

    @Test
    fun absentKeysTakeTheirDefaultsAndANullCodeIsRefused() {
        val parsed = adapter.fromJson("""{"title":"Title","fields":[{"field":"phone","messages":["Wrong"]}]}""")!!
        assertEquals("Title", parsed.title)
        assertNull(parsed.detail)
        // An absent code reads as 0. An explicit null code, below, throws JsonDataException
        // instead, so absent and null are handled differently.
        assertEquals(0, parsed.code)
        assertEquals("phone", parsed.fields!!.single().field)
        try {
            // Reaching the next line means no exception was thrown, and the test fails.
            adapter.fromJson("""{"code":null}""")
            throw AssertionError("a null code was accepted")
        } catch (expected: JsonDataException) {
        }
    }
}

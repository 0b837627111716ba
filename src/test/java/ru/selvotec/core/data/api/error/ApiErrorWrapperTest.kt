/*
 * Parses the wrapped error body {"error":{...}} with a Moshi adapter. It checks the text the
 * parsed error renders through toString, the field messages it keeps, and that the error key is
 * required.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiErrorWrapperTest {
    private val adapter = Moshi.Builder().build().adapter(ApiErrorWrapper::class.java)

    @Test
    fun errorBodyGivesTheTextShownAndARequiredErrorKey() {
        val parsed = adapter.fromJson(
            """{"error":{"title":"Wrong code","detail":"Try again","fields":[{"field":"code","messages":["Too short"]}]}}"""
        )!!.error
        // The rendered text is the title, a newline, then the detail, so "Wrong code" and "Try
        // again" give two lines.
        assertEquals("Wrong code\nTry again", parsed.toString())
        assertEquals("Too short", parsed.fields!!.single().messages.single())
        // Without a title the generic server message stands in, and a missing detail leaves the
        // second line empty.
        assertEquals("Произошла ошибка на сервере\n", adapter.fromJson("""{"error":{"title":null}}""")!!.error.toString())
        try {
            // A body without the error key throws JsonDataException instead of yielding an empty
            // wrapper.
            adapter.fromJson("""{"data":{}}""")
            throw AssertionError("a body without error was accepted")
        } catch (expected: JsonDataException) {
        }
    }
}

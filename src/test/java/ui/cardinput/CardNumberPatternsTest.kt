/*
 * Checks CardNumberPatterns by listing which named patterns fully match a number. Each case
 * expects at most one name, so the patterns must not overlap. Inputs may be partial numbers or
 * masked with asterisks, and unknown prefixes or non-digits match nothing.
 */
package ui.cardinput

import app.text.TextPattern
import org.junit.Assert.assertEquals
import org.junit.Test

class CardNumberPatternsTest {

    /**
     * linkedMapOf keeps insertion order, so matching() lists names in this order.
     */
    private val systems = linkedMapOf(
        "VISA" to CardNumberPatterns.VISA,
        "MASTER_CARD" to CardNumberPatterns.MASTER_CARD,
        "MIR" to CardNumberPatterns.MIR,
        "MAESTRO" to CardNumberPatterns.MAESTRO,
        "UNION_PAY" to CardNumberPatterns.UNION_PAY,
        "9112" to CardNumberPatterns.RANGE_9112,
        "9417" to CardNumberPatterns.RANGE_9417,
        "999001" to CardNumberPatterns.RANGE_999001,
        "902100" to CardNumberPatterns.RANGE_902100,
    )

    /**
     * Matcher.matches() needs the whole input to match, so the patterns themselves must accept
     * short or masked numbers.
     */
    private fun TextPattern.matches(number: String) = pattern.matcher(number).matches()

    private fun matching(number: String) = systems.filterValues { it.matches(number) }.keys.toList()

    @Test
    fun eachNumberBelongsToOneSystemByItsPrefixEvenWhenPartlyMasked() {
        assertEquals(listOf("VISA"), matching("42761600"))
        assertEquals(listOf("VISA"), matching("427616******1234"))
        assertEquals(listOf("MASTER_CARD"), matching("5469"))
        assertEquals(listOf("MIR"), matching("2200123412341234"))
        assertEquals(listOf("UNION_PAY"), matching("6212"))
        assertEquals(listOf("MAESTRO"), matching("6390"))
        // "3530" belongs to no listed system, and "42a" fails on its letter.
        assertEquals(emptyList<String>(), matching("3530"))
        assertEquals(emptyList<String>(), matching("42a"))
    }

    @Test
    fun prefixesThatMirClaimsAreExcludedFromTheOtherSystems() {
        // Each of these prefixes would otherwise fit another system; only MIR may claim them.
        assertEquals(listOf("MIR"), matching("505827001"))
        assertEquals(listOf("MIR"), matching("561468001"))
        assertEquals(listOf("MIR"), matching("623446001"))
        assertEquals(listOf("MIR"), matching("676347001"))
        assertEquals(listOf("MIR"), matching("911201"))
        // Only the last digit separates this from 911201, which goes to MIR.
        assertEquals(listOf("9112"), matching("911200"))
        assertEquals(listOf("9417"), matching("941799"))
        assertEquals(listOf("999001"), matching("9990011"))
        // DIGITS_ONLY accepts asterisks as mask characters but rejects a space.
        assertEquals(true, CardNumberPatterns.DIGITS_ONLY.matches("1234**56"))
        assertEquals(false, CardNumberPatterns.DIGITS_ONLY.matches("1234 56"))
    }
}

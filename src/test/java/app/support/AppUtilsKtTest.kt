/*
 * Tests AppUtilsKt's null-parameter check, including its message and where its stack trace starts,
 * and the lateinit error text. It also converts fixed-length JWS ECDSA signatures to DER, verifies
 * the results with the JDK, and checks validateJwsSignature's refusals.
 */
package app.support

import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AppUtilsKtTest {

    /**
     * The helper exists so that the expected message names a method in this class as the caller.
     */
    private fun callerWithNull(value: Any?) = AppUtilsKt.checkNotNullParameter(value, "value")

    @Test
    fun nullChecksNameTheCallerAndStartTheTraceThere() {
        try {
            callerWithNull(null)
            fail("null was accepted")
        } catch (e: NullPointerException) {
            assertEquals(
                "Parameter specified as non-null is null: method app.support.AppUtilsKtTest.callerWithNull, parameter value",
                e.message,
            )
            // The first frame must not belong to AppUtilsKt, so the trace starts at the caller.
            assertNotEquals(AppUtilsKt::class.java.name, e.stackTrace[0].className)
        }
        try {
            AppUtilsKt.throwUninitialized("token")
            fail("no exception")
        } catch (e: RuntimeException) {
            assertEquals("lateinit property token has not been initialized", e.message)
        }
    }

    @Test
    fun aJwsSignatureConvertedToDerVerifiesAndBadOnesAreRefused() {
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        val keys = generator.generateKeyPair()
        val data = "payload".toByteArray()
        // Several signatures, so that R or S with the high bit set (a padded DER integer) turns up.
        repeat(8) {
            // The P1363 format gives R followed by S, 32 bytes each on P-256, which is the 64-byte
            // layout JWS uses.
            val jws = Signature.getInstance("SHA256withECDSAinP1363Format").run {
                initSign(keys.private); update(data); sign()
            }
            AppUtilsKt.validateJwsSignature(jws, JWSAlgorithm.ES256)
            // The plain SHA256withECDSA verifier below reads only DER, so it succeeds only if the
            // conversion kept R and S intact.
            val der = AppUtilsKt.convertJwsSignatureToDer(jws)
            val verified = Signature.getInstance("SHA256withECDSA").run {
                initVerify(keys.public); update(data); verify(der)
            }
            assertTrue(verified)
        }
        // The three cases are an all-zero signature, a 63-byte one, and one of all 0xFF bytes,
        // whose halves exceed the curve order. Each message is compared exactly.
        for ((signature, message) in listOf(
            ByteArray(64) to "Blank signature",
            ByteArray(63) { 1 } to "Illegal signature length",
            ByteArray(64) { -1 } to "S and R must not exceed N",
        )) {
            try {
                AppUtilsKt.validateJwsSignature(signature, JWSAlgorithm.ES256)
                fail("accepted: $message")
            } catch (e: JOSEException) {
                assertEquals(message, e.message)
            }
        }
    }
}

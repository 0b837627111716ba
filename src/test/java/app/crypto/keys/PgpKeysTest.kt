/*
 * Generates a key pair under a temporary name with KeyFileStorage, moves the files to the user's
 * name, and signs text with PgpSignTask using the passphrase. The signature is parsed with Spongy
 * Castle and checked against the generated public key; it must match only the signed text. A wrong
 * passphrase must make signing throw PGPException. A plain Application is configured, so the app's
 * own startup code does not run.
 */
package app.crypto.keys

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.spongycastle.openpgp.PGPException
import org.spongycastle.openpgp.PGPPublicKeyRingCollection
import org.spongycastle.openpgp.PGPSignatureList
import org.spongycastle.openpgp.PGPUtil
import org.spongycastle.openpgp.bc.BcPGPObjectFactory
import org.spongycastle.openpgp.operator.bc.BcKeyFingerprintCalculator
import org.spongycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider
import java.io.File

/** The signing keys: made under a temporary name, moved to the user's, and a document signed with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PgpKeysTest {
    @Test
    fun aMovedKeySignsTheDocumentAndAWrongPassphraseIsRefused() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        // The storage makes its folder in the background; the test doesn't wait for it.
        File(app.filesDir, "keys").mkdirs()
        val storage = KeyFileStorage(app, null, null)
        val pair = storage.generateKeyPair("tmp", "user@example.org", "pass")
        storage.moveKeyFiles("tmp", "user")

        val signature = PgpSignTask(app, "user", "pass", "the document").sign()
        // Decodes the signature's text and takes its first signature; that signature's key id then
        // selects the public key from the generated key ring.
        val sig = (BcPGPObjectFactory(PGPUtil.getDecoderStream(signature.byteInputStream())).nextObject() as PGPSignatureList)[0]
        val publicKey = PGPPublicKeyRingCollection(PGPUtil.getDecoderStream(pair.publicKey.byteInputStream()), BcKeyFingerprintCalculator())
            .getPublicKey(sig.keyID)
        fun verifies(text: String): Boolean {
            // Initialising again before each check lets the same signature object verify two
            // different texts.
            sig.init(BcPGPContentVerifierBuilderProvider(), publicKey)
            sig.update(text.toByteArray())
            return sig.verify()
        }
        assertTrue(verifies("the document"))
        assertFalse(verifies("another document"))

        assertThrows(PGPException::class.java) { runBlocking { PgpSignTask(app, "user", "wrong", "the document").sign() } }
        // Ends the block with Unit so that runBlocking returns Unit, as a JUnit test method must
        // return void.
        Unit
    }
}

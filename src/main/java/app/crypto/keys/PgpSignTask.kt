/*
 * Produces a PGP signature over a text content using a stored secret key, returning only the
 * encoded signature packet, not the content. The key pair for keyId is loaded off the main thread,
 * its armored secret key ring is parsed, and the first secret key is unlocked with the passphrase.
 * The content bytes are then streamed through a SHA-256 signature generator, and the encoded bytes
 * are decoded as UTF-8 into the returned string.
 */
package app.crypto.keys

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.spongycastle.bcpg.ArmoredInputStream
import org.spongycastle.bcpg.BCPGOutputStream
import org.spongycastle.bcpg.HashAlgorithmTags
import org.spongycastle.openpgp.PGPPrivateKey
import org.spongycastle.openpgp.PGPSecretKeyRingCollection
import org.spongycastle.openpgp.PGPSignature
import org.spongycastle.openpgp.PGPSignatureGenerator
import org.spongycastle.openpgp.operator.bc.BcKeyFingerprintCalculator
import org.spongycastle.openpgp.operator.bc.BcPBESecretKeyDecryptorBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import app.crypto.stream.OutputStreamAdapter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class PgpSignTask(
    private val context: Context,
    private val keyId: String,
    private val passphrase: String,
    private val content: String,
) {

    suspend fun sign(): String {
        val output = ByteArrayOutputStream()

        // Try to get the key pair
        val keyPair = withContext(Dispatchers.IO) {
            // Reading the key file runs on Dispatchers.IO so the caller's dispatcher is not
            // blocked by disk access.
            KeyFileStorage(context, null, null).readKeyPair(keyId)
        }

        val privKeyIn = ByteArrayInputStream(keyPair.secret.toByteArray())
        val strIn = ByteArrayInputStream(content.toByteArray())

        // Sign the content with the first secret key of the first key ring
        val pgpPriv = ArmoredInputStream(privKeyIn).use {
            // Both next() calls throw NoSuchElementException if the collection holds no key ring
            // or the ring holds no secret key.
            PGPSecretKeyRingCollection(it, BcKeyFingerprintCalculator()).keyRings.next().secretKeys.next()
        }

        val decryptor = BcPBESecretKeyDecryptorBuilder(BcPGPDigestCalculatorProvider()).build(passphrase.toCharArray())
        // A passphrase that does not match the key makes extractPrivateKey throw a PGPException
        // instead of returning a key.
        val privateKey: PGPPrivateKey = pgpPriv!!.extractPrivateKey(decryptor)
        val signatureGenerator =
            PGPSignatureGenerator(
                BcPGPContentSignerBuilder(
                    privateKey.publicKeyPacket.algorithm,
                    HashAlgorithmTags.SHA256
                )
            )

        // BINARY_DOCUMENT hashes the exact bytes with no line-ending canonicalisation, so a CRLF
        // and an LF version of the same text produce different signatures.
        signatureGenerator.init(PGPSignature.BINARY_DOCUMENT, privateKey)

        BCPGOutputStream(OutputStreamAdapter(output)).use { bcOut ->
            val buffer = ByteArray(4096)
            var count: Int
            // count holds the bytes actually read, so a final partial chunk (e.g. 5000 bytes read
            // as 4096 then 904) is hashed without stale buffer data.
            while (strIn.read(buffer).also { count = it } != -1) {
                signatureGenerator.update(buffer, 0, count)
            }
            signatureGenerator.generate().encode(bcOut)
        }

        return output.toByteArray().decodeToString()

    }

}

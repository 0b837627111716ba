/*
 * Generates a new OpenPGP key: an RSA signing master key certified for the user ID keyId, plus an
 * RSA encryption subkey, both secret keys locked by password. The public and secret rings are
 * encoded into the key files named by tempName, and the pair is then read back from those files,
 * so the returned KeyPair is what was actually stored. moveKeyFiles can later copy those temporary
 * files to a user's name.
 */
package app.crypto.keys

import app.crypto.KeyPair2 as KeyPair
import app.crypto.stream.OutputStreamAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.spongycastle.bcpg.HashAlgorithmTags
import org.spongycastle.bcpg.PublicKeyAlgorithmTags
import org.spongycastle.bcpg.SymmetricKeyAlgorithmTags
import org.spongycastle.bcpg.sig.Features
import org.spongycastle.bcpg.sig.KeyFlags
import org.spongycastle.crypto.generators.RSAKeyPairGenerator
import org.spongycastle.crypto.params.RSAKeyGenerationParameters
import org.spongycastle.openpgp.PGPException
import org.spongycastle.openpgp.PGPKeyRingGenerator
import org.spongycastle.openpgp.PGPPublicKeyRing
import org.spongycastle.openpgp.PGPSecretKeyRing
import org.spongycastle.openpgp.PGPSecretKeyRingCollection
import org.spongycastle.openpgp.PGPSignature
import org.spongycastle.openpgp.PGPSignatureSubpacketGenerator
import org.spongycastle.openpgp.PGPSignatureSubpacketVector
import org.spongycastle.openpgp.operator.PBESecretKeyEncryptor
import org.spongycastle.openpgp.operator.bc.BcPBESecretKeyEncryptorBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import org.spongycastle.openpgp.operator.bc.BcPGPKeyPair
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Date

// GenerateKeys
internal suspend fun KeyFileStorage.generateKeyPair(
    tempName: String,
    keyId: String,
    password: String
): KeyPair =
    withContext(Dispatchers.IO) {
        val publicKeyStream = FileOutputStream(publicKeyFile(tempName))
        val secretKeyStream = FileOutputStream(secretKeyFile(tempName))

        // Public exponent 65537, 2048-bit modulus, prime certainty 12; the generator is called
        // twice below, giving two independent key pairs.
        val keyPairGenerator = RSAKeyPairGenerator().apply {
            init(
                RSAKeyGenerationParameters(
                    BigInteger.valueOf(0x10001),
                    SecureRandom(),
                    2048,
                    12
                )
            )
        }

        // The master key is tagged for signing and the subkey for encryption, each stamped with
        // the current time as its creation time.
        val pgpKeyPair = BcPGPKeyPair(PublicKeyAlgorithmTags.RSA_SIGN, keyPairGenerator.generateKeyPair(), Date())
        val encKeyPair = BcPGPKeyPair(PublicKeyAlgorithmTags.RSA_ENCRYPT, keyPairGenerator.generateKeyPair(), Date())

        // SHA-1 is the checksum digest given to the ring generator, while SHA-256 drives the
        // password-based derivation of the AES-256 key that encrypts each secret key.
        val digestCalculator = BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1)
        val keyDigestCalculator = BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA256)
        val keyEncryptor: PBESecretKeyEncryptor = BcPBESecretKeyEncryptorBuilder(
            SymmetricKeyAlgorithmTags.AES_256,
            keyDigestCalculator,
            0xc0
        )
            .build(password.toCharArray())

        // Self-signature subpackets for the master key: its allowed uses, preferred algorithms
        // (most preferred first) and modification detection; each false marks a subpacket as
        // non-critical.
        val keyHashGenerator: PGPSignatureSubpacketVector = PGPSignatureSubpacketGenerator().apply {
            setKeyFlags(false, KeyFlags.SIGN_DATA or KeyFlags.CERTIFY_OTHER or KeyFlags.SHARED)
            setPreferredSymmetricAlgorithms(
                false, intArrayOf(
                    SymmetricKeyAlgorithmTags.AES_256,
                    SymmetricKeyAlgorithmTags.AES_192,
                    SymmetricKeyAlgorithmTags.AES_128,
                )
            )
            setPreferredHashAlgorithms(
                false, intArrayOf(
                    HashAlgorithmTags.SHA256,
                    HashAlgorithmTags.SHA1,
                    HashAlgorithmTags.SHA384,
                    HashAlgorithmTags.SHA512,
                    HashAlgorithmTags.SHA224,
                )
            )
            setFeature(false, Features.FEATURE_MODIFICATION_DETECTION)
        }.generate()

        // Binds keyId as the user ID to the master key with a SHA-1 self-signature made by that
        // key; null means no unhashed subpackets.
        val keyGen: PGPKeyRingGenerator = PGPKeyRingGenerator(
            PGPSignature.POSITIVE_CERTIFICATION,
            pgpKeyPair,
            keyId,
            digestCalculator,
            keyHashGenerator,
            null,
            BcPGPContentSignerBuilder(
                pgpKeyPair.publicKey.algorithm,
                HashAlgorithmTags.SHA1
            ),
            keyEncryptor
        )

        // The subkey carries only encryption flags; addSubKey signs its binding with the master
        // key, so it must run before the rings are generated.
        val subHashGenerator: PGPSignatureSubpacketVector = PGPSignatureSubpacketGenerator().apply {
            setKeyFlags(false, KeyFlags.ENCRYPT_COMMS or KeyFlags.ENCRYPT_STORAGE)
        }.generate()

        keyGen.addSubKey(encKeyPair, subHashGenerator, null)

        //create the public key ring.
        val pubR: PGPPublicKeyRing = keyGen.generatePublicKeyRing()
        // Both rings come from one generator, so the secret ring holds the same two keys in
        // encrypted form.
        val secR: PGPSecretKeyRing = keyGen.generateSecretKeyRing()

        // Both rings are always written; a failure of either one fails the generation
        val isPublicKeySaved = try {
            OutputStreamAdapter(publicKeyStream).use { pubOP ->
                pubR.forEach { publicKey -> publicKey.encode(pubOP) }
            }
            true
        } catch (e: IOException) {
            false
        }
        // The secret ring is written as a one-element collection; a PGPException here also counts
        // as a failed save.
        val isSecretKeySaved = try {
            OutputStreamAdapter(secretKeyStream).use { secOP ->
                PGPSecretKeyRingCollection(listOf(secR)).encode(secOP)
            }
            true
        } catch (e: IOException) {
            false
        } catch (e: PGPException) {
            false
        }
        // Either failed write ends generation with IllegalStateException.
        if (!isSecretKeySaved || !isPublicKeySaved) {
            throw IllegalStateException("Cannot generate key pair!!!!")
        }

        withContext(Dispatchers.IO) {
            // requireNotNull throws IllegalArgumentException if either read-back yields null.
            KeyPair(requireNotNull(readPublicKey(tempName)), requireNotNull(readPrivateKey(tempName)))
        }
    }

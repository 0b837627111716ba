/*
 * Supplies 3-D Secure directory server and CA certificates to a ThreeDS2Service, preferring
 * certificates stored at runtime over ones bundled in assets. initialize must run first: it parses
 * the bundled certificates and opens encrypted preferences that map each directory server id to a
 * JSON CertConfig. It then drops stored overrides whose recorded fingerprint no longer matches the
 * bundled certificate, and finally starts the service with this object as its certificate
 * provider. storeCertificate writes a certificate into an encrypted file and records it in the
 * preferences, and getCerts resolves each certificate from that file first and from the bundled
 * list second. Calls that need the context, bundled list or service throw IllegalStateException
 * before initialize or after cleanup.
 */
package app.threeds2

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.threeds.ParamsBag
import app.threeds.ThreeDsCallback
import app.threeds.ThreeDsCertificateException
import app.threeds.ThreeDsService
import app.threeds.ThreeDsTransaction
import app.threeds.ThreeDsUiCustomization
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.UUID
import okhttp3.OkHttpClient
import org.bouncycastle.crypto.digests.SHA256Digest
import ru.lorvimex.tds.sdk.crypto.CertificatesProvider
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates
import ru.lorvimex.tds.sdk.service.ThreeDS2Service
import ru.tinkoff.core.components.threedswrapper.ThreeDSWrapper

/**
 * Менеджер хранения и получения сертификатов
 */
class ThreeDsCertificateManager(
    private val embeddedCertsInfo: List<CertAidEntry>,
) : ThreeDsService, CertificatesProvider {

    private val certificateMapper = OkHttpClient()
    /**
     * Bundled certificates parsed in initialize and cleared by cleanup; while null, both find
     * methods throw.
     */
    private var certsHolder: EmbeddedCertsHolder? = null
    private val gson: Gson = Gson()

    /**
     * Application context set by initialize; needed to reach filesDir and to build the master key,
     * and cleared by cleanup.
     */
    private var context: Context? = null
    /**
     * Encrypted preferences mapping a directory server id to a CertConfig JSON string; cleanup
     * does not reset it.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Set only at the end of initialize, so createTransaction and cleanup fail until initialize
     * has completed.
     */
    private var service: ThreeDS2Service? = null

    /**
     * SHA-256 over the certificate's DER encoding; each of the 32 digest bytes goes through
     * HexByteFormatter, the parts are joined with colons and uppercased with Locale.ROOT so the
     * result does not depend on the device locale.
     */
    private fun fingerprint(certificate: X509Certificate): String {
        val digest = SHA256Digest()
        digest.update(certificate.encoded, 0, certificate.encoded.size)
        val digestBytes = ByteArray(32)
        digest.doFinal(digestBytes, 0)
        return digestBytes.joinToString(separator = ":", transform = HexByteFormatter).uppercase(Locale.ROOT)
    }

    /**
     * Returns the named file in the threeds_wrapper_certs folder of filesDir only if it already
     * exists, creating the folder if needed; null means no stored file, for example after the
     * sweep in initialize deleted it.
     */
    private fun certFile(filename: String): File? {
        val ctx = context ?: throw IllegalStateException("ThreeDSWrapper is not initialized")
        val path = File(ctx.filesDir.absolutePath, "threeds_wrapper_certs")
        path.mkdir()
        val out = File(path, filename)
        return if (out.exists())
            out
        else
            null
    }

    /**
     * Looks up the bundled entry with a matching dsId; the first match wins on duplicate ids, and
     * null comes back when none matches or the entry had no CA file.
     */
    fun findCaCertificate(dsId: String) =
        (certsHolder ?: throw IllegalStateException("ThreeDSWrapper is not initialized")).certs.firstOrNull { it.dsId == dsId }?.caCert

    fun findDsCertificate(dsId: String) =
        (certsHolder ?: throw IllegalStateException("ThreeDSWrapper is not initialized")).certs.firstOrNull { it.dsId == dsId }?.dsCert

    /**
     * Shuts the service down, then forgets it, the bundled list and the context; the encrypted
     * preferences and stored files remain, so a later initialize finds them again.
     */
    override fun cleanup(context: Context) {
        val srv = service ?: throw IllegalStateException("ThreeDSWrapper is not initialized")
        srv.cleanup(context)
        service = null
        certsHolder = null
        this.context = null
    }

    override fun createTransaction(directoryServerId: String?, messageVersion: String): ThreeDsTransaction =
        (service ?: throw IllegalStateException("ThreeDSWrapper is not initialized")).createTransaction(
            directoryServerId,
            messageVersion,
        )

    /**
     * Reads the CertConfig stored for dsId and picks the file name for the requested type; null
     * when there is no config, no file name for that type, or the file is gone.
     */
    private fun loadCertificate(dsId: String, type: ThreeDSWrapper.CertType): X509Certificate? {
        val config = getPrefs().getString(dsId, null)?.let { gson.fromJson(it, CertConfig::class.java) }
        val filename = when (type) {
            ThreeDSWrapper.CertType.DS -> config?.dsCertFileName
            ThreeDSWrapper.CertType.CA -> config?.caCertFileName
        }
        val file = filename?.let { certFile(it) } ?: return null

        return readCertificate(file)
    }

    /**
     * Decrypts the file with the default master key alias and parses it as X.509; a
     * CertificateException yields null, so getCerts falls back to the bundled certificate.
     */
    private fun readCertificate(file: File): X509Certificate? {
        val ctx = context ?: throw IllegalStateException("ThreeDSWrapper is not initialized")
        val key = MasterKey.Builder(ctx, MasterKey.DEFAULT_MASTER_KEY_ALIAS).let {
            it.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            it.build()
        }

        val encryptedFile = EncryptedFile.Builder(
            ctx,
            file,
            key,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
        ).build()

        return try {
            encryptedFile.openFileInput().buffered().use { input ->
                val certBytes = input.readBytes()
                (CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certBytes)) as X509Certificate)
            }
        } catch (@Suppress("SwallowedException") e: CertificateException) {
            null
        }
    }

    private fun getPrefs(): SharedPreferences = prefs ?: throw IllegalStateException("ThreeDSWrapper is not initialized")

    /**
     * A null id yields null without touching storage. For any other id a stored certificate wins
     * over a bundled one, and if neither exists a ThreeDsCertificateException is thrown, the DS
     * certificate being checked before the CA one.
     */
    override fun getCerts(directoryServerId: String?): TransactionCertificates? {
        if (directoryServerId == null)
            return null

        val dsCert =
            loadCertificate(directoryServerId, ThreeDSWrapper.CertType.DS) ?: findDsCertificate(directoryServerId)
                ?: throw ThreeDsCertificateException(
                    "Ds certificate for $directoryServerId can't be found"
                )
        val caCert =
            loadCertificate(directoryServerId, ThreeDSWrapper.CertType.CA) ?: findCaCertificate(directoryServerId)
                ?: throw ThreeDsCertificateException(
                    "Ca certificate for $directoryServerId can't be found"
                )
        return TransactionCertificates(dsCert, caCert)
    }

    /**
     * Synchronized so two concurrent calls cannot both read the same old config and lose one of
     * the two updates.
     */
    @Throws(IOException::class, CertificateEncodingException::class)
    @Synchronized
    fun storeCertificate(
        certificate: java.security.cert.Certificate,
        dsId: String,
        type: ThreeDSWrapper.CertType,
        url: String,
    ) {
        val prefs = getPrefs()
        val config = prefs.getString(dsId, null)
            ?.let { gson.fromJson(it, CertConfig::class.java) }
            ?: CertConfig()

        val filename = when (type) {
            ThreeDSWrapper.CertType.DS -> config.dsCertFileName
            ThreeDSWrapper.CertType.CA -> config.caCertFileName
        }
        // Reuses the existing file name for this type when that file is present; otherwise a fresh
        // UUID name in the same folder, so the DS and CA overrides live in separate files.
        val file = filename?.let { certFile(it) } ?: let {
            val ctx = context ?: throw IllegalStateException("ThreeDSWrapper is not initialized")
            val cacheDir = File(ctx.filesDir.absolutePath, "threeds_wrapper_certs")
            cacheDir.mkdir()
            File(cacheDir, UUID.randomUUID().toString())
        }
        // EncryptedFile will not open an output stream over an existing file, so the old content
        // is removed first.
        file.delete()

        val key = context?.let {
            MasterKey.Builder(context ?: throw IllegalStateException("ThreeDSWrapper is not initialized"), MasterKey.DEFAULT_MASTER_KEY_ALIAS).let {
                it.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                it.build()
            }
        } ?: throw IllegalStateException("ThreeDSWrapper is not initialized")

        val encryptedFile = EncryptedFile.Builder(
            context ?: throw IllegalStateException("ThreeDSWrapper is not initialized"),
            file,
            key,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
        ).build()

        encryptedFile.openFileOutput().buffered().use { os ->
            os.write(certificate.encoded)
        }

        // Records the fingerprint of the bundled certificate being overridden, or null if none is
        // bundled. Example: storing a DS override while the bundled DS fingerprint is X saves X;
        // if a later start bundles a certificate with fingerprint Y, X differs from Y and
        // initialize discards the override.
        when (type) {
            ThreeDSWrapper.CertType.DS -> {
                config.dsCertFileName = file.name
                config.dsCertUrl = url
                config.dsCertReplacedHash = findDsCertificate(dsId)?.let { fingerprint(it) }
            }

            ThreeDSWrapper.CertType.CA -> {
                config.caCertFileName = file.name
                config.caCertUrl = url
                config.caCertReplacedHash = findCaCertificate(dsId)?.let { fingerprint(it) }
            }
        }
        // apply updates the in-memory values at once and persists in the background, so a
        // following getCerts already sees the new file name.
        prefs.edit().putString(dsId, gson.toJson(config)).apply()
    }

    override fun initialize(
        context: Context,
        params: ParamsBag,
        locale: String,
        transactionCallback: ThreeDsUiCustomization,
        eventCallback: ThreeDsCallback,
    ) {
        // Only the application context is kept, so the manager never holds on to an Activity.
        this.context = context.applicationContext

        val certsHolder = EmbeddedCertsHolder()
        val assetsManager = context.assets
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Each entry's asset paths are opened and parsed as X.509; a null path gives a null
        // certificate, while a missing asset throws out of initialize.
        val certsList = embeddedCertsInfo.map { item: CertAidEntry ->
            val dsCert = item.dsCertFile
                ?.let { certPath ->
                    val cert = assetsManager.open(certPath)
                    cert.use { certificateFactory.generateCertificate(it) as X509Certificate }
                }

            val caCert = item.caCertFile
                ?.let { certPath ->
                    val cert = assetsManager.open(certPath)
                    cert.use { certificateFactory.generateCertificate(it) as X509Certificate }
                }

            EmbeddedCerts(
                item.aid,
                dsCert,
                caCert,
            )
        }
        certsHolder.certs = certsList
        // Published before the sweep below, which looks up bundled certificates through the find
        // methods.
        this.certsHolder = certsHolder

        // Same alias and scheme as the key used for the encrypted certificate files.
        val key = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).apply {
            setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        }.build()

        prefs = EncryptedSharedPreferences.create(
            context,
            "threeds_wrapper_certs_prefs",
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

        val prefs = getPrefs()
        // For each stored dsId, a DS or CA override is dropped and its file deleted when the
        // fingerprint saved at store time differs from the current bundled one, including when the
        // bundled certificate is gone (current null). Fields with no override are already null, so
        // clearing them changes nothing.
        prefs.all.forEach { (dsId: String, json: Any?) ->
            if (json == null)
                return@forEach

            val config = gson.fromJson(json as String, CertConfig::class.java)

            findDsCertificate(dsId)?.let { fingerprint(it) }.let { fingerprint ->
                if (config.dsCertReplacedHash != fingerprint) {
                    config.dsCertFileName?.let { certFile(it) }?.delete()
                    config.dsCertUrl = null
                    config.dsCertFileName = null
                    config.dsCertReplacedHash = null
                }
            }
            findCaCertificate(dsId)?.let { fingerprint(it) }.let { fingerprint ->
                if (config.caCertReplacedHash != fingerprint) {
                    config.caCertFileName?.let { certFile(it) }?.delete()
                    config.caCertUrl = null
                    config.caCertFileName = null
                    config.caCertReplacedHash = null
                }
            }

            // Every config is written back, even when nothing was cleared.
            prefs.edit().putString(dsId, gson.toJson(config)).apply()
        }

        // Created only once certificates and preferences are ready, with this object as the
        // provider so getCerts can serve the service.
        service = ThreeDS2Service().also {
            it.certificatesProvider = this
        }
        // The service gets the context as passed in, not the application context kept above.
        service?.initialize(context, params, locale, transactionCallback, eventCallback)
    }
}

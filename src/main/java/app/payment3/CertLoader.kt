/*
 * Builds and initializes a 3DS certificate manager, picking test or production AID entries by the
 * SDK's test mode and passing it config parameters filled by a callback, the default locale string
 * and a UI customization made from five resource colors. It then deletes every certificate file
 * named in the manager's stored preferences and blanks those entries. In test mode it downloads a
 * DS and a CA certificate, and in every mode it runs the host repository's certificate update,
 * both on the IO dispatcher. Finally it groups embedded and stored certificates into one spec per
 * DS id and returns the manager.
 */
package app.payment3

import androidx.fragment.app.c0_2
import app.navigation.screen.AcquiringSdk
import app.threeds2.CertAidEntry
import app.threeds2.CertConfig
import app.threeds2.CertSource
import app.threeds2.CertSpec
import app.threeds2.EmbeddedCerts
import app.threeds2.FetchAllCertsCoroutine
import app.threeds2.ThreeDsCertificateManager
import app.utils.DataUtils
import kotlinx.coroutines.withContext
import payment.withdrawal.ui.CallbackLambda
import ru.selvotec.R
import ru.lorvimex.tds.sdk.service.ConfigParameters
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization
import ru.tinkoff.core.components.threedswrapper.ThreeDSWrapper.CertType
import unnamed.TextHelpers
import kotlinx.coroutines.Dispatchers
import java.util.Locale

suspend fun CertLoader(host: ThreeDsService): ThreeDsCertificateManager {
    // Test mode selects the test AID entries; otherwise the production entries go to the manager.
    val productionCertConfig = if (AcquiringSdk.isTestMode) CertAidEntry.testEntries else CertAidEntry.productionEntries
    val tdsCertificateManager = ThreeDsCertificateManager(productionCertConfig)
    val context = host.context
    val threeDSEventListener = CallbackLambda(18, host)
    val configParameters = ConfigParameters()
    // The listener is invoked once so configParameters is filled before initialize receives it.
    threeDSEventListener.invoke(configParameters)
    // Locale.toString gives language plus country, such as "en_US", or only the language when no
    // country is set.
    val language = Locale.getDefault().toString()
    val textColor = com.bumptech.glide.c_2.z(context, R.color.acq_const_black_lighter_20)
    val primaryTextColor = com.bumptech.glide.c_2.z(context, R.color.acq_const_blue)
    val linkColor = com.bumptech.glide.c_2.z(context, R.color.acq_const_yellow)
    val buttonBackgroundColor = com.bumptech.glide.c_2.z(context, R.color.acq_const_cool_gray_alpha_3)
    val buttonTextColor = com.bumptech.glide.c_2.z(context, R.color.acq_const_white)
    // UiCustomizer takes the colors in its own order: text, button text, context, button
    // background, primary text, link; swapping arguments changes which element gets which color.
    val uiCustomizer = UiCustomizer(textColor, buttonTextColor, context, buttonBackgroundColor, primaryTextColor, linkColor)
    val customizer = SdkUiCustomization()
    uiCustomizer.invoke(customizer)
    val deviceDataCollector = DataUtils()
    // Must run before requireCertsPrefs and certsHolder are read below; an uninitialized holder is
    // rejected further down.
    tdsCertificateManager.initialize(context, configParameters, language, customizer, deviceDataCollector)
    val storedCerts = tdsCertificateManager.requireCertsPrefs() as androidx.security.crypto.c_2
    // The entry map is read once, before the loop that edits the preferences.
    val all = storedCerts.all
    // Delete every stored certificate file and clear its entry
    for ((key, value) in all.entries) {
        val dsId = key as String
        val baseConfig = value as String?
        if (baseConfig == null) continue
        // Each stored value is JSON for a CertConfig naming the DS and CA certificate files.
        val regionalConfigs = tdsCertificateManager.gson.decode(CertConfig::class.java, baseConfig) as CertConfig
        val dsCertFileName = regionalConfigs.dsCertFileName
        if (dsCertFileName != null) {
            val dsCertFile = tdsCertificateManager.certFile(dsCertFileName)
            if (dsCertFile != null) {
                // A missing file name or an unresolved file skips deletion.
                dsCertFile.delete()
            }
        }
        val caCertFileName = regionalConfigs.caCertFileName
        if (caCertFileName != null) {
            val caCertFile = tdsCertificateManager.certFile(caCertFileName)
            if (caCertFile != null) {
                caCertFile.delete()
            }
        }
        val prefsEditor = storedCerts.edit()
        // A new editor is opened and applied for each DS id, storing null under it.
        prefsEditor.putString(dsId, null).apply()
    }
    if (AcquiringSdk.isTestMode) {
        // Both slots are filled, DS first and CA second, so the list holds no nulls.
        val locales = arrayOfNulls<CertSource>(2)
        locales[0] = CertSource(CertType.DS, "https://ca-3ds2-test.cdn-tinkoff.ru/certs/mirSDK.cer")
        locales[1] = CertSource(CertType.CA, "https://ca-3ds2-test.cdn-tinkoff.ru/certs/mirRootCA.cer")
        val primaryConfig = listOf(*locales)
        // Fetches the DS certificate and then the CA certificate on the Dispatchers.IO context, suspending
        // until both are done.
        withContext(Dispatchers.IO, FetchAllCertsCoroutine(primaryConfig, tdsCertificateManager))
    }
    // Throws ClassCastException if the host repository is not a CertificateManager.
    val appCertificateManager = host.certificateRepository as CertificateManager
    val certsUpdate = withContext(Dispatchers.IO, CertificateUpdateTask(appCertificateManager))
    TextHelpers.requireNull(certsUpdate)
    // LinkedHashMap keeps DS ids in first-seen order: embedded ones first, then stored ones.
    val certsPerDsId = LinkedHashMap<String, CertSpec>()
    val embeddedCerts = tdsCertificateManager.certsHolder
    // certsHolder is null until initialize has completed, so this throws instead of reading it.
    if (embeddedCerts == null) {
        throw c0_2("ThreeDSWrapper is not initialized", 4)
    }
    val embeddedList = embeddedCerts.a as List<EmbeddedCerts>
    for (embedded in embeddedList) {
        val dsId = embedded.dsId
        // Example: embedded entries for ids A, B, A yield two specs, A then B; a repeated id keeps
        // its first spec.
        if (certsPerDsId.get(dsId) == null) {
            certsPerDsId.put(dsId, CertSpec(dsId))
        }
        val dsCert = embedded.dsCert
        if (dsCert != null) {
            // For each present certificate the expiry in milliseconds and its fingerprint are
            // read.
            val blockAppendOffset = dsCert.notAfter.time
            ThreeDsCertificateManager.fingerprint(dsCert)
        }
        val caCert = embedded.caCert
        if (caCert != null) {
            val blockAppendOffset = caCert.notAfter.time
            ThreeDsCertificateManager.fingerprint(caCert)
        }
    }
    // Preferences are read again; null values are skipped as in the first loop.
    val allMetaConfigs = (tdsCertificateManager.requireCertsPrefs() as androidx.security.crypto.c_2).all
    for ((key, value) in allMetaConfigs.entries) {
        val dsId = key as String
        val regionalMetaConfig = value as String?
        if (regionalMetaConfig == null) continue
        if (certsPerDsId.get(dsId) == null) {
            certsPerDsId.put(dsId, CertSpec(dsId))
        }
        val actualConfig = tdsCertificateManager.gson.decode(CertConfig::class.java, regionalMetaConfig) as CertConfig
        val metaDsCertFileName = actualConfig.dsCertFileName
        if (metaDsCertFileName != null) {
            val metaDsCertFile = tdsCertificateManager.certFile(metaDsCertFileName)
            if (metaDsCertFile != null) {
                // A file that cannot be read as a certificate gives null and is skipped.
                val dsCert = tdsCertificateManager.readCertificate(metaDsCertFile)
                if (dsCert != null) {
                    val blockAppendOffset = dsCert.notAfter.time
                    ThreeDsCertificateManager.fingerprint(dsCert)
                }
            }
        }
        val metaCaCertFileName = actualConfig.caCertFileName
        if (metaCaCertFileName != null) {
            val metaCaCertFile = tdsCertificateManager.certFile(metaCaCertFileName)
            if (metaCaCertFile != null) {
                val caCert = tdsCertificateManager.readCertificate(metaCaCertFile)
                if (caCert != null) {
                    val blockAppendOffset = caCert.notAfter.time
                    ThreeDsCertificateManager.fingerprint(caCert)
                }
            }
        }
    }
    // Copies the specs in map insertion order into a list presized to the map.
    val resultList = ArrayList<CertSpec>(certsPerDsId.size)
    for (entry in certsPerDsId.entries) {
        resultList.add(entry.value)
    }
    val baseConfig = ArrayList<CertSource>()
    // A fetch with an empty source list runs on IO before the manager is returned.
    withContext(Dispatchers.IO, FetchAllCertsCoroutine(baseConfig, tdsCertificateManager))
    return tdsCertificateManager
}

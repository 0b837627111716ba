/*
 * Runs the SDK's one-time setup and builds transactions from it. initialize must come first: it
 * fixes the locale, configures the JSON mapper to leave out null fields, and stores the context,
 * customization and parameters. It then runs the device security check and serializes the
 * collected device data and warnings to JSON. createTransaction needs that initialized state and a
 * provider set through setCertificatesProvider, and it encrypts the stored JSON for the chosen
 * directory server. cleanup clears the flag and drops the JSON and mapper, so initialize can run
 * again.
 */
package ru.lorvimex.tds.sdk.service;

import android.content.Context;

import androidx.fragment.app.c0_2;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;

import threeds.MessageState;
import app.threeds.ParamsBag;
import threeds.PaymentViewModel;
import threeds.SendTokenContinuation;
import threeds.ThreeDsException;
import app.threeds.ThreeDsService;

import serialization.AddressLookupAction;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import mapping.AddressFormState;

import ru.lorvimex.tds.sdk.crypto.CertificatesProvider;
import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.model.DeviceInfo;
import ru.lorvimex.tds.sdk.security.SdkSecurityChecker;
import ru.lorvimex.tds.sdk.transaction.Transaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

import unnamed.ChallengeWarning;

/**
 * Entry point to the SDK.
 * <p>
 * Initialize it to start 3DS 2.x transaction.
 */
public final class ThreeDS2Service implements ThreeDsService {

    /**
     * Set through compareAndSet in initialize, and reset by a failed initialize or by cleanup;
     * checkInitialized throws while it is false.
     */
    public final AtomicBoolean inited = new AtomicBoolean(false);

    public Context applicationContext = null;

    public Locale locale;

    public CertificatesProvider certificatesProvider;

    public SdkUiCustomization uiCustomization;

    public AddressFormState objectMapper;

    /**
     * Plain device-info JSON, encrypted again in each createTransaction call.
     */
    public String deviceDataJson;

    public SdkSecurityChecker sdkSecurityChecker;

    /**
     * Read for the "common" group's "sdkAppId" when device data is collected and when each
     * transaction is built.
     */
    public ParamsBag configParameters = null;

    /**
     * Collects device data and serializes {@link DeviceInfo} to JSON.
     */
    private String calcDeviceDataJson() {
        String sdkAppId = configParameters.getParamValue("common",
                "sdkAppId");
        // Gather device data
        DeviceDataCollector collector =
                new DeviceDataCollector(objectMapper, applicationContext, sdkAppId, "", locale);
        collector.collect();

        List<String> warnings = new ArrayList<>();
        // getWarnings calls checkInitialized, which passes here because initialize has already set
        // the flag; the list comes from the security check that ran just before.
        for (ChallengeWarning warning : getWarnings()) {
            // Only each warning's rft value goes into the device info; its severity and message
            // are only logged.
            warnings.add(warning.rft.value);
            c_2.d(Logger.Level.WARNING,
                    "warning: /" + warning.severity + warning.rft.value
                            + "/" + warning.message,
                    "ThreeDS2Service", "calcDeviceDataJson", 134, null);
        }
        // The collector's maps are wrapped read-only before they are serialized.
        DeviceInfo di = new DeviceInfo(Collections.unmodifiableMap(collector.getData()),
                Collections.unmodifiableMap(collector.getNotAvailableData()), warnings);
        return objectMapper.writeValueAsString(di);
    }

    /**
     * Encrypts {@link #deviceDataJson} to JWE with the device info certificate's key.
     *
     * @param certs             transaction certificates
     * @param directoryServerID directoryServerID
     */
    private String encryptDeviceData(TransactionCertificates certs, String directoryServerID) {
        // Encrypt device data
        Key ecPublicKey = certs.getDeviceInfoCertificate().getPublicKey();

        // EC keys use the overload that also takes the directory server ID; RSA keys use the one
        // without it.
        if (ecPublicKey instanceof ECPublicKey) {
            return Crypto.jweEncrypt(deviceDataJson, (ECPublicKey) ecPublicKey, directoryServerID);
        } else if (ecPublicKey instanceof RSAPublicKey) {
            return Crypto.jweEncrypt(deviceDataJson, (RSAPublicKey) ecPublicKey);
        }

        // Any other key type is logged with its algorithm name and stops transaction creation with
        // MessageState.
        String msg = "Unable to create transaction: key for '" + directoryServerID
                + "' has unknown format";
        c_2.d(Logger.Level.ERROR, msg
                + " (" + ecPublicKey.getAlgorithm()
                + "). Must be either RSAPublicKey (RSA) of ECPublicKey (EC).",
                "ThreeDS2Service", "encryptDeviceData", 157, null);
        throw new MessageState(msg);
    }

    @Override
    public void initialize(Context context, ParamsBag parameters, String locale,
                           PaymentViewModel uiCustomization,
                           SendTokenContinuation brandXSdkTransactionListener) {
        // The customization must be an SdkUiCustomization; any other PaymentViewModel type fails
        // the cast with ClassCastException.
        initialize(context, parameters, locale,
                (SdkUiCustomization) uiCustomization, brandXSdkTransactionListener);
    }

    @Override
    public Transaction createTransaction(String directoryServerID, String messageVersion) {
        checkInitialized();

        // Exact string match: "2.1.0" and "2.2.0" pass, while "2.1", "2.2" or null throw.
        if (!"2.1.0".equals(messageVersion)
                && !"2.2.0".equals(messageVersion)) {
            throw new ThreeDsException("Message version " + messageVersion + " not supported");
        }

        String sdkAppId = configParameters.getParamValue("common", "sdkAppId");

        // Each transaction gets device data freshly encrypted with that directory server's
        // device-info key.
        TransactionCertificates certs = certificatesProvider.getCerts(directoryServerID);
        String encDeviceData = encryptDeviceData(certs, directoryServerID);
        return new Transaction(messageVersion, encDeviceData,
                sdkAppId, uiCustomization,
                objectMapper, certs, applicationContext);
    }

    /**
     * @param context               {@link Context}.
     * @param parameters            {@link ParamsBag}
     * @param locale                {@link String}
     * @param uiCustomization       {@link SdkUiCustomization}
     * @param sendTokenContinuation {@link SendTokenContinuation}, ignored if {@code null}
     * @throws c0_2        If it´s already initiated.
     * @throws MessageState If a problem occurs during calculation of {@link #deviceDataJson}.
     */
    public void initialize(
            Context context,
            ParamsBag parameters,
            String locale,
            SdkUiCustomization uiCustomization,
            SendTokenContinuation sendTokenContinuation) {

        // set only once
        if (!inited.compareAndSet(false, true)) {
            // A second call without cleanup in between throws with code 3, and nothing else is
            // changed.
            throw new c0_2("Already initialized", 3);
        }

        // "ru" gives Locale("ru"). "ru-RU" or "ru_RU" gives Locale("ru", "RU"). Any other value,
        // including null, uses the default locale.
        if (locale != null && locale.length() == 2) {
            this.locale = new Locale(locale);
        } else if (locale != null && locale.length() == 5
                && (locale.contains("_") || locale.contains("-"))) {
            // Example: "ru-RU" becomes "ru_RU" and splits into "ru" and "RU".
            String[] lArr = locale.replace("-", "_").split("_");
            this.locale = new Locale(lArr[0], lArr[1]);
        } else {
            this.locale = Locale.getDefault();
        }

        objectMapper = new AddressFormState();
        // Empty strings are read as null objects, a null value for a primitive fails, duplicate
        // keys in trees fail, and unknown properties are ignored.
        objectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // исключаем null-поля (для значения и содержимого)
        JsonInclude.Include include = JsonInclude.Include.NON_NULL;
        // With include set to NON_NULL the condition is true, so nulls are left out both as values
        // and as content; EMPTY applies only to USE_DEFAULTS or null.
        AddressLookupAction inclusion =
                include != JsonInclude.Include.USE_DEFAULTS && include != null
                        || include != JsonInclude.Include.USE_DEFAULTS && include != null
                        ? new AddressLookupAction(include, include, null, null)
                        : AddressLookupAction.EMPTY;
        objectMapper.configOverrides.defaultInclusion = inclusion;

        applicationContext = context;

        this.uiCustomization = uiCustomization;

        configParameters = parameters;

        if (sendTokenContinuation != null) {
            // A null continuation leaves the value already held there unchanged.
            c_2.b = sendTokenContinuation;
        }
        try {
            sdkSecurityChecker = new SdkSecurityChecker();
            sdkSecurityChecker.checkDevice(context);

            // Collection relies on configParameters, applicationContext, locale and objectMapper,
            // all set above, and runs after checkDevice so its warnings can be included.
            deviceDataJson = calcDeviceDataJson();
            c_2.d(Logger.Level.DEBUG,
                    deviceDataJson,
                    "ThreeDS2Service", "initialize", 109, null
            );
        } catch (Exception e) {
            // Clearing the flag lets a failed initialize be retried; the rethrown MessageState
            // carries the original exception's message and its cause.
            inited.set(false);
            c_2.d(Logger.Level.ERROR, null, "ThreeDS2Service", "initialize", 112, e);
            throw new MessageState(e.getMessage(), e.getCause());
        }
    }

    private void checkInitialized() {
        if (!inited.get()) {
            throw new c0_2("You must call initialize first.", 4);
        }
    }

    @Override
    public void cleanup(Context applicationContext) {
        checkInitialized();

        // The argument is not used. Only the flag, JSON and mapper are reset, so createTransaction
        // fails until initialize runs again, while the other fields keep their values.
        this.inited.set(false);

        deviceDataJson = null;
        objectMapper = null;
    }

    public CertificatesProvider getCertificatesProvider() {
        return certificatesProvider;
    }

    public String getSDKVersion() {
        checkInitialized();
        // Once initialized, this always returns an empty string.
        return "";
    }

    public List<ChallengeWarning> getWarnings() {
        checkInitialized();
        // Throws before initialize; afterwards it returns the warnings list held by the checker
        // from the last initialize.
        return sdkSecurityChecker.warnings;
    }

    /**
     * Must be set before createTransaction is called; it can be set before or after initialize.
     */
    public void setCertificatesProvider(CertificatesProvider certificatesProvider) {
        this.certificatesProvider = certificatesProvider;
    }
}

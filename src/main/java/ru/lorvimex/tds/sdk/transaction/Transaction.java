/*
 * Runs one 3-D Secure transaction on the SDK side. It holds an ephemeral EC key pair and a random
 * SDK transaction id, hands out the authentication request parameters, and then runs the
 * challenge. doChallenge must come first. It validates the inputs, verifies the ACS signed
 * content, derives the ECDH shared secret, and builds the message factory and image downloader
 * that every later exchange uses. exchangeCReq then sends each CReq and either reports a final
 * result or validates the CRes and starts the matching challenge activity, which calls back
 * through startChallenge or onCancelled. Final outcomes set the shared closed flag through close
 * or notifyTransactionClosed, after which checkNotClosed rejects further calls.
 */
package ru.lorvimex.tds.sdk.transaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.material.textfield.i_2;

import app.threeds.AuthRequestParams;
import threeds.ChallengeCallback;
import app.threeds.ChallengeParams;
import threeds.ParamValidationException;
import app.threeds.ThreeDsTransaction;
import threeds.TransactionException;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import errors.ChallengeError;

import results.TransactionResult;

import serialization.MessageSerializer;

import tasks.SendCReqTask;
import app.dispatch5.ServiceHolder;

import jwk.EcJwk;
import jwk.EcKeyParser;

import jose.KeyParseException;

import app.json4.JsonObject;
import json.JsonStyle;

import parser.JsonParser;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback;
import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.CRes;
import ru.lorvimex.tds.sdk.model.ChallengeCancellation;
import ru.lorvimex.tds.sdk.model.ChallengeCompletionIndicator;
import ru.lorvimex.tds.sdk.model.ChallengeNoEntry;
import ru.lorvimex.tds.sdk.model.ErrorMessage;
import ru.lorvimex.tds.sdk.model.ImageUrls;
import ru.lorvimex.tds.sdk.model.MessageExtension;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.model.TransactionStatus;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.tinkoff.acquiring.sdk.ui.delegate.AppBaseChallengeResult;
import ru.tinkoff.acquiring.sdk.ui.delegate.ChallengeDelegate;

import unnamed.ErrorCode;
import unnamed.ImageDownloader2;
import unnamed.ImageTypes.ImageKind;
import unnamed.SdkException;
import unnamed.TransactionMessageFactory;
import unnamed.TdsClient;
import unnamed.BackgroundExecutor;
import unnamed.ChallengeCallbackRegistry;
import unnamed.ChallengeProtocolException;
import unnamed.HttpTransport;
import unnamed.ErrorResponseException;
import unnamed.ProgressDialogView;
import unnamed.TimeoutThread;
import unnamed.UiType;

/**
 * Транзакция 3DS SDK: проверяет параметры challenge, обменивается сообщениями CReq/CRes с ACS,
 * показывает экраны challenge и сообщает результат через {@linkplain ChallengeCallback}.
 */
public final class Transaction implements ThreeDsTransaction, ChallengeDataCallback {

    /**
     * Контекст текущей транзакции
     */
    public final Context context;
    /**
     * Protocol message version given by the caller. It goes into the AReq parameters, the message
     * factory and every challenge intent.
     */
    public final String messageVersion;
    /**
     * SDK reference number
     */
    public final String sdkReferenceNumber;
    /**
     * Application id, reported unchanged in the authentication request parameters.
     */
    public final String appId;
    /**
     * Идентификатор транзакции, формируемый SDK
     */
    public final String sdkTransactionId;
    /**
     * Requestor URL, reported unchanged in the authentication request parameters.
     */
    public final String requestorUrl;
    /**
     * One HTTP transport shared by the ACS client and the image downloader, so both use the same
     * instance.
     */
    public final HttpTransport requestCache;
    /**
     * Sends each CReq to acsUrl with sharedSecret and posts error messages to the ACS.
     */
    public final TdsClient acsClient;
    /**
     * Сертификаты транзакции
     */
    public final TransactionCertificates transactionCertificates;
    /**
     * EC key pair made for this transaction only. Its public half goes out as a JWK in the AReq
     * parameters, and its private half feeds the ECDH derivation in doChallenge.
     */
    public final KeyPair ephemeralKeyPair;
    /**
     * Точка входа ACS для дальнейших сообщений
     */
    public String acsUrl;
    /**
     * Идентификатор транзакции, полученный от ACS
     */
    public String acsTransactionId;
    /**
     * Идентификатор транзакции, полученный от 3DS Server
     */
    public String threeDSServerTransactionId;
    /**
     * Set by doChallenge. Every error, result and timeout path casts it to ChallengeDelegate, so
     * on those paths the callback must be of that type.
     */
    public ChallengeCallback callback;
    /**
     * Null until doChallenge derives it. Every CReq is sent with it, including the cancel CReq.
     */
    public SecretKey sharedSecret;
    /**
     * Counts send attempts and is incremented after each exchange whether or not a CRes arrived.
     * The value before the increment is passed along with each received CRes.
     */
    public byte exchangeCount;
    public final SdkUiCustomization uiCustomization;
    /**
     * Null until the first challenge CRes is turned into an intent. exchangeCReq treats null as
     * the first exchange, and every later CRes type must be compatible with the stored one.
     */
    public UiType uiType;
    /**
     * Created and started by doChallenge. close interrupts its thread under the timer's own
     * monitor.
     */
    public TimeoutThread timeoutTimer;
    /**
     * Set once by close. checkNotClosed reads it in close, getAuthenticationRequestParameters,
     * doChallenge, getProgressView and each background exchange.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Reused by showProgressDialog once it exists. doChallenge reads its shownAtMillis to time the
     * delayed action.
     */
    public ProgressDialogView progressDialog;
    /**
     * Built in doChallenge once the ACS and 3DS Server ids are known, and null before that. All
     * CReqs and error messages come from it.
     */
    public TransactionMessageFactory messageBuilder;
    /**
     * Built in doChallenge from the activity cache directory, the screen density and the shared
     * transport. close shuts down its executor and closes its cache.
     */
    public ImageDownloader2 imageDownloader;
    /**
     * Counter for the next CReq's sdkCounterStoA, printed with three digits. Normal and cancel
     * CReqs share it, and each increments it once.
     */
    public int sdkCounter = 0;

    /**
     * Static, so all Transaction instances share it. exchangeCReq stores each non-HTML data entry
     * here, including null on the first exchange.
     */
    public static String lastChallengeDataEntry;

    /**
     * Only stores the inputs and prepares values local to the transaction: a fixed SDK reference
     * number, a random UUID as sdkTransactionId, a fresh EC key pair, and an ACS client built on a
     * new transport with the given serializer. No network work happens here.
     */
    public Transaction(String messageVersion, String appId, String requestorUrl, SdkUiCustomization uiCustomization,
                       MessageSerializer messageSerializer, TransactionCertificates transactionCertificates, Context context) {
        this.messageVersion = messageVersion;
        this.appId = appId;
        this.requestorUrl = requestorUrl;
        // Used both in the AReq parameters and as an extra input to the ECDH secret derivation in
        // doChallenge.
        this.sdkReferenceNumber = "3DS_LOA_SDK_RILL_020100_00429";
        this.sdkTransactionId = UUID.randomUUID().toString();
        this.ephemeralKeyPair = Crypto.generateEphemeralKeyPairEc();
        this.exchangeCount = 0;
        this.uiCustomization = uiCustomization;
        this.context = context;
        this.transactionCertificates = transactionCertificates;
        requestCache = new HttpTransport();
        acsClient = new TdsClient(requestCache, messageSerializer);
    }

    /**
     * Closes at most once. checkNotClosed throws if the flag is already set, and compareAndSet
     * catches a concurrent call that got past that check at the same moment. Then it shuts down
     * the image downloader, catching any error so the remaining steps still run, stops the timer,
     * and removes this transaction from ChallengeCallbackRegistry while holding the registry's
     * class lock.
     */
    @Override
    public void close() {
        c_2.d(Logger.Level.DEBUG, "Closing transaction " + sdkTransactionId, "Transaction", "close", 522, null);
        checkNotClosed();
        if (!closed.compareAndSet(false, true)) {
            throw new TransactionException("Transaction closed");
        }
        if (imageDownloader != null) {
            try {
                imageDownloader.executor.shutdown();
                imageDownloader.cache.close();
            } catch (Exception e) {
                c_2.d(Logger.Level.ERROR, "Error during closing image downloader", "ImageDownloader", "close", 148, e);
            }
        }
        // Null when close runs before doChallenge has started the timer.
        if (timeoutTimer != null) {
            synchronized (timeoutTimer) {
                timeoutTimer.thread.interrupt();
                // started is cleared together with the interrupt, under the same monitor that
                // startTimeoutTimer holds when it starts the thread.
                timeoutTimer.started = false;
            }
        }
        synchronized (ChallengeCallbackRegistry.class) {
            ChallengeCallbackRegistry.callbacks.remove(sdkTransactionId);
        }
    }

    /**
     * Builds the AReq parameters from the values of this transaction, with the ephemeral public
     * key written as a JSON JWK string. Any failure during the conversion is replaced by a
     * TransactionException with a fixed message, and the original exception is not rethrown.
     */
    @Override
    public AuthRequestParams getAuthenticationRequestParameters() {
        checkNotClosed();
        EcJwk ephemeralKeyFAN = Crypto.convertKeyPairEcToJwk(ephemeralKeyPair);
        try {
            // Only the public part is exported; the private key stays in ephemeralKeyPair.
            HashMap publicJwk = ephemeralKeyFAN.toPublicJwk().toJsonObject();
            return new AuthenticationRequestParameters(sdkTransactionId, appId,
                    JsonObject.toJsonString(publicJwk, JsonStyle.DEFAULT),
                    requestorUrl, sdkReferenceNumber, messageVersion);
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, "Unable to create AReq params", "Transaction",
                    "getAuthenticationRequestParameters", 179, e);
            throw new TransactionException("Unable to create AReq params");
        }
    }

    /**
     * Order matters here. The callback is checked and stored, and the timer and progress dialog
     * are started, before the other inputs are validated. That way every later failure can report
     * through the callback, and closing stops the timer. Failures in validation, in the JWS, or in
     * the ACS content each close the transaction, call onError and rethrow to the caller. On
     * success it builds the message factory and image downloader, runs the first exchange on the
     * calling thread, and then schedules the dialog action.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void doChallenge(Activity activity, ChallengeParams challengeParameters, ChallengeCallback callback, int timeOutInMinutes) {
        c_2.d(Logger.Level.INFO, "Starting challenge for transaction " + sdkTransactionId, "Transaction", "doChallenge",
                190, null);

        checkNotClosed();

        // A null callback cannot receive onError, so this path only closes and throws.
        if (callback == null) {
            c_2.d(Logger.Level.ERROR, "Callback for challenge flow cannot be null", "Transaction", "doChallenge", 194,
                    null);
            this.close();
            throw new ParamValidationException("Callback for challenge flow cannot be null");
        }

        this.callback = callback;

        startTimeoutTimer(timeOutInMinutes, callback);

        // Shows the dialog on the UI thread unless one is already showing. A null activity skips
        // this step and is rejected just below.
        if (activity != null && (progressDialog == null || !progressDialog.isShown)) {
            activity.runOnUiThread(() -> showProgressDialog(activity));
        }

        try {

            // Checked inside the try so that a null activity gets the same close-and-onError
            // handling as other bad input.
            if (activity == null) {
                throw new ParamValidationException("Activity cannot be null");
            }


            checkChallengeParameters(challengeParameters);

            // The timeout is validated only after the timer has already started with it. The close
            // in the catch below interrupts that timer.
            checkTimeoutParam(timeOutInMinutes);
        } catch (ParamValidationException e) {
            c_2.d(Logger.Level.ERROR, e.getMessage(), "Transaction", "doChallenge", 213, e);
            // If the input is not valid, then we should close the transaction object
            notifyTransactionClosed();

            // Every input validation failure maps to REQUIRED_DATA_MISSING, including a timeout
            // below five minutes.
            ChallengeError challengeError = new ChallengeError(ErrorCode.REQUIRED_DATA_MISSING, e.getMessage());
            ChallengeDelegate challengeDelegate2 = (ChallengeDelegate) callback;
            challengeDelegate2.onError(challengeError);

            throw e;
        }

        String acsContent3 = challengeParameters.getAcsSignedContent();
        c_2.d(Logger.Level.DEBUG, "ACS signed content: " + acsContent3, "Transaction", "doChallenge", 222, null);

        String acsContent2 = null;
        try {
            // Verifies the ACS signed content against the DS CA certificate and returns its
            // payload. A failure here is reported as RECEIVED_MESSAGE_INVALID, not as missing
            // data.
            acsContent2 = Crypto.parseJws(acsContent3, transactionCertificates.getDsCaCertificate());
            c_2.d(Logger.Level.DEBUG, "ACS content: " + acsContent2, "Transaction", "doChallenge", 227, null);
        } catch (TransactionException e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "doChallenge", 229, e);
            notifyTransactionClosed(); // If the input is not valid, then the transaction object should be closed

            ChallengeError challengeError = new ChallengeError(ErrorCode.RECEIVED_MESSAGE_INVALID, "JWS parse error");
            ChallengeDelegate challengeDelegate2 = (ChallengeDelegate) callback;
            challengeDelegate2.onError(challengeError);

            throw e;
        }

        // Every failure in this block is converted to ParamValidationException. One catch then
        // closes the transaction and reports REQUIRED_DATA_MISSING with the specific message.
        try {
            JsonObject acsContent = null;
            try {
                // A payload that does not parse as JSON becomes a validation error with a fixed
                // message.
                acsContent = new JsonObject(JsonParser.parse(-1, acsContent2));
            } catch (ParseException e) {
                c_2.d(Logger.Level.ERROR, "acsContent is invalid", "Transaction", "doChallenge", 242, e);
                throw new ParamValidationException("acsContent is invalid");
            }

            // acsUrl is stored in the field before the null check, so after a failure the field is
            // null. It is the endpoint for every later CReq and error report.
            acsUrl = (String) acsContent.get("acsURL");
            if (acsUrl == null) {
                c_2.d(Logger.Level.ERROR, "acsUrl is missing", "Transaction", "doChallenge", 248, null);
                throw new ParamValidationException("acsUrl is missing");
            }
            // The ACS ephemeral key arrives as a JSON object (a JWK) and is parsed into an EC
            // public key below.
            JsonObject acsEphemPubKey = (JsonObject) acsContent.get("acsEphemPubKey");
            if (acsEphemPubKey == null) {
                c_2.d(Logger.Level.ERROR, "No acsEphemPubKey was found", "Transaction", "doChallenge", 265, null);
                throw new ParamValidationException("No acsEphemPubKey was found");
            }

            ECPublicKey acsPublicKey = null;
            try {
                acsPublicKey = EcKeyParser.parse(acsEphemPubKey).toEcPublicKey();
            } catch (ParseException | KeyParseException e) {
                c_2.d(Logger.Level.ERROR, "Unable to extract ACS public key", "Transaction", "doChallenge", 260, e);
                throw new ParamValidationException("Unable to extract ACS public key");
            }

            try {
                // ECDH between the ACS ephemeral public key and this transaction's private key,
                // with sdkReferenceNumber as an extra input, gives the key used for every CReq
                // sent afterwards.
                sharedSecret = Crypto.generateECDHSecret(acsPublicKey,
                        (ECPrivateKey) ephemeralKeyPair.getPrivate(),
                        sdkReferenceNumber);
            } catch (TransactionException e) {
                c_2.d(Logger.Level.ERROR, null, "Transaction", "doChallenge", 273, e);
                throw new ParamValidationException(e.getMessage());
            }

            // The ids are stored only after the crypto steps succeed. The message factory and the
            // error reports below depend on them.
            acsTransactionId = challengeParameters.getAcsTransactionID();
            threeDSServerTransactionId = challengeParameters.get3DSServerTransactionID();
        } catch (ParamValidationException e) {

            c_2.d(Logger.Level.ERROR, null, "Transaction", "doChallenge", 279, e);
            notifyTransactionClosed(); // If the input is not valid, then the transaction object should be closed

            ChallengeError challengeError = new ChallengeError(ErrorCode.REQUIRED_DATA_MISSING, e.getMessage());
            ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
            challengeDelegate.onError(challengeError);

            throw e;
        }

        // Created only once validation has passed. exchangeCReq, sendCancelCReq, onTimeout and
        // handleProtocolException therefore rely on doChallenge having got this far.
        messageBuilder = new TransactionMessageFactory(threeDSServerTransactionId, acsTransactionId,
                sdkTransactionId, messageVersion);

        // Gets the activity cache path, the screen densityDpi and the transport shared with the
        // ACS client.
        imageDownloader = new ImageDownloader2(activity.getCacheDir().getPath(),
                activity.getResources().getDisplayMetrics().densityDpi, requestCache);

        // First CReq/CRes exchange
        exchangeCReq(activity, null, ResendChallengeIndicator.NO, false, null);

        // The delayed action runs no earlier than 2 seconds after the progressDialog was shown.
        Handler handler = new Handler(Looper.getMainLooper());
        i_2 progressAction = new i_2(15, progressDialog);
        // The time since the dialog appeared sets the delay. If it appeared 1200 ms ago, the
        // action is posted 800 ms later; after 2000 ms or more, it is posted with no delay.
        long elapsed = System.currentTimeMillis() - progressDialog.shownAtMillis;
        handler.postDelayed(progressAction, elapsed < 2000L ? 2000L - Math.abs(elapsed) : 0L);
    }

    /**
     * Метод для создания диалогового окна SDK Progress View.
     * Этот метод возвращает экземпляр диалогового окна для последующих действий.
     *
     * @param activity - активность, на которой отображается диалоговое окно.
     * @throws ParamValidationException - ошибка, если не передан объект контекста
     */
    @Override
    public ProgressDialog getProgressView(Activity activity) {
        // Each call builds a new dialog and replaces the stored one. The bar color is taken from
        // the customization only when the customization, its progress bar part and the color are
        // all non-null; otherwise customColor stays null.
        checkNotClosed();
        if (activity == null) {
            throw new ParamValidationException("Activity cannot be null");
        }

        String color = null;
        if (uiCustomization != null && uiCustomization.getProgressBarCustomization() != null
                && uiCustomization.getProgressBarCustomization().getColor() != null) {
            color = uiCustomization.getProgressBarCustomization().getColor();
        }

        ProgressDialogView progressDialog = new ProgressDialogView(activity, R.style.SdkProgressDialogTheme);
        progressDialog.customColor = color;
        this.progressDialog = progressDialog;

        return progressDialog;
    }

    /**
     * Called on the UI thread from doChallenge. It reuses an existing dialog and builds one
     * through getProgressView only when none exists; getProgressView also throws once the
     * transaction is closed.
     */
    private void showProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = (ProgressDialogView) getProgressView(activity);
        }
        progressDialog.show();
    }

    /**
     * Called by challenge screens with the user's input. It hands the exchange to
     * BackgroundExecutor.executor and returns at once, so errors reach the callback rather than
     * the caller.
     */
    @Override
    public void startChallenge(final Activity activity, final String challengeDataEntry, final ResendChallengeIndicator resendChallenge, final boolean oobContinue, final String whitelistingDataEntry) {
        Runnable command = () -> runChallengeExchange(activity, challengeDataEntry, resendChallenge, oobContinue, whitelistingDataEntry);
        BackgroundExecutor.executor.execute(command);
    }


    /**
     * close runs first, so later exchanges and calls are rejected. A cancel CReq still goes out
     * afterwards, because sendCancelCReq does not check the closed flag. If close throws because
     * the transaction is already closed, the cancel CReq, the dialog dismissal and the Cancelled
     * result are all skipped, and only the catch runs.
     */
    @Override
    public void onCancelled() {
        try {
            close();
            sendCancelCReq();
            ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
            Dialog dialog = challengeDelegate.progressDialog;
            dialog.dismiss();
            challengeDelegate.resultCallback.invoke(AppBaseChallengeResult.Cancelled.INSTANCE);
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, "Error on cancelling transaction", "Transaction", "onCancelled", 620, e);
        }
    }

    /**
     * Any exception becomes PERMANENT_SYSTEM_FAILURE on the delegate, including the
     * TransactionException from a closed transaction. The finally block finishes the calling
     * activity in every case. On the success path, exchangeCReq has already started the next
     * screen from this activity before it is finished.
     */
    private void runChallengeExchange(Activity activity, String challengeDataEntry, ResendChallengeIndicator resendChallenge, boolean oobContinue, String whitelistingDataEntry) {
        try {
            checkNotClosed();

            exchangeCReq(activity, challengeDataEntry, resendChallenge, oobContinue, whitelistingDataEntry);
        } catch (Exception e) {
            ChallengeError challengeError = new ChallengeError(ErrorCode.PERMANENT_SYSTEM_FAILURE,
                    e.getMessage());
            ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
            challengeDelegate.onError(challengeError);
        } finally {
            activity.finish();
        }
    }


    /**
     * Builds a CReq that carries only the counter and the cardholder cancellation flag, then hands
     * a SendCReqTask to the background executor so the caller does not wait for the ACS. Any
     * failure while building or queueing is caught.
     */
    public final void sendCancelCReq() {
        try {
            c_2.d(Logger.Level.DEBUG, "", "Transaction", "sendCancel2Acs", 641, null);
            CReq creq = messageBuilder.createCReq();
            // The counter is read before the increment, so a cancel sent after CReqs 000 and 001
            // carries 002.
            creq.setSdkCounterStoA(String.format("%03d", sdkCounter));
            creq.setChallengeCancel(ChallengeCancellation.BY_CARDHOLDER);

            sdkCounter++;
            BackgroundExecutor.executor.execute(new SendCReqTask(acsClient, acsUrl, creq, sharedSecret, 8));

        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, "Error sending cancel CReq to ACS", "Transaction", "sendCancel2Acs", 649, e);
        }
    }

    /**
     * Synchronized on the transaction, so exchanges started by startChallenge run one at a time.
     * It fills the CReq from the user's input, sends it, and routes each kind of failure to a
     * different callback. On success it either ends the transaction with a result, or starts the
     * next challenge activity and returns with the transaction still open. Every path that does
     * not start an activity ends in notifyTransactionClosed.
     */
    public final synchronized void exchangeCReq(Activity activity, String challengeDataEntry, ResendChallengeIndicator resendChallenge, boolean oobContinue,
                                                String whitelistingDataEntry) {
        // uiType is null only before the first challenge CRes, so this flag marks the first
        // exchange, the one started by doChallenge.
        boolean isChallengeNoEntry = (uiType == null);

        CReq creq = messageBuilder.createCReq();
        creq.setSdkCounterStoA(String.format("%03d", sdkCounter));
        // Data is placed in the CReq when there is a non-empty entry, on the first exchange, or
        // for OOB, where an empty entry is normal. Otherwise the CReq states that nothing was
        // entered. Example: a TEXT screen submitted with an empty string sends challengeNoEntry Y.
        if ((challengeDataEntry != null && !challengeDataEntry.isEmpty()) || isChallengeNoEntry || uiType == UiType.OOB) {
            // A resend request takes the place of the entry, so no data entry is sent with it.
            if (resendChallenge == ResendChallengeIndicator.YES) {
                creq.setResendChallenge(resendChallenge);
            } else {
                // HTML screens send their form data in a different element from the other UI
                // types.
                if (uiType == UiType.HTML) {
                    creq.setChallengeHTMLDataEntry(challengeDataEntry);
                } else {
                    this.lastChallengeDataEntry = challengeDataEntry;
                    creq.setChallengeDataEntry(challengeDataEntry);
                }
            }
        } else {
            creq.setChallengeNoEntry(ChallengeNoEntry.YES.toString());
        }

        // false becomes null instead of being sent as false.
        creq.setOobContinue(oobContinue ? true : null);

        if (whitelistingDataEntry != null) {
            creq.setWhitelistingDataEntry(whitelistingDataEntry);
        }

        // Taken before the network call, so the minimum dialog time includes the request. A 1500
        // ms round trip leaves only 500 ms to wait.
        long parseStart = System.currentTimeMillis();
        CRes cres = null;

        // Incremented before sending, so a failed send still uses up its counter value.
        sdkCounter++;

        try {
            CRes received = acsClient.sendCReq(acsUrl, creq, sharedSecret);
            c_2.f(received, messageVersion, sdkTransactionId, acsTransactionId, threeDSServerTransactionId, exchangeCount);
            c_2.d(Logger.Level.DEBUG, "", "Transaction", "processCReq", 447, null);
            cres = received;
        } catch (SdkException e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "handleChallengeRuntimeException", 460, e);
            // A timeout is also reported to the ACS, and it reaches the delegate without the
            // dialog wait that the other SDK errors get.
            if (e.errorCode == ErrorCode.TRANSACTION_TIMED_OUT) {
                ErrorMessage errorMessage = messageBuilder.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT,
                        "Transaction timed out",
                        "Socket timout");
                acsClient.reportErrorAsync(acsUrl, errorMessage);

                ChallengeError challengeError = new ChallengeError(ErrorCode.TRANSACTION_TIMED_OUT, "ACS server connection timeout");
                ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
                challengeDelegate.onError(challengeError);
            } else {
                // The start time is now, so this waits almost the full 2000 ms.
                sleepForProgressDialog(System.currentTimeMillis());
                ChallengeError challengeError = new ChallengeError(e.errorCode, e.getMessage());
                ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
                challengeDelegate.onError(challengeError);
            }
        } catch (ErrorResponseException e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "handleChallengeAcsErrorException", 475, e);
            sleepForProgressDialog(System.currentTimeMillis());
            // An error sent by the ACS goes to onSdkError with the ACS transaction id, code,
            // message and detail, rather than to onError.
            ServiceHolder errorData = new ServiceHolder(
                    acsTransactionId, e.errorCode,
                    e.getMessage(),
                    e.errorDetail, 12);
            ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
            challengeDelegate.onSdkError(
                    new s4_2(sdkTransactionId, 1, errorData));
        } catch (ChallengeProtocolException e) {
            // handleProtocolException reports to both the ACS and the delegate. cres stays null,
            // so the method closes the transaction below.
            handleProtocolException(e);
        }

        exchangeCount++;

        // Every send failure above leaves cres null, so after its callback the transaction ends
        // here.
        if (cres == null) {
            notifyTransactionClosed();
            return;
        }

        try {
            // isChallengeComplete throws for a missing or unknown indicator, which lands in the
            // protocol-exception catch.
            if (isChallengeComplete(cres)) {
                sleepForProgressDialog(parseStart);
                // A completed challenge waits for the dialog, reports the parsed status as the
                // final result, and then closes.
                TransactionStatus result = parseTransactionStatus(cres);
                ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
                challengeDelegate.onResult(
                        new TransactionResult(sdkTransactionId, result));

                notifyTransactionClosed();
                return;
            } else {
                // All CRes validation happens here, before anything is registered, so a CRes that
                // fails validation never registers this transaction.
                Intent intent = createChallengeActivityIntent(cres, activity);
                // Registers this transaction under the same sdkTransactionId that the intent
                // carries; close removes the entry.
                ChallengeCallbackRegistry.register(sdkTransactionId, this);

                // On the first exchange, doChallenge schedules its own delayed action measured
                // from when the dialog appeared, so no wait happens here.
                if (!isChallengeNoEntry) {
                    sleepForProgressDialog(parseStart);
                }
                c_2.d(Logger.Level.DEBUG, "Starting new challenge activity " + intent.getComponent().getClassName(),
                        "Transaction", "doChallengeExchange", 349, null);
                activity.startActivity(intent);
                c_2.d(Logger.Level.DEBUG, "New activity started", "Transaction", "doChallengeExchange", 351, null);
                return;
            }
        } catch (ChallengeProtocolException e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "doChallengeExchange", 353, e);
            handleProtocolException(e);
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "doChallengeExchange", 357, e);

            ErrorMessage errorMessage = messageBuilder.createErrorMessage(ErrorCode.RECEIVED_MESSAGE_INVALID,
                    "Unknown error",
                    e.getMessage());
            acsClient.reportErrorAsync(acsUrl, errorMessage);

            ChallengeError challengeError = new ChallengeError(ErrorCode.RECEIVED_MESSAGE_INVALID, "Unknown error: " + e.getMessage());
            ChallengeDelegate challengeDelegate2 = (ChallengeDelegate) callback;
            challengeDelegate2.onError(challengeError);
        }

        // Reached only after a caught failure, since both success paths return above.
        notifyTransactionClosed();
    }

    /**
     * Checks that the parameters and their four required values are non-null, in order, and throws
     * for the first one missing. If both ids are null, the message names the ACS transaction id.
     * Empty strings pass.
     */
    public final void checkChallengeParameters(ChallengeParams challengeParameters) {
        if (challengeParameters == null) {
            c_2.d(Logger.Level.ERROR, "Challenge parameters cannot be null", "Transaction",
                    "checkChallengeParametersParam", 578, null);
            throw new ParamValidationException("Challenge parameters cannot be null");
        }

        if (challengeParameters.getAcsTransactionID() == null) {
            c_2.d(Logger.Level.ERROR, "ACS transaction id cannot be null", "Transaction",
                    "checkChallengeParametersParam", 582, null);
            throw new ParamValidationException("ACS transaction id cannot be null");
        }
        if (challengeParameters.get3DSServerTransactionID() == null) {
            c_2.d(Logger.Level.ERROR, "3DS server transaction id cannot be null", "Transaction",
                    "checkChallengeParametersParam", 586, null);
            throw new ParamValidationException("3DS server transaction id cannot be null");
        }
        if (challengeParameters.getAcsRefNumber() == null) {
            c_2.d(Logger.Level.ERROR, "ACS reference number cannot be null", "Transaction",
                    "checkChallengeParametersParam", 590, null);
            throw new ParamValidationException("ACS reference number cannot be null");
        }
        if (challengeParameters.getAcsSignedContent() == null) {
            c_2.d(Logger.Level.ERROR, "ACS content cannot be null", "Transaction",
                    "checkChallengeParametersParam", 594, null);
            throw new ParamValidationException("ACS content cannot be null");
        }
    }

    /**
     * 5 passes and 4 fails; there is no upper bound.
     */
    private void checkTimeoutParam(int timeout) {
        if (timeout < 5) {
            c_2.d(Logger.Level.ERROR, "Timeout parameter cannot be less than 5 minutes", "Transaction",
                    "checkTimeoutParam", 601, null);
            throw new ParamValidationException("Timeout parameter cannot be less than 5 minutes");
        }
    }

    /**
     * Minutes become milliseconds, so 5 gives 300000. The started check runs under the timer's
     * monitor, the same one close uses to interrupt and reset it. Each call replaces timeoutTimer
     * with a new instance.
     */
    public final void startTimeoutTimer(int timeout, ChallengeCallback callback) {
        timeoutTimer = new TimeoutThread(
                timeout * 60 * 1000,
                () -> onTimeout(callback),
                sdkTransactionId);
        synchronized (timeoutTimer) {
            if (!timeoutTimer.started) {
                timeoutTimer.thread.start();
                timeoutTimer.started = true;
            }
        }
    }

    /**
     * Closes first so later calls are rejected, then tells the ACS the transaction timed out and
     * calls onTimeoutResult. Any exception is caught, including the TransactionException when the
     * transaction is already closed, and in that case neither the ACS report nor onTimeoutResult
     * happens.
     */
    private void onTimeout(ChallengeCallback callback) {
        try {
            notifyTransactionClosed();

            ErrorMessage errorMessage = messageBuilder.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT,
                    "Transaction timed out",
                    "Transaction timeout expired");
            acsClient.reportErrorAsync(acsUrl, errorMessage);

            ChallengeDelegate challengeDelegate = (ChallengeDelegate) callback;
            challengeDelegate.onTimeoutResult();
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, "Error executing onTimeout action", "Transaction",
                    "createTransactionTimeoutTimer", 561, e);
        }
    }

    /**
     * Only reads the flag; it never sets it.
     */
    public final void checkNotClosed() {
        if (closed.get()) {
            c_2.d(Logger.Level.ERROR, "Transaction closed", "Transaction", "checkClosed", 608, null);
            throw new TransactionException("Transaction closed");
        }
    }

    /**
     * Blocks the calling thread until at least 2000 ms have passed since startTime. If startTime
     * was 500 ms ago, it sleeps 1500 ms; at 2000 ms or more, it does not sleep. An interrupt ends
     * the sleep early, and the method then returns normally.
     */
    public final void sleepForProgressDialog(long startTime) {
        // The progress dialog is displayed for minimum 2 seconds
        long delta = (new Date()).getTime() - startTime;
        if (delta < 2000) {
            c_2.d(Logger.Level.INFO, "Sleeping for progressDialog " + delta + " ms", "Transaction",
                    "sleepForProgressDialog", 497, null);
            try {
                Thread.sleep(2000 - Math.abs(delta));
            } catch (InterruptedException ex) {
                // Do nothing – simply continue
            }
        }
    }

    /**
     * close runs first and throws if the transaction is already closed, so a second call sends no
     * broadcast. The broadcast carries sdkTransactionId so that receivers in the app can tell
     * which transaction ended. Errors while broadcasting are caught.
     */
    public final void notifyTransactionClosed() {
        close();

        try {
            Intent intent = new Intent("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION");
            intent.putExtra("sdkTransactionId", sdkTransactionId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            c_2.d(Logger.Level.INFO, "LocalBroadcastManager.sendBroadcast", "Transaction", "notifyTransactionClosed",
                    544, null);
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, null, "Transaction", "notifyTransactionClosed", 546, e);
        }
    }

    /**
     * A blank or missing indicator is REQUIRED_DATA_MISSING, and one that does not parse is
     * DATA_FORMAT_INVALID. Only YES means complete, so any other known value leads to the next
     * challenge screen.
     */
    public final boolean isChallengeComplete(CRes cres) throws ChallengeProtocolException {
        if (cres.getChallengeCompletionInd() == null || cres.getChallengeCompletionInd().trim().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "challengeCompletionInd");
        }

        try {
            ChallengeCompletionIndicator completionIndicator =
                    ChallengeCompletionIndicator.fromString(cres.getChallengeCompletionInd());
            return ChallengeCompletionIndicator.YES == completionIndicator;
        } catch (IllegalArgumentException e) {
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Data element not in the required format",
                    "challengeCompletionInd");
        }
    }


    /**
     * The same two-step check as isChallengeComplete, applied to transStatus. It is called only
     * for a completed challenge.
     */
    public final TransactionStatus parseTransactionStatus(CRes cres) throws ChallengeProtocolException {
        if (cres.getTransStatus() == null || cres.getTransStatus().trim().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "transStatus");
        }

        try {
            return TransactionStatus.fromString(cres.getTransStatus());
        } catch (IllegalArgumentException e) {
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Data element not in the required format",
                    "transStatus");
        }
    }

    // Сообщает об ошибке протокола в ACS и вызывающей стороне
    public final void handleProtocolException(ChallengeProtocolException e) {
        // Waits almost the full 2000 ms, because the start time is now. It then sends the error to
        // the ACS and passes the same code, message and detail to onSdkError. It does not close
        // the transaction; both callers in exchangeCReq go on to notifyTransactionClosed.
        c_2.d(Logger.Level.ERROR, null, "Transaction", "handleChallengeProtocolException", 483, e);
        sleepForProgressDialog(System.currentTimeMillis());

        ErrorMessage errorMessage = messageBuilder.createErrorMessage(
                e.errorCode,
                e.getMessage(),
                e.errorDetail);
        acsClient.reportErrorAsync(acsUrl, errorMessage);

        ServiceHolder errorData = new ServiceHolder(
                acsTransactionId, e.errorCode.code,
                e.getMessage(),
                e.errorDetail, 12);

        ChallengeDelegate challengeDelegate
                = (ChallengeDelegate) callback;
        s4_2 protocolError
                = new s4_2(sdkTransactionId, 1, errorData);
        challengeDelegate.onSdkError(protocolError);
    }

    /**
     * Turns a CRes that is not final into the intent for the matching challenge screen. Image
     * downloads are requested first. Next, the UI type is stored, or checked against the one
     * already stored. Then the required and optional elements are validated for that type, and
     * finally the screen values are copied into extras. Any violation throws
     * ChallengeProtocolException with the name of the failing element as the detail.
     */
    public final Intent createChallengeActivityIntent(CRes cres, Activity activity) throws ChallengeProtocolException {

        // Start loading the images before the checks
        if (cres.getPsImage() != null) {
            // These first calls start the downloads early. The images are requested again below,
            // and those later tasks are the ones awaited.
            imageDownloader.downloadImage(imageDownloader.selectImageUrl(cres.getPsImage()), cres.getSdkTransID(),
                    ImageKind.PS_LOGO);
        }
        if (cres.getIssuerImage() != null) {
            imageDownloader.downloadImage(imageDownloader.selectImageUrl(cres.getIssuerImage()), cres.getSdkTransID(),
                    ImageKind.ISSUER_LOGO);
        }

        ImageUrls issuerImage = cres.getIssuerImage();
        AsyncTask issuerTask;
        if (issuerImage != null) {
            issuerTask = imageDownloader.downloadImage(imageDownloader.selectImageUrl(cres.getIssuerImage()),
                    cres.getSdkTransID(), ImageKind.ISSUER_LOGO);
        } else {
            issuerTask = null;
        }
        String issuerImagePath = null;
        if (issuerTask != null) {
            try {
                // Waits at most 15 seconds. A timeout or failure leaves the path null, so the logo
                // extra is null.
                issuerImagePath = (String) issuerTask.get(15L, TimeUnit.SECONDS);
            } catch (Exception e) {
                c_2.d(Logger.Level.ERROR,
                        "Error downloading issuerImage for transaction " + cres.getSdkTransID() + ": " + e.getMessage(),
                        "ImageDownloader", "getIssuerImagePath", 95, e);
                issuerImagePath = null;
            }
        }

        AsyncTask psTask;
        if (cres.getPsImage() != null) {
            psTask = imageDownloader.downloadImage(imageDownloader.selectImageUrl(cres.getPsImage()),
                    cres.getSdkTransID(), ImageKind.PS_LOGO);
        } else {
            psTask = null;
        }
        String psImagePath = null;
        if (psTask != null) {
            try {
                psImagePath = (String) psTask.get(15L, TimeUnit.SECONDS);
            } catch (Exception e) {
                c_2.d(Logger.Level.ERROR,
                        "Error downloading psImage for transaction " + cres.getSdkTransID() + ": " + e.getMessage(),
                        "ImageDownloader", "getPsImagePath", 82, e);
            }
        }

        // An empty acsUiType counts as missing data; a value that is present but unknown fails as
        // a format error below.
        if (cres.getAcsUiType() == null || cres.getAcsUiType().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "acsUiType");
        }

        // The first challenge CRes fixes uiType for the transaction. Each later CRes must be
        // compatible with it, otherwise it fails as DATA_FORMAT_INVALID.
        try {
            UiType currentUiType = UiType.fromString(cres.getAcsUiType());
            if (this.uiType != null) {
                if (!uiType.isCompatibleWith(currentUiType)) {
                    throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                            "UI type cannot be changed from during challenge process",
                            "acsUiType");
                }
            } else {
                uiType = currentUiType;
            }
        } catch (IllegalArgumentException e) {
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Data element not in the required format",
                    "acsUiType");
        }

        // This local uiType shadows the field and holds the type of this CRes. The screen choice
        // and extras below use it, not the stored type.
        UiType uiType;
        try {
            uiType = UiType.fromString(cres.getAcsUiType());
        } catch (IllegalArgumentException e) {
            c_2.d(Logger.Level.ERROR, "Required message element is invalid", "Transaction",
                    "createChallengeActivityIntent", 379, null);
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Required message element is invalid",
                    "acsUiType");
        }

        c_2.d(Logger.Level.INFO, "uiType:" + uiType.name(), "Transaction", "createChallengeActivityIntent", 385, null);

        Class<?> activityClass;

        // осуществляет проверку обязательных полей в зависимости от типа
        if (uiType == UiType.TEXT) {
            // TEXT needs a submit label and at least one of header, label and text, and then each
            // of the three on its own. If all three are empty, the detail lists all three; if only
            // the header is empty, the detail is challengeInfoHeader.
            checkSubmitAuthenticationLabel(cres);
            if ((cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty())
                    && (cres.getChallengeInfoLabel() == null || cres.getChallengeInfoLabel().isEmpty())
                    && (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty())) {
                throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                        "Required message element is missing",
                        "challengeInfoHeader, challengeInfoLabel, challengeInfoText");
            }
            checkChallengeInfoHeader(cres);
            checkChallengeInfoText(cres);
            checkChallengeInfoLabel(cres);
            activityClass = TextChallengeActivity.class;
        } else if (uiType == UiType.SINGLE_SELECT) {
            // Both select types share the same checks and differ only in the activity.
            checkSelectChallengeInfo(cres);
            activityClass = SingleSelectChallengeActivity.class;

        } else if (uiType == UiType.MULTI_SELECT) {
            checkSelectChallengeInfo(cres);
            activityClass = MultiSelectChallengeActivity.class;
        } else if (uiType == UiType.OOB) {
            // OOB needs its continue label, header and text.
            if (cres.getOobContinueLabel() == null || cres.getOobContinueLabel().isEmpty()) {
                throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                        "Required message element is missing",
                        "oobContinueLabel");
            }
            checkChallengeInfoHeader(cres);
            checkChallengeInfoText(cres);
            if ((cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty())
                    && (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty())) {
                throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                        "Required message element is missing",
                        "challengeInfoHeader, challengeInfoText");
            }
            activityClass = OutOfBandChallengeActivity.class;
        } else if (uiType == UiType.HTML) {
            // HTML needs only acsHTML; the text element checks do not apply.
            if (cres.getAcsHTML() == null || cres.getAcsHTML().isEmpty()) {
                throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                        "Required message element is missing",
                        "acsHtml");
            }
            activityClass = HtmlChallengeActivity.class;
        } else {
            // A value that parses but has no screen here is rejected.
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Required message element is invalid",
                    "acsUiType");
        }

        // Optional; when present it must be Y or N in any case, so y passes and X fails.
        if (cres.getChallengeInfoTextIndicator() != null && !"Y".equalsIgnoreCase(cres.getChallengeInfoTextIndicator())  //проверка совпадает с возможными элементами
                && !"N".equalsIgnoreCase(cres.getChallengeInfoTextIndicator())) {
            throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                    "Data element not in the required format",
                    "challengeInfoTextIndicator");
        }

        // These optional elements may be absent but not blank: a value of only spaces is a format
        // error.
        if (cres.getResendInformationLabel() != null) {
            if (cres.getResendInformationLabel().trim().isEmpty()) {
                throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                        "Data element not in the required format",
                        "resendInformationLabel");
            }
        }

        if (cres.getAcsHTMLRefresh() != null) {
            if (cres.getAcsHTMLRefresh().trim().isEmpty()) {
                throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                        "Data element not in the required format",
                        "acsHTMLRefresh");
            }
        }

        if (cres.getChallengeAddInfo() != null) {
            if (cres.getChallengeAddInfo().trim().isEmpty()) {
                throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                        "Data element not in the required format",
                        "challengeAddInfo");
            }
        }

        // Extensions must have 1 to 10 entries, each with an id and name of at most 64 characters,
        // a non-null criticality flag, and value lengths summing to at most 8059. Values of 8000
        // and 60 characters sum to 8060 and fail.
        if (cres.getMessageExtension() != null) {

            ArrayList<String> critical = new ArrayList<>();

            if (cres.getMessageExtension().isEmpty() || cres.getMessageExtension().size() > 10) {
                throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                        "Data element not in the required format",
                        "messagExtension");
            }
            for (MessageExtension extension : cres.getMessageExtension()) {
                if (extension.id.length() > 64) {
                    throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                            "Data element not in the required format",
                            "messagExtension.id");
                }
                if (extension.name.length() > 64) {
                    throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                            "Data element not in the required format",
                            "messagExtension.name");
                }
                if (extension.criticalityIndicator == null) {
                    throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                            "Data element not in the required format",
                            "messagExtension.criticalityIndicator");
                }
                // Critical ids are collected instead of thrown at once, so the format checks run
                // on every entry first.
                if (extension.criticalityIndicator) {
                    critical.add(extension.id);
                }
                int dataLength = 0;
                for (Map.Entry<String, String> item : extension.data.entrySet()) {
                    dataLength += item.getValue().length();
                }
                if (dataLength > 8059) {
                    throw new ChallengeProtocolException(ErrorCode.DATA_FORMAT_INVALID,
                            "Data element not in the required format",
                            "messagExtension.data");
                }
            }

            // Any critical extension fails the CRes, because none is handled here. The detail is
            // built from the collected ids.
            if (critical.isEmpty() == false) {
                throw new ChallengeProtocolException(ErrorCode.CRITICAL_EXTENSION_NOT_RECOGNIZED,
                        "Critical message extension not recognized",
                        c_2.c(critical));
            }
        }

        // The activity class chosen above decides which screen opens.
        Intent intent = new Intent(activity, activityClass);

        intent.putExtra("sdkTransactionId", sdkTransactionId);
        intent.putExtra("messageVersion", messageVersion);

        intent.putExtra("challengeInfoText", cres.getChallengeInfoText());
        intent.putExtra("challengeInfoTextIndicator", cres.getChallengeInfoTextIndicator());
        intent.putExtra("challengeInfoHeader", cres.getChallengeInfoHeader());
        intent.putExtra("challengeInfoLabel", cres.getChallengeInfoLabel());
        // This key holds oobContinueLabel for OOB and submitAuthenticationLabel for all other
        // types.
        intent.putExtra("submitAuthenticationLabel", uiType == UiType.OOB ? cres.getOobContinueLabel() : cres.getSubmitAuthenticationLabel());

        // The resend label goes only to TEXT screens and the choice list only to select screens;
        // other types get neither extra.
        if (uiType == UiType.TEXT) {
            intent.putExtra("resendInformationLabel", cres.getResendInformationLabel());
        } else if (uiType == UiType.SINGLE_SELECT || uiType == UiType.MULTI_SELECT) {
            intent.putParcelableArrayListExtra("challengeSelectInfo", cres.getChallengeSelectInfo());
        }

        intent.putExtra("whyInfoLabel", cres.getWhyInfoLabel());
        intent.putExtra("whyInfoText", cres.getWhyInfoText());
        intent.putExtra("whitelistingInfoText", cres.getWhitelistingInfoText());
        intent.putExtra("expandInfoLabel", cres.getExpandInfoLabel());
        intent.putExtra("expandInfoText", cres.getExpandInfoText());
        // Null when the logo was absent, its download failed, or it took longer than 15 seconds.
        intent.putExtra("issuerLogoPath", issuerImagePath);
        intent.putExtra("psLogoPath", psImagePath);
        intent.putExtra("acsHtml", cres.getAcsHTML());
        intent.putExtra("acsHTMLRefresh", cres.getAcsHTMLRefresh());
        intent.putExtra("challengeAddInfo", cres.getChallengeAddInfo());
        intent.putExtra("uiCustomization", uiCustomization);

        return intent;
    }

    /**
     * Select screens need all four text elements and a non-empty choice list; the first missing
     * one is reported.
     */
    public final void checkSelectChallengeInfo(CRes cres) throws ChallengeProtocolException {
        checkSubmitAuthenticationLabel(cres);
        checkChallengeInfoHeader(cres);
        checkChallengeInfoText(cres);
        checkChallengeInfoLabel(cres);
        if (cres.getChallengeSelectInfo() == null || cres.getChallengeSelectInfo().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "challengeSelectInfo");
        }
    }

    /**
     * Null or empty fails; unlike the optional elements above, a value of only spaces is accepted.
     */
    public final void checkChallengeInfoText(CRes cres) throws ChallengeProtocolException {
        if (cres.getChallengeInfoText() == null || cres.getChallengeInfoText().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "challengeInfoText");
        }
    }

    /**
     * Same rule as the text check: null or empty fails, and a value of only spaces passes.
     */
    public final void checkChallengeInfoLabel(CRes cres) throws ChallengeProtocolException {
        if (cres.getChallengeInfoLabel() == null || cres.getChallengeInfoLabel().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "challengeInfoLabel");
        }
    }

    /**
     * Same rule: null or empty fails. OOB also runs this check, so there a header is always
     * required.
     */
    public final void checkChallengeInfoHeader(CRes cres) throws ChallengeProtocolException {
        if (cres.getChallengeInfoHeader() == null || cres.getChallengeInfoHeader().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "challengeInfoHeader");
        }
    }

    /**
     * Required for TEXT and both select types. OOB uses oobContinueLabel instead, and HTML does
     * not run this check.
     */
    public final void checkSubmitAuthenticationLabel(CRes cres) throws ChallengeProtocolException {
        if (cres.getSubmitAuthenticationLabel() == null || cres.getSubmitAuthenticationLabel().isEmpty()) {
            throw new ChallengeProtocolException(ErrorCode.REQUIRED_DATA_MISSING,
                    "Required message element is missing",
                    "submitAuthenticationLabel");
        }
    }
}

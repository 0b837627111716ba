package unnamed;

import com.emvco3ds.sdk.spec.Logger;

import app.tasks2.DispatchRunnable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

import kj.n0_2;
import kj.r0_2;

import ru.lorvimex.tds.sdk.crypto.Crypto;
import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.CRes;
import ru.lorvimex.tds.sdk.model.ErrorMessage;
import ru.lorvimex.tds.sdk.model.MessageType;

import serialization.JsonSerializer;

/**
 * Handles communication with ACS
 */
public final class TdsClient {

    // Media type for JWE
    public static final kj.b0_2 JWE_MEDIA_TYPE;

    // Media type for JSON
    public static final kj.b0_2 JSON_MEDIA_TYPE;

    static {
        // Touches the media type class so it is initialized before the constants are parsed
        Pattern mediaTypePattern = kj.b0_2.d;
        // Content type of every encrypted CReq post; the charset is part of the string sent.
        JWE_MEDIA_TYPE = if_.f_2.i("application/jose;charset=UTF-8");
        JSON_MEDIA_TYPE = if_.f_2.i("application/json;charset=UTF-8");
    }

    public final HttpTransport httpTransport;
    public final JsonSerializer serializer;

    public TdsClient(HttpTransport httpTransport, final JsonSerializer serializer) {
        this.httpTransport = httpTransport;
        this.serializer = serializer;
    }

    /**
     * Send CReq message for parameters in which is specified ACS URL and return CRes for the Transaction
     *
     * @param acsUrl   ACS URL
     * @param cReq     CReq - creation request for authentication
     * @param acsCrypt ACS encryption key
     * @return resulting CRes
     * @throws SdkException           on error during execution
     * @throws ErrorResponseException on error from ACS i.e. TDS communication error
     */
    public final CRes sendCReq(final String acsUrl,
                        final CReq cReq,
                        final SecretKey acsCrypt
    ) throws SdkException, ErrorResponseException {

        // The counter must be a decimal string in -128..127, e.g. "000" gives 0; anything else
        // makes Byte.parseByte throw an unchecked NumberFormatException.
        final byte msgNumber = Byte.parseByte(cReq.getSdkCounterStoA());
        // The raw body is checked for a plain ACS error message before decryption, so an ACS error
        // surfaces as ErrorResponseException rather than as a decryption failure.
        final n0_2 response = sendCReqAndGetRawResponse(acsUrl, cReq, msgNumber, acsCrypt);

        final String stringResponse = checkResponseAndGetBody(response);

        // The response is decrypted with the same key that encrypted the request.
        final String decrypted = Crypto.decryptJwe(stringResponse, acsCrypt);
        com.bumptech.glide.c_2.d(Logger.Level.DEBUG, StringUtil.concat("CRes: ", decrypted), "TdsClient", "sendCReq",
                79, null);

        try {
            // A parse failure is rethrown as DATA_FORMAT_INVALID; the caught exception is only
            // logged, not chained.
            return (CRes) serializer.deserialize(CRes.class, decrypted);
        } catch (com.fasterxml.jackson.core.j_2 e) {
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, "Error on parse JWE object", "TdsClient", "sendCReq", 83, e);
            throw new SdkException(ErrorCode.DATA_FORMAT_INVALID, "Error on parse JWE object");
        }
    }

    /**
     * Send CReq message for parameters in which specified ACS URL and return raw response for the Transaction
     *
     * @param acsUrl   ACS URL
     * @param cReq     CReq - creation request for authentication
     * @param msgNumber message sequence number
     * @param acsCrypt ACS encryption key
     * @return response
     * @throws SdkException on error during execution
     */
    public final n0_2 sendCReqAndGetRawResponse(
            final String acsUrl,
            final CReq cReq,
            final byte msgNumber,
            final SecretKey acsCrypt) throws SdkException {
        try {
            final String strCReq = serializer.serialize(cReq);

            final Logger.Level level = Logger.Level.DEBUG;
            com.bumptech.glide.c_2.d(level, "CReq: " + strCReq, "TdsClient", "sendCReqAndGetRawResponse", 125, null);

            // When called from sendCReq, msgNumber is the parsed sdkCounterStoA of this same CReq.
            final String encodedCReq = Crypto.encryptJwe(strCReq, cReq.getAcsTransID(), acsCrypt, msgNumber);
            com.bumptech.glide.c_2.d(level, "Encrypted CReq: " + encodedCReq, "TdsClient", "sendCReqAndGetRawResponse",
                    128, null);

            // SocketTimeoutException is an IOException, so its catch must stay before the
            // IOException catch to map to TRANSACTION_TIMED_OUT instead of
            // SYSTEM_CONNECTION_FAILURE.
            return httpTransport.post(acsUrl, encodedCReq, JWE_MEDIA_TYPE);
        } catch (com.fasterxml.jackson.core.j_2 e) {
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, "CReq serialization error", "TdsClient",
                    "sendCReqAndGetRawResponse", 131, e);
            throw new SdkException(ErrorCode.DATA_FORMAT_INVALID, "CReq serialization error");
        } catch (SocketTimeoutException e) {
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, "ACS timeout error", "TdsClient",
                    "sendCReqAndGetRawResponse", 135, e);
            throw new SdkException(ErrorCode.TRANSACTION_TIMED_OUT, "ACS timeout error");
        } catch (IOException e) {
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, "ACS communication error", "TdsClient",
                    "sendCReqAndGetRawResponse", 139, e);
            throw new SdkException(ErrorCode.SYSTEM_CONNECTION_FAILURE, "ACS communication error");
        }
    }

    /**
     * Checks received response for validity, gets and returns body from valid response
     *
     * @param response received response
     * @return body as string
     * @throws SdkException           - in case any exception occurred from calling method or
     *                                response validation error
     * @throws ErrorResponseException - exception if response contains an error message returned by ACS
     */
    public final String checkResponseAndGetBody(
            final n0_2 response
    ) throws SdkException, ErrorResponseException {

        // A null body ends the exchange with RECEIVED_MESSAGE_INVALID before any parsing.
        final r0_2 body = response.g;
        if (body == null) {
            final String errorMessage = "CRes is empty or no response from ACS";
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, errorMessage, "TdsClient", "checkResponseAndGetBody", 92,
                    null);
            throw new SdkException(ErrorCode.RECEIVED_MESSAGE_INVALID, errorMessage);
        }

        try {
            // Reading the body can throw IOException, which the outer catch maps to
            // RECEIVED_MESSAGE_INVALID.
            final String stringResponse = body.h();
            com.bumptech.glide.c_2.d(Logger.Level.DEBUG, "RAW CRes: " + stringResponse, "TdsClient",
                    "checkResponseAndGetBody", 99, null);

            try {
                // A body that fails to parse as ErrorMessage is taken to be a CRes and returned
                // unchanged. A body that parses but whose messageType is not ERROR is also
                // returned.
                final ErrorMessage errorMessage =
                        (ErrorMessage) serializer.deserialize(ErrorMessage.class, stringResponse);
                // The constant is the receiver, so a missing messageType yields false instead of a
                // NullPointerException.
                if (MessageType.ERROR.toString().equals(errorMessage.getMessageType())) {
                    throw new ErrorResponseException(errorMessage.getErrorDescription(), errorMessage.getErrorCode(), errorMessage.getErrorDetail());
                }
            } catch (com.fasterxml.jackson.core.j_2 ignored) {
                // OK CRes received
            }

            return stringResponse;
        } catch (IOException e) {
            com.bumptech.glide.c_2.d(Logger.Level.ERROR, "CRes reading error", "TdsClient",
                    "checkResponseAndGetBody", 103, e);
            throw new SdkException(ErrorCode.RECEIVED_MESSAGE_INVALID, "CRes reading error");
        }
    }

    /**
     * Creates async task for send error message to ACS
     *
     * @param acsUrl       - ACS URL
     * @param errorMessage - error message
     */
    public final void reportErrorAsync(final String acsUrl, final ErrorMessage errorMessage) {
        // The report is handed to BackgroundExecutor.executor; this method returns no result and
        // throws nothing about the send.
        final Runnable reportErrorTask = new DispatchRunnable(this, errorMessage, acsUrl, 19);
        BackgroundExecutor.executor.execute(reportErrorTask);
    }
}

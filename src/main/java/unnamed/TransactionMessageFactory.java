/*
 * Holds the three transaction ids and the message version of one transaction and copies them onto
 * each CReq or ErrorMessage it creates. Each call builds a new message object, so the objects it
 * returns share no state with one another.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import ru.lorvimex.tds.sdk.model.CReq;
import ru.lorvimex.tds.sdk.model.ErrorMessage;

public final class TransactionMessageFactory {

    /**
     * Final and set once in the constructor, so every message built by one instance carries the
     * same ids and version.
     */
    public final String threeDSServerTransID;
    public final String acsTransID;
    public final String sdkTransID;
    public final String messageVersion;


    public TransactionMessageFactory(String threeDSServerTransID, String acsTransID, String sdkTransID,
                              String messageVersion) {

        com.bumptech.glide.c_2.d(Logger$Level.VERBOSE, "", "TransactionMessageFactory", "constructor", 25, null);
        this.threeDSServerTransID = threeDSServerTransID;
        this.acsTransID = acsTransID;
        this.sdkTransID = sdkTransID;
        this.messageVersion = messageVersion;
    }

    /**
     * Sets only the version and the three ids; any other CReq fields are left for the caller to
     * fill in.
     */
    public final CReq createCReq() {
        com.bumptech.glide.c_2.d(Logger$Level.VERBOSE, "", "TransactionMessageFactory", "createCReq", 32, null);

        CReq cReq = new CReq();
        cReq.setMessageVersion(messageVersion);
        cReq.setSdkTransID(sdkTransID);
        cReq.setAcsTransID(acsTransID);
        cReq.setThreeDSServerTransID(threeDSServerTransID);

        return cReq;
    }

    /**
     * Copies errorCode.code, so errorCode must be non-null; the description and detail are passed
     * through unchanged and may be null.
     */
    public final ErrorMessage createErrorMessage(ErrorCode errorCode, String errorDescription, String errorDetail) {
        com.bumptech.glide.c_2.d(Logger$Level.VERBOSE, "", "TransactionMessageFactory", "createErrorMessage", 43,
                null);

        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setMessageVersion(messageVersion);
        errorMessage.setErrorCode(errorCode.code);
        errorMessage.setErrorDescription(errorDescription);
        errorMessage.setErrorDetail(errorDetail);
        errorMessage.setSdkTransID(sdkTransID);
        errorMessage.setAcsTransID(acsTransID);
        errorMessage.setThreeDSServerTransID(threeDSServerTransID);

        return errorMessage;
    }
}

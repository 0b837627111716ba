/*
 * Holds the values for a challenge. An instance starts empty, each value is written by its setter
 * and read by its getter, and any value that is never set stays null.
 */
package ru.lorvimex.tds.sdk.transaction;

import app.threeds.ChallengeParams;

/**
 * Challenge Parameters.
 */
public final class ChallengeParameters implements ChallengeParams {

    /**
     * The fields are public, so they can also be assigned directly without the setters; the
     * accessors for this one are named with "3DS", not "threeDS".
     */
    public String threeDSServerTransactionID;

    public String acsTransactionID;

    public String acsRefNumber;

    public String acsSignedContent;

    public String threeDSRequestorAppURL;

    public ChallengeParameters() {
        // empty
    }

    @Override
    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    @Override
    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    @Override
    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    @Override
    public String getAcsTransactionID() {
        return acsTransactionID;
    }

    /**
     * The requestor app URL accessors are the only ones not marked as overrides of
     * ChallengeParams.
     */
    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }

    public void set3DSServerTransactionID(String threeDSServerTransactionID) {
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public void setAcsTransactionID(String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public void setThreeDSRequestorAppURL(String threeDSRequestorAppURL) {
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

}

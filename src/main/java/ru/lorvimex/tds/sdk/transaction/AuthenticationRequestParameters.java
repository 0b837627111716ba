/*
 * Holds the values of one authentication request without change: all six fields are final, the
 * constructor sets them once, and each getter returns its field as stored.
 */
package ru.lorvimex.tds.sdk.transaction;

import app.threeds.AuthRequestParams;

/**
 * Authentication request parameters.
 */
public final class AuthenticationRequestParameters implements AuthRequestParams {

    /**
     * Encrypted device-info data in JWE form.
     */
    public final String deviceData;

    public final String sdkTransactionID;

    public final String sdkAppID;

    public final String sdkReferenceNumber;

    public final String sdkEphemeralPublicKey;

    public final String messageVersion;

    /**
     * Constructor.
     *
     * @param sdkTransactionID      SDK transaction id
     * @param deviceData            Device info JWE(JSON) data.
     * @param sdkEphemeralPublicKey SDK ephemeral public key
     * @param sdkAppID              SDK app id
     * @param sdkReferenceNumber    SDK reference number
     * @param messageVersion        MessageVersion
     */
    public AuthenticationRequestParameters(String sdkTransactionID, String deviceData,
                                           String sdkEphemeralPublicKey, String sdkAppID,
                                           String sdkReferenceNumber, String messageVersion) {
        // The constructor takes its arguments in the order transaction ID, device data, ephemeral
        // key, app ID, reference number, version, which differs from the field order, so
        // positional callers must follow the parameter list.
        this.deviceData = deviceData;
        this.sdkTransactionID = sdkTransactionID;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.messageVersion = messageVersion;
    }

    @Override
    public String getDeviceData() {
        return deviceData;
    }

    /**
     * This is the only getter here that is not marked as an override of AuthRequestParams.
     */
    public String getMessageVersion() {
        return messageVersion;
    }

    @Override
    public String getSDKAppID() {
        return sdkAppID;
    }

    @Override
    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    @Override
    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionID;
    }
}

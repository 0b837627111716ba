/*
 * Read-only view of device data plus the SDK key, identifiers and reference number.
 */
package app.threeds;

public interface AuthRequestParams {
    String getDeviceData();

    String getSDKEphemeralPublicKey();

    String getSDKAppID();

    String getSDKTransactionID();

    String getSDKReferenceNumber();
}

package endpoints

/**
 * An end of the bridge between the app and an embedded SDK.
 */
interface BridgeEndpoint

package handlers

/**
 * A handler of the bridge between the app and an embedded SDK.
 */
interface BridgeHandler

package passport

/**
 * The passport service's client that several features share.
 */
interface SharedClient

package services

/**
 * The gateway to the app's service requests.
 */
interface ServiceGateway

package serviceapi

/**
 * The service API that the wiring creates from the API client (binding 70); no caller in the app
 * makes a call of it.
 */
interface ServiceApi

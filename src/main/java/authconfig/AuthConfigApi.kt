package authconfig

/**
 * The sign-in client's configuration API, as the wiring creates it from the API client for
 * AuthClientConfig; no caller in the app makes a call of it.
 */
interface AuthConfigApi

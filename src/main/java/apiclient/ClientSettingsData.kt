package apiclient

/** Settings that an API client is built with. */
interface ClientSettingsData

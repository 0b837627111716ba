package apibase

/** Options that an API client is built with. */
interface ApiOptions

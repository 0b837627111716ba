package apibase

/** Told when an API client fails to connect. */
interface ConnectionFailureListener

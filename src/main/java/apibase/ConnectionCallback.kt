package apibase

/** Told when an API client connects. */
interface ConnectionCallback

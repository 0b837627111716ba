package app.storage

/** A source that ApiGateway delegates to in one of its roles; its classes implement it. */
interface PreferenceStorage

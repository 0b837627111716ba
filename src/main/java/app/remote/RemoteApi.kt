package app.remote

/** A source that ApiGateway delegates to in one of its roles; its classes implement it. */
interface RemoteApi

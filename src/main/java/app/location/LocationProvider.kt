package app.location

/** A source that ApiGateway delegates to in one of its roles; its classes implement it. */
interface LocationProvider

package app.settings

/** A source that ApiGateway delegates to in one of its roles; its classes implement it. */
interface SettingsStore

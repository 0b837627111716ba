package state

/** What reports that the app went to the foreground or the background. */
interface StateSource

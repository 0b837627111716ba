package app.parcel.creators

/** The failure of an action, which its executor rethrows. */
class ActionFailure : Exception()

package callbacks

/** Marks a helper that the SDK callbacks are handed to. */
interface ResultCallback

package channels

/** A channel that values are received from. */
typealias ReceiveChannelRef = kotlinx.coroutines.channels.ReceiveChannel<Any?>

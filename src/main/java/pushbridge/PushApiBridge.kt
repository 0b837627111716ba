package pushbridge

import app.remote.RemoteApi
import pushapi.PushApi

/**
 * The push token API as the gateway's source (the bridge helper's push role, in the class that the
 * wiring builds for it): the gateway that the token senders run on holds it as its delegate, and
 * they call the API through [delegate].
 */
class PushApiBridge(@JvmField val delegate: PushApi) : RemoteApi

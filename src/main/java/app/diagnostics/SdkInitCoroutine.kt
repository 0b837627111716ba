package app.diagnostics

import app.init.SdkInitListener

/** Starts the init flow for the given listener. */
internal suspend fun Sdk.runInit(listener: SdkInitListener): Unit {
  initStep.value.startInit(listener)
}

/**
 * Hands a cached, non-blank token straight to the listener; otherwise asks the initialized
 * SDK instance to request one.
 */
internal suspend fun Sdk.fetchToken(listener: SdkInitListener): Unit {
  val token = initStep.value.cachedToken()
  // A blank cached token counts as missing, so the listener never receives an empty token.
  if (!token.isNullOrBlank()) {
    listener.onToken(token)
    return
  }
  // Only the request path needs the global instance.
  val sdk = checkNotNull(Sdk.instance) {
    "Client SDK is not initialized, did you call init method in your Application class?"
  }
  sdk.initStep.value.requestToken(listener)
}

package app.diagnostics

import app.di.modules.ConfigModule
import c1.i0_2
import c1.o0_2
import events.SdkInfoEvent
import events.SdkReadyEvent

/** Body of Sdk#start(). */
internal suspend fun Sdk.start2() {
  // Send sdk_info event
  analyticsSender.value.send(SdkInfoEvent("sdkInfo"))
  // Update SdkMode
  val config = checkNotNull(ConfigModule.config) {
    "ConfigModule.init() must be called before accessing its members"
  }
  // A missing config throws IllegalStateException here, after the sdkInfo event was already sent.
  sdkModeSwitcher.value.updateSdkMode(sdkModeEnabled = config.sdkModeEnabled)
  // Update Token if force update
  tokenLoader.value.load()
  messageState.value.perform(context) {
    val ready = i0_2.a(o0_2(context).b)
    analyticsSender.value.send(SdkReadyEvent(ready))
    // Initialize runs only after the ready event has been sent.
    initStep.value.initialize()
  }
  // Provide Sdk to PushAdsProvider
  pushAdsProvider.value.bind(this)
}

/** Loads the config, refreshes the stored push data and then runs the follow-up step. */
internal suspend fun Sdk.refreshAfterStart() {
  // Each step finishes suspending before the next one starts.
  configLoader.value.load()
  subscriptionUpdater.value.repository.dataSource.refresh(true)
  messageState.value.perform(context) { syncPushState() }
}

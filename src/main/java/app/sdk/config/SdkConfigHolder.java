/*
 * Wraps one AnalyticsPrefs, which is set in the constructor and kept in a public final field.
 */
package app.sdk.config;

import app.analytics2.AnalyticsPrefs;

public final class SdkConfigHolder {
  public final AnalyticsPrefs sdkConfig;

  public SdkConfigHolder(AnalyticsPrefs config) {
    this.sdkConfig = config;
  }
}

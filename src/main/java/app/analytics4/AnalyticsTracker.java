/*
 * Holds an analytics manager together with a push SDK adapter. Only the manager is null-checked,
 * so settings may be null.
 */
package app.analytics4;

import app.mapping.PushSdkAdapter;

import app.support.AppUtilsKt;

import app.analytics.core.AnalyticsManager;

public final class AnalyticsTracker {
   public final AnalyticsManager analyticsManager;
   public final PushSdkAdapter settings;

   public AnalyticsTracker(AnalyticsManager analyticsManager, PushSdkAdapter settings) {
      AppUtilsKt.checkNotNullParameter(analyticsManager, "analyticsManager");
      this.analyticsManager = analyticsManager;
      this.settings = settings;
   }
}

package app.analytics.core;

import java.util.Map;

/**
 * Contract for the analytics backend: report the app type, set the current identity, and send
 * named events with their properties.
 */
public interface AnalyticsManager {
   String getAppType();

   void setIdentity(Identity identity);

   void trackEvent(String eventName, Map properties);

   /**
    * Sends an app event by its name, without properties; the screens call it under both names.
    */
   default void trackEvent(analytics.AnalyticsEvent event) {
      trackEvent(event.getEventName(), java.util.Collections.emptyMap());
   }

   default void logEvent(analytics.AnalyticsEvent event) {
      trackEvent(event);
   }
}

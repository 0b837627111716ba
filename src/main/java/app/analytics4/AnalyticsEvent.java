/*
 * Immutable event value pairing a name with a property map, compared, hashed and printed by both
 * fields.
 */
package app.analytics4;

import app.support.AppUtilsKt;

import java.util.Map;

public final class AnalyticsEvent {
   public final String eventName;
   public final Map eventProperties;

   public AnalyticsEvent(String eventName, Map eventProperties) {
      this.eventName = eventName;
      this.eventProperties = eventProperties;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AnalyticsEvent)) {
         return false;
      } else {
         AnalyticsEvent event = (AnalyticsEvent)other;
         if(!AppUtilsKt.areEqual(this.eventName, event.eventName)) {
            return false;
         } else if(!AppUtilsKt.areEqual(this.eventProperties, event.eventProperties)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls methods on both fields directly, so it needs a non-null name and map, while
      // equals tolerates nulls through areEqual. For name "a" and an empty map the hash is 0 + 97
      // * 31 = 3007.
      int nameHash = this.eventName.hashCode();
      return this.eventProperties.hashCode() + nameHash * 31;
   }

   @Override
   public final String toString() {
      return "AnalyticsEvent(eventName=" + this.eventName + ", eventProperties=" + this.eventProperties + ")";
   }
}

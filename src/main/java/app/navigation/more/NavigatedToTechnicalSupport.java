/*
 * Singleton NavigationEvent with no fields; all NavigatedToTechnicalSupport objects are equal,
 * share one hash constant and print their class name.
 */
package app.navigation.more;

public final class NavigatedToTechnicalSupport implements NavigationEvent {
   public static final NavigatedToTechnicalSupport instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToTechnicalSupport && true;
   }

   public int hashCode() {
      return -7404709;
   }

   public String toString() {
      return "NavigatedToTechnicalSupport";
   }

   static {
      NavigatedToTechnicalSupport event = new NavigatedToTechnicalSupport();
      instance = event;
   }
}

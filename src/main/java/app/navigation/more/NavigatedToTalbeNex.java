/*
 * Stateless NavigationEvent reused through instance; any NavigatedToTalbeNex equals another, the
 * hash is constant and toString prints the class name.
 */
package app.navigation.more;

public final class NavigatedToTalbeNex implements NavigationEvent {
   public static final NavigatedToTalbeNex instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToTalbeNex && true;
   }

   public int hashCode() {
      return 53982273;
   }

   public String toString() {
      return "NavigatedToTalbeNex";
   }

   static {
      NavigatedToTalbeNex event = new NavigatedToTalbeNex();
      instance = event;
   }
}

/*
 * Singleton NavigationEvent with no state, so every NavigatedToRequisites compares equal, returns
 * the same constant hash and prints as its class name.
 */
package app.navigation.more;

public final class NavigatedToRequisites implements NavigationEvent {
   public static final NavigatedToRequisites instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToRequisites && true;
   }

   public int hashCode() {
      return -1108385277;
   }

   public String toString() {
      return "NavigatedToRequisites";
   }

   static {
      NavigatedToRequisites event = new NavigatedToRequisites();
      instance = event;
   }
}

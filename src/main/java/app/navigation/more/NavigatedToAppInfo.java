/*
 * Stateless singleton NavigationEvent: every NavigatedToAppInfo equals every other, all share one
 * fixed hash and print as their class name, so use instance.
 */
package app.navigation.more;

public final class NavigatedToAppInfo implements NavigationEvent {
   public static final NavigatedToAppInfo instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToAppInfo && true;
   }

   public int hashCode() {
      return 2060249766;
   }

   public String toString() {
      return "NavigatedToAppInfo";
   }

   static {
      NavigatedToAppInfo event = new NavigatedToAppInfo();
      instance = event;
   }
}

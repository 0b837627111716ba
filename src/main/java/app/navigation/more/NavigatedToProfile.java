/*
 * Stateless NavigationEvent kept as one shared instance; equals accepts any NavigatedToProfile,
 * the hash never changes and toString returns the name.
 */
package app.navigation.more;

public final class NavigatedToProfile implements NavigationEvent {
   public static final NavigatedToProfile instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToProfile && true;
   }

   public int hashCode() {
      return -1749870112;
   }

   public String toString() {
      return "NavigatedToProfile";
   }

   static {
      NavigatedToProfile event = new NavigatedToProfile();
      instance = event;
   }
}

/*
 * Stateless NavigationEvent shared through instance; equals holds for any NavigatedToContacts, the
 * hash is constant and toString gives the class name.
 */
package app.navigation.more;

public final class NavigatedToContacts implements NavigationEvent {
   public static final NavigatedToContacts instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToContacts && true;
   }

   public int hashCode() {
      return 2023413500;
   }

   public String toString() {
      return "NavigatedToContacts";
   }

   static {
      NavigatedToContacts event = new NavigatedToContacts();
      instance = event;
   }
}

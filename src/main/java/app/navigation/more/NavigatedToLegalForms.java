/*
 * Singleton NavigationEvent with no fields: all NavigatedToLegalForms objects compare equal, hash
 * to one constant and print their class name.
 */
package app.navigation.more;

public final class NavigatedToLegalForms implements NavigationEvent {
   public static final NavigatedToLegalForms instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToLegalForms && true;
   }

   public int hashCode() {
      return -703236769;
   }

   public String toString() {
      return "NavigatedToLegalForms";
   }

   static {
      NavigatedToLegalForms event = new NavigatedToLegalForms();
      instance = event;
   }
}

/*
 * Singleton NavigationEvent without state; any two NavigatedToChooseCompany objects are equal,
 * share a constant hash and print the class name.
 */
package app.navigation.more;

public final class NavigatedToChooseCompany implements NavigationEvent {
   public static final NavigatedToChooseCompany instance;

   public boolean equals(Object other) {
      return this == other || other instanceof NavigatedToChooseCompany && true;
   }

   public int hashCode() {
      return 1748758877;
   }

   public String toString() {
      return "NavigatedToChooseCompany";
   }

   static {
      NavigatedToChooseCompany event = new NavigatedToChooseCompany();
      instance = event;
   }
}

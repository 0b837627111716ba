/*
 * Parameterless navigation event exposed through one INSTANCE; equals accepts any object of this
 * class.
 */
package app.auth.navigation;

public final class NavigatedToCompanies implements NavigationEvent {
  public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToCompanies)) {
      return false;
    }
    NavigatedToCompanies navigatedToCompanies = (NavigatedToCompanies) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash matches the type-only equality above.
    return -355247546;
  }

  @Override
  public final String toString() {
    return "NavigatedToCompanies";
  }
}

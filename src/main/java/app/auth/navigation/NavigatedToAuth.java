/*
 * Stateless navigation event with a shared INSTANCE; any two instances compare equal.
 */
package app.auth.navigation;

public final class NavigatedToAuth implements NavigationEvent {
  public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToAuth)) {
      return false;
    }
    NavigatedToAuth navigatedToAuth = (NavigatedToAuth) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash keeps equal instances hashing alike, since equals looks at nothing but the
    // type.
    return -1081110947;
  }

  @Override
  public final String toString() {
    return "NavigatedToAuth";
  }
}

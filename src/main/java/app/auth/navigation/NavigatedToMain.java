/*
 * Field-less navigation event held in a single INSTANCE; equality is by type only, and toString
 * returns the plain class name.
 */
package app.auth.navigation;

public final class NavigatedToMain implements NavigationEvent {
  public static final NavigatedToMain INSTANCE = new NavigatedToMain();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToMain)) {
      return false;
    }
    NavigatedToMain navigatedToMain = (NavigatedToMain) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed value, because every instance equals every other.
    return -1080773010;
  }

  @Override
  public final String toString() {
    return "NavigatedToMain";
  }
}

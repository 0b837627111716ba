/*
 * Stateless event signalling a PIN error, held in INSTANCE; equality is by type alone and the hash
 * is a constant.
 */
package app.auth.navigation;

public final class ShowPinError implements NavigationEvent {
  public static final ShowPinError INSTANCE = new ShowPinError();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShowPinError)) {
      return false;
    }
    ShowPinError showPinError = (ShowPinError) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1889847369;
  }

  @Override
  public final String toString() {
    return "ShowPinError";
  }
}

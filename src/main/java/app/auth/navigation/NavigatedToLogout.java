/*
 * Navigation event carrying the title for a logout prompt; equals, hashCode and toString are all
 * built from that title alone.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToLogout implements NavigationEvent {
  public final StringResource title;

  /**
   * Only IntResource titles can be passed in; hashCode calls title.hashCode, so the title must not
   * be null.
   */
  public NavigatedToLogout(StringResource.IntResource intResource) {
    this.title = intResource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToLogout)) {
      return false;
    }
    NavigatedToLogout other = (NavigatedToLogout) obj;
    if (!AppUtilsKt.equalsNullable(this.title, other.title)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.title.hashCode();
  }

  @Override
  public final String toString() {
    return h7_2.k(new StringBuilder("NavigatedToLogout(title="), this.title, ")");
  }
}

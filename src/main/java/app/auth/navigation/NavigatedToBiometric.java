/*
 * Navigation event holding the description for a biometric screen as a StringResource; equality
 * and hashing both go only through that description.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToBiometric implements NavigationEvent {
  public final StringResource description;

  /**
   * Accepts only the IntResource subtype and stores it under the wider StringResource type;
   * hashCode calls description.hashCode, so the description must not be null.
   */
  public NavigatedToBiometric(StringResource.IntResource intResource) {
    this.description = intResource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NavigatedToBiometric)) {
      return false;
    }
    NavigatedToBiometric other = (NavigatedToBiometric) obj;
    if (!AppUtilsKt.equalsNullable(this.description, other.description)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.description.hashCode();
  }

  @Override
  public final String toString() {
    return h7_2.k(
        new StringBuilder("NavigatedToBiometric(description="), this.description, ")");
  }
}

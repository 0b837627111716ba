/*
 * Navigation event carrying a StringResource message. Equality and hashing depend only on that
 * message, so two alerts with equal messages are interchangeable.
 */
package app.auth.navigation;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToAlert implements NavigationEvent {
  public final StringResource message;

  public NavigatedToAlert(StringResource message) {
    // Rejecting null here keeps hashCode from dereferencing a null message later.
    AppUtilsKt.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(obj instanceof NavigatedToAlert)) {
      return false;
    }
    NavigatedToAlert other = (NavigatedToAlert) obj;
    if (!AppUtilsKt.equalsNullable(this.message, other.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.message.hashCode();
  }

  @Override
  public final String toString() {
    return h7_2.k(new StringBuilder("NavigatedToAlert(message="), this.message, ")");
  }
}

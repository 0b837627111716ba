/*
 * KeyFileStorage value for a validation failure, holding a list of fields and a fallback message;
 * it is compared and hashed by both.
 */
package errors;

import static app.support.AppUtilsKt.checkNotNullParameter;
import static app.support.AppUtilsKt.equalsNullable;

import java.util.List;

import ru.selvotec.core_utils.StringResource;

public final class ValidationErrorOccurred implements KeyFileStorage
{
  public final List fields;
  public final StringResource fallbackMsg;

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof ValidationErrorOccurred)) return false;
    ValidationErrorOccurred that = (ValidationErrorOccurred) o;
    // List equality is element-wise and in order, per the java.util.List contract.
    if (!equalsNullable(fields, that.fields)) return false;
    if (!equalsNullable(fallbackMsg, that.fallbackMsg)) return false;

    return true;
  }

  /**
   * Both fields must be non-null to hash; the constructor checks only fallbackMsg.
   */
  @Override
  public final int hashCode()
  {
    int result = fields.hashCode();
    result = 31 * result + fallbackMsg.hashCode();
    return result;
  }

  @Override
  public final String toString()
  {
    return "ValidationErrorOccurred(fields=" + this.fields + ", fallbackMsg=" + this.fallbackMsg + ")";
  }

  public ValidationErrorOccurred(List fields, StringResource fallbackMsg)
  {
    checkNotNullParameter(fallbackMsg, "fallbackMsg");
    this.fields = fields;
    this.fallbackMsg = fallbackMsg;
  }

}

/*
 * One call outcome in the sliding window: an elapsed-realtime timestamp in milliseconds, the
 * request id and a success flag, with value equality over all three fields.
 */
package app.identity2;

import static app.support.AppUtilsKt.checkNotNullParameter;
import static app.support.AppUtilsKt.equalsNullable;

import unnamed.TextHelpers;

public final class RequestRecord
{
  public final long time;
  public final String requestId;
  public final boolean isSuccessful;

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof RequestRecord)) return false;
    RequestRecord that = (RequestRecord) o;
    // Full value equality matters for recordCall's removeAll, which removes every list entry equal
    // to a stale record.
    if (this.time != that.time) return false;
    if (!equalsNullable(requestId, that.requestId)) return false;
    if (isSuccessful != that.isSuccessful) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    int result = Long.hashCode(this.time);
    result = 31 * result + this.requestId.hashCode();
    result = 31 * result + Boolean.hashCode(this.isSuccessful);
    return result;
  }

  @Override
  public final String toString()
  {
    return TextHelpers.appendBoolean(new StringBuilder("Request(time=").append(this.time).append(", requestId=").append(this.requestId).append(", isSuccessful="), this.isSuccessful, ")");
  }

  /**
   * The id must be non-null; hashCode calls requestId.hashCode directly, so this check keeps
   * hashing from failing later.
   */
  public RequestRecord(long time, String requestId, boolean isSuccessful)
  {
    checkNotNullParameter(requestId, "requestId");
    this.time = time;
    this.requestId = requestId;
    this.isSuccessful = isSuccessful;
  }

}

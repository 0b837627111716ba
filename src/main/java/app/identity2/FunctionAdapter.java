/*
 * Wraps a UnaryFunction so it can be passed where a java.util.function.Function is expected.
 */
package app.identity2;

import static app.support.AppUtilsKt.checkNotNullParameter;

import app.datastore.CallbackAction;
import app.function.UnaryFunction;

import java.util.function.Function;

public final class FunctionAdapter implements Function
{
  public final UnaryFunction function;

  public FunctionAdapter(CallbackAction function)
  {
    this.function = function;
  }

  @Override
  public final Object apply(Object p0)
  {
    UnaryFunction tmp0 = this.function;
    checkNotNullParameter(tmp0, "$tmp0");
    // The result is cast to CircuitBreaker, so a function returning any other type makes apply
    // throw ClassCastException.
    return (CircuitBreaker) tmp0.invoke(p0);
  }
}

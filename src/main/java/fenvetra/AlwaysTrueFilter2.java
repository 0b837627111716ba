/*
 * Two-argument function that accepts any list and index and always returns Boolean.TRUE, after
 * checking the argument types.
 */
package fenvetra;

import app.support.AppUtilsKt;
import app.function.BinaryFunction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFilter2 extends Lambda implements BinaryFunction {

  public static final AlwaysTrueFilter2 instance = new AlwaysTrueFilter2(2);

  @NotNull
  @Override
  public Object invoke(Object obj, Object obj2) {
    List<?> list = (List) obj;
    ((Number) obj2).intValue();
    AppUtilsKt.checkNotNullParameter(list, "<anonymous parameter 0>");
    return Boolean.TRUE;
  }

  public AlwaysTrueFilter2(int i) {
    super(i);
  }
}

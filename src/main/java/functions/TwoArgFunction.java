package functions;

import kotlin.jvm.functions.Function2;

/** Other name of kotlin's Function2, as compiled lambdas implement it. */
public interface TwoArgFunction extends Function2 {
    Object invoke(Object value1, Object value2);
}

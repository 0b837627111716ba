package functions;

import kotlin.jvm.functions.Function3;

/** Other name of kotlin's Function3, as compiled lambdas implement it. */
public interface ThreeArgFunction extends Function3 {
    Object invoke(Object value1, Object value2, Object value3);
}

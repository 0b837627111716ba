package functions;

import kotlin.jvm.functions.Function1;

/** Other name of kotlin's Function1, as compiled lambdas implement it. */
public interface OneArgFunction extends Function1 {
    Object invoke(Object value1);
}

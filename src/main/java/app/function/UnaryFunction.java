/*
 * One-argument form of Kotlin's Function1 over plain Object values.
 */
package app.function;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
    Object invoke(Object value1);
}

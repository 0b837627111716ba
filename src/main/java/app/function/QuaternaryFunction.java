/*
 * Four-argument form of Kotlin's Function4 over plain Object values.
 */
package app.function;

import kotlin.jvm.functions.Function4;

public interface QuaternaryFunction extends Function4 {
    Object invoke(Object value1, Object value2, Object value3, Object value4);
}

/*
 * Two-argument form of Kotlin's Function2, taking and returning plain Objects.
 */
package app.function;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
    Object invoke(Object value1, Object value2);
}

/*
 * Zero-argument form of Kotlin's Function0, returning a plain Object.
 */
package app.function;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0 {
    Object invoke();
}

/*
 * Runtime-retained marker annotation carrying one boolean that defaults to true.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
    boolean value() default true;
}

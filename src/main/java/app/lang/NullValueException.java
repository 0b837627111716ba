package app.lang;

import kotlin.KotlinNullPointerException;

/**
 * Kotlin's KotlinNullPointerException under the name that the code throws for a value that must
 * not be null (a mask state's missing parent).
 */
public class NullValueException extends KotlinNullPointerException {
    public NullValueException() {
        super();
    }
}

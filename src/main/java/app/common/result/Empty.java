/*
 * Result with no value, shared as the single INSTANCE.
 */
package app.common.result;

public final class Empty implements Result {
    public static final Empty INSTANCE = new Empty();
}

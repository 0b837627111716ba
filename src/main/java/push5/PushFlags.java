/*
 * Holds the Boolean switch that handleRegistration checks before registering.
 */
package push5;

public abstract class PushFlags {
    public static final Boolean ENABLED = Boolean.TRUE;
}

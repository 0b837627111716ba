package androidx.fragment.app;

/**
 * A short-named app class in several roles (the holders that the wiring creates empty, the
 * ApiGateway source of kind 28); each part adds the members that its role's callers use.
 */
public class z_2 {
    public z_2() {
    }
}

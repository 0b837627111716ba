/*
 * Stateless loading state shared as one INSTANCE; with no equals override, checks against it rely
 * on identity.
 */
package result.state;

public final class Loading implements ResultState {
    public static final Loading INSTANCE = new Loading();
}

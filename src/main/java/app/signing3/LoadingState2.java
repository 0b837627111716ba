/*
 * Stateless loading result shared as INSTANCE; identity is its only equality.
 */
package app.signing3;

public final class LoadingState2 implements DocumentResultHolder {
    public static final LoadingState2 INSTANCE = new LoadingState2();
}

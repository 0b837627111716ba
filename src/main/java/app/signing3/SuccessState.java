/*
 * Stateless success result, usable as both result types, shared through INSTANCE.
 */
package app.signing3;

public final class SuccessState implements DocumentResultHolder, AstralDocumentResult {
    public static final SuccessState INSTANCE = new SuccessState();
}

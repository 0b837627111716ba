/*
 * Stateless ready result, usable as both result types, shared through INSTANCE.
 */
package app.signing3;

public final class ReadyState implements DocumentResultHolder, AstralDocumentResult {
    public static final ReadyState INSTANCE = new ReadyState();
}

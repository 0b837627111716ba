package app.signing3;

/**
 * The state of an Astral signing of a document (IdleState, ReadyState, SuccessState).
 */
public interface AstralDocumentResult {
}

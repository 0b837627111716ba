package app.signing3;

/**
 * Marker of the document result holders (CanCopyState, ErrorState, IdentificationInProgressState, IdleState, LoadingState2, ReadyState).
 */
public interface DocumentResultHolder {
}

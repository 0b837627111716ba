package tin.editing.presentation;

/**
 * Marker of the tin editing actions (TinEditingNoneAction).
 */
public interface TinEditingAction {
}

/*
 * Memberless TinEditingAction kept as the single INSTANCE; reuse it.
 */
package tin.editing.presentation;

public final class TinEditingNoneAction implements TinEditingAction {
    public static final TinEditingNoneAction INSTANCE = new TinEditingNoneAction();
}

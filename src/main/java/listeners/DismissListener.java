package listeners;

/**
 * Told when a SwipeDismissView has been dismissed.
 */
public interface DismissListener {
    void onDismissed();
}

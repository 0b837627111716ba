package app.applications3;

/**
 * The applications screen's side effects, which its fragment handles (handleEffect).
 */
public interface ApplicationsNavigationEvent {
}

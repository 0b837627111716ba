package app.components;

/**
 * The component of one activity.
 */
public interface ActivityComponent {
}

package component;

/**
 * Something that holds a piece of the app's generated wiring (the application, an activity): the
 * wiring reaches that component through generatedComponent().
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}

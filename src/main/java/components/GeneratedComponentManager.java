package components;

/** Hub 2's name of something that holds a piece of the app's wiring (component.GeneratedComponentManager). */
public interface GeneratedComponentManager extends component.GeneratedComponentManager {
}

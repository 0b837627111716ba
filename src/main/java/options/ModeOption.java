package options;

/**
 * How the analytics dispatcher treats an event for a sink, by id. As a sending setting: 0 sends
 * every event, any other id only versioned ones. As a send mode: 0 drops "project", 1 applies the
 * statist aliases, 2 sends the event as it is, 3 exposes the project and codegen version and drops
 * the internal "__" parameters, any other id renames "project" to "_project".
 */
public final class ModeOption {
    public final int id;

    public ModeOption(int id) {
        this.id = id;
    }
}

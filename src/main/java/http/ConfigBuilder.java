package http;

/**
 * The settings of one piece of the app's wiring; kind names the piece (16: the error handler's, 17: a response mapper's, 18: the documents', 26: the application's network module).
 */
public final class ConfigBuilder {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}

package app.json4;

/**
 * Converts an object to its JSON text with default settings.
 */
public interface JsonConvertible {
    String toJson();
}

package app.json4;

/**
 * Adds conversion to JSON text under caller-supplied JsonOptions.
 */
public interface JsonConvertibleWithOptions extends JsonConvertible {
    String toJsonWith(JsonOptions jsonOptions);
}

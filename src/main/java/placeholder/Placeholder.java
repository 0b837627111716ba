package placeholder;

/**
 * What a screen shows while it has no content of its own; DefaultPlaceholder is the plain one.
 */
public interface Placeholder {
}

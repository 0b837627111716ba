package domain.source;

/**
 * Common type of the readable and writable sources.
 */
public interface BaseSource {
}

package app.sync3;

/**
 * A type that the fragment component's binding 33 (app.di2.ComponentFactory33) also has; no
 * reader calls anything on it.
 */
public interface SyncTaskProvider {
}

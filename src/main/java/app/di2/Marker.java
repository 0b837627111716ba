/*
 * An empty interface: it declares no methods, constants or nested types.
 */
package app.di2;

public interface Marker {
}

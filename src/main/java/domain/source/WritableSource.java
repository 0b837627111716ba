/*
 * Marker interface over BaseSource; it declares nothing beyond what it inherits.
 */
package domain.source;

public interface WritableSource extends BaseSource {
}

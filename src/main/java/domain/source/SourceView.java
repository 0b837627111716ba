/*
 * Marker interface over ItemSource; it declares nothing beyond what it inherits.
 */
package domain.source;

public interface SourceView extends ItemSource {
}

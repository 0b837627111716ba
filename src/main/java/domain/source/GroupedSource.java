/*
 * Marker interface over SourceView; it declares nothing beyond what it inherits.
 */
package domain.source;

public interface GroupedSource extends SourceView {
}

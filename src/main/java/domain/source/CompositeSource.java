/*
 * Marker interface combining ItemSource, MessageState and ListHolder; it adds no members.
 */
package domain.source;

public interface CompositeSource extends ItemSource, MessageState, ListHolder {
}

/*
 * Marker over ItemSource; listing MessageState again adds nothing, since ItemSource already
 * extends it.
 */
package domain.source;

public interface MutableSource extends ItemSource, MessageState {
}

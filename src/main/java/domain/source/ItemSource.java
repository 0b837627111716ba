/*
 * Source contract: refresh, read items as a raw Collection, and bind a SourceKey to a
 * SourceMarker.
 */
package domain.source;

import java.util.Collection;

import keys.SourceKey;

public interface ItemSource extends MessageState {
    void refresh();

    Collection getItems();

    SourceMarker bind(SourceKey key);
}

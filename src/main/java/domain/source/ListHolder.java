/*
 * Adds one member to MessageState: getList, which returns a raw ArrayList.
 */
package domain.source;

import java.util.ArrayList;

public interface ListHolder extends MessageState {
    ArrayList getList();
}

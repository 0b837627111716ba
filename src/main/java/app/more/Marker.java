/*
 * Empty interface that only extends BaseMarker and adds no members of its own.
 */
package app.more;

import base.BaseMarker;

public interface Marker extends BaseMarker {
}

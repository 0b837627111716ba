/*
 * A ParserNode that holds one other ParserNode, fixed when it is constructed.
 */
package app.parser;

import app.support.ParserNode;

public final class WrapperMarker extends ParserNode {
    public final ParserNode node;

    public WrapperMarker(ParserNode node) {
        this.node = node;
    }
}

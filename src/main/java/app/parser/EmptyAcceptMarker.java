/*
 * Adds nothing to ParserNode; its distinct type is all it carries.
 */
package app.parser;

import app.support.ParserNode;

public final class EmptyAcceptMarker extends ParserNode {
}

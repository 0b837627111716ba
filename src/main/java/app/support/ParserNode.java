package app.support;

/**
 * Common base of the parser's marker nodes (app.parser's accept, leaf and reject markers and the
 * wrapper that holds another node); the markers tell themselves apart by their type alone.
 */
public abstract class ParserNode {
}

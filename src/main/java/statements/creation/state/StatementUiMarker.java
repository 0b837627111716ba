/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package statements.creation.state;

public interface StatementUiMarker {
}

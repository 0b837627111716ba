/*
 * Declares no members, so implementing it only tags a type.
 */
package requisite.form;

public interface RequisiteCreationMarker {
}

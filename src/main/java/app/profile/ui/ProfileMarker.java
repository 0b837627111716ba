/*
 * Empty interface with no members; it declares no behavior.
 */
package app.profile.ui;

public interface ProfileMarker {
}

/*
 * Common base of the screen states Idle and Show; it declares no members.
 */
package app.company.model;

public abstract class UiState {
}

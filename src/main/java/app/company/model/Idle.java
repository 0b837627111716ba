/*
 * Single shared UiState instance used as EventHolder's starting state value.
 */
package app.company.model;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}

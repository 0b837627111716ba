/*
 * Shared supertype for the card list events, such as CardSelected and Failure.
 */
package acquiring.cards;

public abstract class CardsListEvent {
}

/*
 * A data-free event; with no equals override, each instance equals only itself.
 */
package acquiring.cards;

public final class EmptyEvent extends CardsListEvent {
}

/*
 * Holds one source of either of two types and records which one in kind: 0 for primary.Source and
 * 1 for secondary.Source. source is stored as Object, so readers must check kind before casting
 * it.
 */
package app.wiring;

public final class TaggedProvider implements AddressStateFlow {
    public final int kind;
    public final Object source;

    public TaggedProvider(primary.Source source) {
        this.kind = 0;
        this.source = source;
    }

    public TaggedProvider(secondary.Source source) {
        this.kind = 1;
        this.source = source;
    }
}

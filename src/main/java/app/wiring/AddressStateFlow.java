package app.wiring;

/** The type of the wiring's tagged analytics providers (TaggedProvider). */
public interface AddressStateFlow {
}

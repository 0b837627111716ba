/*
 * Holds one shared TaggedHolder, tagged 14, that wraps the LocationDataEvent.NONE validator and is
 * built once when the interface initializes.
 */
package requisites.shared;

import holders.TaggedHolder;

public interface ValidatorDefaults {

    public static final TaggedHolder DEFAULT_VALIDATOR = createDefaultValidator();

    static TaggedHolder createDefaultValidator() {
        final RequestValidator validator = LocationDataEvent.NONE;
        return new TaggedHolder(14, validator);
    }
}

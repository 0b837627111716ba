package suggestions;

/**
 * Maps the address suggestions' addresses between the app's models and the suggestions service's; the
 * address suggestions use case holds one.
 */
public final class SuggestionAddressMapper {
}

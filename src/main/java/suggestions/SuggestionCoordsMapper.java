package suggestions;

/**
 * Maps the address suggestions' coordinates between the app's models and the suggestions service's; the
 * address suggestions use case holds one.
 */
public final class SuggestionCoordsMapper {
}

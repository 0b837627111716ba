package sampling;

import filters.FilterRule;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The analytics sampling: a value by sink class (above 100, the sink skips the events that the
 * filter matches) and the filter.
 */
public final class AddressFormState {
    public final Map<Class<?>, Integer> counts = new LinkedHashMap<>();
    public FilterRule filter = event -> false;
}

package http;

import java.util.HashMap;
import java.util.Map;

/** The headers of a settings request, by name, as they are sent. */
public final class HeaderBuilder {
    public final Map<String, String> map = new HashMap<>();
}

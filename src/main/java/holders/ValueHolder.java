package holders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Holds one value that the wiring hands on: the logging interceptor's map of paths whose logged
 * query is filtered, or the auth client's default handler.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * The request's query as the network analytics log it: for a path that the held map names
     * (with a handler), every parameter containing "phone" is dropped ("a=1&phone=2&b=3" gives
     * "a=1&b=3", and an empty string when none is left); other queries stay as they are.
     */
    public final String filterRequestUrl(HttpUrl requestUrl) {
        String query = requestUrl.encodedQuery();
        String path = requestUrl.encodedPath();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            if (path.startsWith((String) entry.getKey())) {
                if (entry.getValue() != null && query != null) {
                    List<String> kept = new ArrayList<>();
                    for (String parameter : query.split("&")) {
                        if (!parameter.contains("phone")) {
                            kept.add(parameter);
                        }
                    }
                    query = String.join("&", kept);
                }
                break;
            }
        }
        return query;
    }
}

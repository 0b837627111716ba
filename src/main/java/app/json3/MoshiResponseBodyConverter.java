/*
 * Parses a response body into a single value with the given Moshi adapter. A leading UTF-8 byte
 * order mark is skipped first, and any content left after that value is rejected.
 */
package app.json3;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;


import retrofit2.Converter;


import okio.BufferedSource;
import okio.ByteString;

public final class MoshiResponseBodyConverter implements Converter {

    public static final ByteString UTF8_BOM;
    public final JsonAdapter adapter;

    static {
        UTF8_BOM = ByteString.decodeHex("EFBBBF");
    }

    public MoshiResponseBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            Object jsonValue = this.adapter.fromJson(jsonReader);
            // After one value the reader must be at END_DOCUMENT. A body such as {}{} parses the
            // first object and then throws JsonDataException.
            if (jsonReader.peek() == JsonReader.Token.END_DOCUMENT) {
                return jsonValue;
            }
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            // This runs on success and on every exception, so the body is closed whether parsing
            // finished or failed.
            responseBody.close();
        }
    }
}

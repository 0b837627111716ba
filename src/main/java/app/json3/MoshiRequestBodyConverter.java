/*
 * Turns an outgoing object into a JSON request body. The adapter writes the object through a
 * JsonWriter into an in-memory okio Buffer, and the bytes are read out as one ByteString.
 * RequestBody.create then labels them with the fixed JSON UTF-8 media type.
 */
package app.json3;


import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;


public final class MoshiRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter adapter;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        Buffer buffer = new Buffer();
        this.adapter.toJson(JsonWriter.of(buffer), obj);
        // Reading buffer.size() bytes drains the whole buffer into one immutable ByteString.
        ByteString content = buffer.readByteString(buffer.size());
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(MEDIA_TYPE, content);
    }
}

/*
 * Turns a value into a JSON request body. The Gson TypeAdapter writes the value as UTF-8 into an
 * in-memory buffer, and the buffered bytes become a RequestBody tagged with the JSON media type.
 */
package json;

import app.datastore.BufferOutputStream;
import app.http.RequestBody;
import app.http.ResponseBody;
import okio.Buffer2;
import okio.ByteString;
import app.json.stream.JsonStreamWriter;
import app.signin.Converter;
import app.support.AppUtilsKt;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import util.MediaTypes;

public final class GsonRequestBodyConverter implements Converter {
    public static final ResponseBody mediaType = MediaTypes.parse("application/json; charset=UTF-8");
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), utf8);
        JsonStreamWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing before reading matters: OutputStreamWriter keeps encoded bytes until it is
        // flushed or closed, so until then the buffer may lack the end of the JSON.
        jsonWriter.close();
        // Reads buffer.size bytes, so the whole buffer is drained into the body.
        ByteString content = buffer.readByteString(buffer.size);
        AppUtilsKt.checkNotNullParameter(content, "content");
        return new RequestBody(mediaType, content);
    }
}

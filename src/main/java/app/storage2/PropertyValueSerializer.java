/*
 * Encodes single values and string-keyed maps as tagged binary records, decodes them back, and
 * turns stored text into property category and operation constants. writeValue writes an int type
 * tag and then that value's payload. readValue reads the tag and then only the payload that tag
 * implies, so the two methods must share one tag table. deserialize and deserializeMap wrap a byte
 * array in a DataInputStream, decode through readValue, and close the stream whether decoding
 * succeeds or fails.
 */
package app.storage2;

import app.support.AppUtilsKt;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;
import kotlin.io.CloseableKt;

public final class PropertyValueSerializer {
    /**
     * Gson instance with default settings, used only for the JSON payloads of tag 9 arrays.
     */
    public final com.google.gson.Gson gson;

    public PropertyValueSerializer() {
        gson = (new com.google.gson.GsonBuilder()).create();
    }

    public final Serializable deserialize(byte[] bytes) throws IOException {
        Serializable result;
        // Null input gives null without reading anything, but a decoded null value (tags 7 and 8)
        // is rejected with IllegalArgumentException.
        if (bytes == null) {
            result = null;
        } else {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));

            try {
                Serializable value = this.readValue(stream);
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }

                result = value;
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(stream, t);
                }
            }

            CloseableKt.closeFinally(stream, null);
        }

        return result;
    }

    public final LinkedHashMap deserializeMap(byte[] bytes) throws IOException {
        LinkedHashMap result;
        if (bytes == null) {
            result = null;
        } else {
            LinkedHashMap map = new LinkedHashMap();
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));

            DataInputStream dis;
            try {
                dis = stream;
                // The layout is a four-byte entry count followed by that many pairs of a
                // modified-UTF key and a tagged value, and a count of zero or below gives an empty
                // map. For example, count 1, key "a", tag 2 and int 7 decode to {a=7}.
                int count = dis.readInt();
                if (count != 0) {
                    for (int i = 0; i < count; ++i) {
                        String key = stream.readUTF();
                        AppUtilsKt.requireNotNullNamed(key, "key");
                        // A value decoded as null stays in the map as null, and a repeated key
                        // overwrites the earlier value but keeps its first insertion position.
                        map.put(key, this.readValue(stream));
                    }
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(stream, t);
                }
            }

            CloseableKt.closeFinally(stream, null);

            result = map;
        }

        return result;
    }

    // Reads the type tag written by writeValue; tag 9 marks a JSON-encoded array.
    public final Serializable readValue(DataInputStream dis) throws IOException {
        // Tag 1 is modified-UTF text, 2 an int, 3 a long, 4 a double, 5 a float and 6 a boolean.
        // Tags 7 and 8 and any unknown tag return null and read nothing more.
        int type = dis.readInt();

        return (Serializable) (type != 9 ? (type != 1 ? (type != 2 ? (type != 3 ? (type != 4 ? (type != 5 ? (type != 6 ? (type != 7 ? (type != 8 ? null : null) : null) : (Object) Boolean.valueOf(dis.readBoolean())) : (Object) Float.valueOf(dis.readFloat())) : (Object) Double.valueOf(dis.readDouble())) : (Object) Long.valueOf(dis.readLong())) : (Object) Integer.valueOf(dis.readInt())) : (Object) dis.readUTF()) : this.gson.fromJson(dis.readUTF(), Object[].class));
    }

    public final void writeValue(DataOutputStream stream, Object value) throws IOException {
        // The tag is chosen before any payload is written. Null gets 8, and String and Enum both
        // get 1, so an enum reads back as its toString text. A type outside the list gets 7 and no
        // payload. For example, Long 5 writes tag 3 and then eight bytes.
        stream.writeInt(value == null ? 8 : (!(value instanceof String) && !(value instanceof Enum) ? (value instanceof Integer ? 2 : (value instanceof Long ? 3 : (value instanceof Double ? 4 : (value instanceof Float ? 5 : (value instanceof Boolean ? 6 : (value instanceof Object[] ? 9 : 7)))))) : 1));
        if (value instanceof String) {
            String text = (String) value;
            stream.writeUTF(text);
        } else if (value instanceof Enum) {
            stream.writeUTF(value.toString());
        } else if (value instanceof Integer) {
            stream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.writeLong(((Number) value).longValue());
        } else if (value instanceof Double) {
            stream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Float) {
            stream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Boolean) {
            stream.writeBoolean(((Boolean) value).booleanValue());
        } else if (value instanceof Object[]) {
            // The array is stored as one JSON string, so writeUTF throws UTFDataFormatException if
            // the encoded JSON is longer than 65535 bytes. The same limit applies to String and
            // Enum text.
            String json = this.gson.toJson(value);
            AppUtilsKt.requireNotNullNamed(json, "gson.toJson(this)");

            stream.writeUTF(json);
        }
    }

    public static final UserPropertyCategory parseCategory(String text) {
        UserPropertyCategory result;
        if (text == null) {
            result = null;
        } else {
            // Compares the text with getTextRepresentation of DEFAULT, AB_GROUP and FEATURE_FLAG
            // in that order. The first match wins, and no match throws IllegalStateException
            // naming the value.
            UserPropertyCategory category = UserPropertyCategory.DEFAULT;
            String representation = category.getTextRepresentation();
            if (AppUtilsKt.equalsNullable(text, representation)) {
                result = category;
            } else {
                category = UserPropertyCategory.AB_GROUP;
                representation = category.getTextRepresentation();
                if (AppUtilsKt.equalsNullable(text, representation)) {
                    result = category;
                } else {
                    category = UserPropertyCategory.FEATURE_FLAG;
                    representation = category.getTextRepresentation();
                    if (!AppUtilsKt.equalsNullable(text, representation)) {
                        StringBuilder builder = new StringBuilder();
                        String message = "Failed to convert String to UserPropertyCategory, unknown value: ";
                        throw (new IllegalStateException(builder.append(message).append(text).toString()));
                    }

                    result = category;
                }
            }
        }

        return result;
    }

    public static final PropertyOperation parseOperation(String text) {
        PropertyOperation result;
        if (text == null) {
            result = null;
        } else {
            // Same scheme as parseCategory, matched against getTitle of APPEND, SET and INCREMENT
            // in that order.
            PropertyOperation operation = PropertyOperation.APPEND;
            String title = operation.getTitle();
            if (AppUtilsKt.equalsNullable(text, title)) {
                result = operation;
            } else {
                operation = PropertyOperation.SET;
                title = operation.getTitle();
                if (AppUtilsKt.equalsNullable(text, title)) {
                    result = operation;
                } else {
                    operation = PropertyOperation.INCREMENT;
                    title = operation.getTitle();
                    if (!AppUtilsKt.equalsNullable(text, title)) {
                        StringBuilder builder = new StringBuilder();
                        String message = "Failed to convert String to PropertyOperation, unknown value: ";
                        throw (new IllegalStateException(builder.append(message).append(text).toString()));
                    }

                    result = operation;
                }
            }
        }

        return result;
    }
}

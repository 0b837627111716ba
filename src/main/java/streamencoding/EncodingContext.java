/*
 * Each encode call reaches its output through a few shared helpers. encodeObject picks the branch
 * by the value's runtime type. Numbers go through encodeLong or encodeDouble, and text and byte
 * arrays go through bytes. Nested objects and map entries are written by a fresh EncodingContext
 * into a buffer, which is then written as one length-delimited field. The only state kept between
 * calls is the tags map, so automatic field numbers depend on the order in which untagged fields
 * are first seen by this instance.
 */
package streamencoding;

import encoding.FieldDescriptor;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes an object's fields in the protocol buffers wire format: numbers as varints (doubles as
 * fixed 64 bits), strings and bytes length-delimited, nested objects through their class's object
 * encoder as length-delimited messages, collections and maps as repeated fields. A field's number is
 * its descriptor's "tag" property, or else its place among the fields of its message (from 1).
 * Unset values (null, 0, false, empty) are not written.
 */
public final class EncodingContext implements FieldEncoder {
    private final OutputStream out;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, Object> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    /**
     * Automatic field numbers for descriptors without a "tag" property, kept per instance; each
     * nested context starts its own numbering again from 1.
     */
    private final Map<FieldDescriptor, Integer> tags = new HashMap<>();
    /**
     * MAP_KEY and MAP_VALUE carry explicit tags, so a map entry's key is always field 1 and its
     * value field 2, whatever the automatic numbering is.
     */
    private static final FieldDescriptor MAP_KEY = new FieldDescriptor("key", java.util.Collections.singletonMap("tag", 1));
    private static final FieldDescriptor MAP_VALUE = new FieldDescriptor("value", java.util.Collections.singletonMap("tag", 2));

    public EncodingContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * An explicit numeric tag is used as given and never enters the map, so only untagged fields
     * count. For example, if field a has tag 5 and field b has none, b gets 1.
     */
    private int tag(FieldDescriptor field) {
        Object tag = field.properties.get("tag");
        if (tag instanceof Number) return ((Number) tag).intValue();
        Integer known = tags.get(field);
        if (known == null) {
            known = tags.size() + 1;
            tags.put(field, known);
        }
        return known;
    }

    /**
     * Seven bits per byte, low bits first, with the high bit set on every byte but the last. For
     * 300 this writes 0xAC then 0x02. Negative values take ten bytes, because the unsigned shift
     * finally clears the sign bits.
     */
    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * The key packs the field number above the 3-bit wire type. Field 1 with wire type 2 gives (1
     * << 3) | 2 = 10.
     */
    private void key(FieldDescriptor field, int wireType) throws IOException {
        writeVarint(((long) tag(field) << 3) | wireType);
    }

    /**
     * The length is the byte count, so a UTF-8 string's written length can exceed its char count.
     */
    private void bytes(FieldDescriptor field, byte[] value) throws IOException {
        key(field, 2);
        writeVarint(value.length);
        out.write(value);
    }

    @Override
    public FieldEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException {
        return encodeInt(field, value ? 1 : 0);
    }

    @Override
    public FieldEncoder encodeDouble(FieldDescriptor field, double value) throws IOException {
        // The tag is claimed before the zero check, so a skipped field still keeps its automatic
        // number and later fields don't shift.
        tag(field);
        // -0.0 compares equal to 0 and is skipped, while NaN is not equal to 0 and is written.
        if (value == 0) return this;
        key(field, 1);
        long bits = Double.doubleToLongBits(value);
        // Writes the 8 bytes lowest first (little-endian).
        for (int i = 0; i < 8; i++) out.write((int) (bits >>> (8 * i)) & 0xFF);
        return this;
    }

    @Override
    public FieldEncoder encodeInt(FieldDescriptor field, int value) throws IOException {
        // The int is sign-extended, so -1 becomes a ten-byte varint.
        return encodeLong(field, value);
    }

    @Override
    public FieldEncoder encodeLong(FieldDescriptor field, long value) throws IOException {
        tag(field);
        if (value == 0) return this;
        key(field, 0);
        writeVarint(value);
        return this;
    }

    @Override
    public FieldEncoder encodeObject(FieldDescriptor field, Object value) throws IOException {
        tag(field);
        if (value == null) return this;
        // An empty string is skipped, but the emptiness check counts chars, while the bytes
        // written are UTF-8.
        if (value instanceof CharSequence) {
            if (((CharSequence) value).length() > 0) bytes(field, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            if (((byte[]) value).length > 0) bytes(field, (byte[]) value);
        } else if (value instanceof Boolean) {
            encodeBoolean(field, (Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            encodeDouble(field, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue());
        } else if (value instanceof Enum) {
            // Ordinal 0 is 0, so the first constant of an enum is never written.
            encodeInt(field, ((Enum<?>) value).ordinal());
        } else if (value instanceof Iterable) {
            // Each element is written under the same field number, and null elements are skipped
            // by the null check above. An empty collection writes nothing but still claims its
            // tag.
            for (Object item : (Iterable<?>) value) encodeObject(field, item);
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) encodeObject(field, entry);
        } else if (value instanceof Map.Entry) {
            // A map entry is a message of its key (field 1) and value (field 2).
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            // Unlike scalars, an entry is written even when its key and value are both unset, as a
            // zero-length message.
            EncodingContext entry = new EncodingContext(nested, objectEncoders, valueEncoders, fallbackEncoder);
            entry.encodeObject(MAP_KEY, ((Map.Entry<?, ?>) value).getKey());
            entry.encodeObject(MAP_VALUE, ((Map.Entry<?, ?>) value).getValue());
            bytes(field, nested.toByteArray());
        } else {
            // Lookup is by exact class, so a subclass without its own registered encoder goes to
            // fallbackEncoder.
            ObjectEncoder encoder = objectEncoders.get(value.getClass());
            if (encoder == null) encoder = fallbackEncoder;
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            // The nested message is buffered first because its length must be written before its
            // bytes.
            encoder.encode(value, new EncodingContext(nested, objectEncoders, valueEncoders, fallbackEncoder));
            bytes(field, nested.toByteArray());
        }
        return this;
    }
}

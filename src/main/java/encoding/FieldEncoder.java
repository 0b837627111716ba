/*
 * Fluent contract for writing named fields. Each method writes one value under a FieldDescriptor
 * and returns an encoder so calls can be chained, and a write failure surfaces as IOException.
 */
package encoding;

import java.io.IOException;

public interface FieldEncoder {
    FieldEncoder encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    FieldEncoder encodeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    FieldEncoder encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    FieldEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    FieldEncoder encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}

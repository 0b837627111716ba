/*
 * Exposes json-smart's ready-made array readers as constants, one pair for each element type: a
 * reader that builds a primitive array and a reader that builds an array of wrappers. Each field
 * holds the ArraysMapper singleton itself, so a lookup by one of these names reaches json-smart's
 * own reader and its behaviour.
 */
package writers;

import net.minidev.json.writer.ArraysMapper;
import net.minidev.json.writer.JsonReaderI;

/** json-smart's mappers of JSON arrays to Java arrays, under the names the mapper registry uses. */
public final class ArrayEncoders {
    /**
     * Names without BOXED_ hold the MAPPER_PRIM_ readers, which fill primitive arrays such as
     * int[]. Their BOXED_ partners hold the readers that fill wrapper arrays such as Integer[].
     */
    public static final JsonReaderI INT_ARRAY = ArraysMapper.MAPPER_PRIM_INT;
    public static final JsonReaderI BOXED_INT_ARRAY = ArraysMapper.MAPPER_INT;
    public static final JsonReaderI LONG_ARRAY = ArraysMapper.MAPPER_PRIM_LONG;
    public static final JsonReaderI BOXED_LONG_ARRAY = ArraysMapper.MAPPER_LONG;
    public static final JsonReaderI BYTE_ARRAY = ArraysMapper.MAPPER_PRIM_BYTE;
    public static final JsonReaderI BOXED_BYTE_ARRAY = ArraysMapper.MAPPER_BYTE;
    public static final JsonReaderI CHAR_ARRAY = ArraysMapper.MAPPER_PRIM_CHAR;
    public static final JsonReaderI BOXED_CHAR_ARRAY = ArraysMapper.MAPPER_CHAR;
    public static final JsonReaderI FLOAT_ARRAY = ArraysMapper.MAPPER_PRIM_FLOAT;
    public static final JsonReaderI BOXED_FLOAT_ARRAY = ArraysMapper.MAPPER_FLOAT;
    public static final JsonReaderI DOUBLE_ARRAY = ArraysMapper.MAPPER_PRIM_DOUBLE;
    public static final JsonReaderI BOXED_DOUBLE_ARRAY = ArraysMapper.MAPPER_DOUBLE;
    /**
     * Booleans follow the same pattern: MAPPER_PRIM_BOOL fills boolean[] and MAPPER_BOOL fills
     * Boolean[].
     */
    public static final JsonReaderI BOOLEAN_ARRAY = ArraysMapper.MAPPER_PRIM_BOOL;
    public static final JsonReaderI BOXED_BOOLEAN_ARRAY = ArraysMapper.MAPPER_BOOL;
}

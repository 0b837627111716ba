package classfile;

import java.util.HashMap;
import java.util.Map;

/**
 * The constant pool of a class file being written: each UTF-8 constant gets one index (from 1), and
 * asking again for the same text gives the same index.
 */
public final class ConstantPool {
    public final int majorVersion;
    private final Map<String, Integer> utf8 = new HashMap<>();
    private int next = 1;

    public ConstantPool(int majorVersion) {
        this.majorVersion = majorVersion;
    }

    public int newUtf8(String value) {
        Integer index = utf8.get(value);
        if (index == null) {
            index = next++;
            utf8.put(value, index);
        }
        return index;
    }
}

/*
 * Names one encoded field and carries its property map. Equality and hashing use both parts, so
 * two descriptors with the same name but different properties are distinct map keys.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

import app.storage2.SessionDao;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static SessionDao builder(String name) {
        return new SessionDao(name, 22);
    }

    /**
     * Descriptors made here share an empty immutable map, so one equals any other descriptor with
     * the same name and no properties.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the name hash plus the map hash; both fields feed the sum, which
        // keeps it consistent with equals.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}

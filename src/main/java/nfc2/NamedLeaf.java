/*
 * Leaf node holding bytes: find returns the data array, not the node itself, when the name
 * matches, and null otherwise.
 */
package nfc2;

public class NamedLeaf implements NamedNode {
    public byte[] data;
    public String name;

    @Override
    public final Object find(String name) {
        return this.name.equals(name) ? this.data : null;
    }

    @Override
    public final String getName() {
        return name;
    }


    @Override
    public final String toString() {
        return "[" + name + ": " + data + "]";
    }
}

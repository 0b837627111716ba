/*
 * Named tree node whose children map holds further nodes: find returns this group when the name
 * matches, otherwise searches children depth-first and returns the first non-null hit, taken in
 * HashMap iteration order, so with duplicate names which match wins is unspecified.
 */
package nfc2;

import java.util.Collection;
import java.util.HashMap;

public final class NamedGroup implements NamedNode {
    /**
     * Values must be NamedNode, since find's loop casts each one.
     */
    public HashMap children;
    public String name;

    @Override
    public final Object find(String name) {
        if (this.name.equals(name))
            return this;
        else {
            Object result = null;
            Collection<NamedNode> values = children.values();
            for (NamedNode value : values) {
                result = value.find(name);
                if (result != null)
                    break;
            }
            return result;
        }
    }

    @Override
    public final String getName() {
        return name;
    }


    @Override
    public final String toString() {
        return "[" + name + "]";
    }
}

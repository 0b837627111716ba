/*
 * Wraps one kotlin-reflect SmartSet and passes each of the five overrides straight to it.
 * AbstractSet and AbstractCollection build the other Set operations, such as equals, hashCode and
 * removeAll, from iterator, size and contains.
 */
package app.smartset;

import java.util.AbstractSet;
import java.util.Iterator;

/** kotlin-reflect's small insertion-ordered set, under the name its callers use. */
public final class SmartSet extends AbstractSet {

    /**
     * The set is created empty, and each wrapper owns its own set.
     */
    private final kotlin.reflect.jvm.internal.impl.utils.SmartSet set = kotlin.reflect.jvm.internal.impl.utils.SmartSet.create();

    @Override
    public boolean add(Object element) {
        return set.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public void clear() {
        set.clear();
    }
}

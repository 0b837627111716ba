package builders;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Kotlin's list builder (kotlin.collections.builders.ListBuilder, behind buildList) under its short
 * name: a list filled in place, then built, after which it reads only.
 */
public final class FormParts extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkNotBuilt();
        modCount++;
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkNotBuilt();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkNotBuilt();
        modCount++;
        return items.remove(index);
    }

    /** Freezes the list and returns it. */
    public FormParts build() {
        built = true;
        return this;
    }

    private void checkNotBuilt() {
        if (built) {
            throw new UnsupportedOperationException("The list is built: it reads only");
        }
    }
}

package immutable;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that cannot change once built (Guava's ImmutableSet under the wiring's name), in the
 * order of its elements; construct takes the first n of the given elements.
 */
public final class FixedSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private FixedSet(Set<E> elements) {
        this.elements = elements;
    }

    public static FixedSet construct(int n, Object... elements) {
        return new FixedSet<>(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(Arrays.copyOf(elements, n)))));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}

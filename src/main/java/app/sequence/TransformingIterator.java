/*
 * Iterates a TransformingSequence lazily, mapping each element of the source iterator through the
 * sequence's transformer as next is called, and refuses removal.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator<Object>, KMappedMarker {
    public final Iterator iterator;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        // The source iterator is taken once here, so each new iterator starts a fresh pass over
        // the source.
        this.iterator = transformingSequence.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The transformer runs once per element and only when next is called, since hasNext never
        // invokes it.
        return this.sequence.transformer.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

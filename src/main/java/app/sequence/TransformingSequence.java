/*
 * Pairs a source sequence with a transformer, and each iterator call returns a fresh
 * TransformingIterator that maps elements lazily.
 */
package app.sequence;

import app.support.AppUtilsKt;

import java.util.Iterator;

import app.function.UnaryFunction;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final UnaryFunction transformer;

    public TransformingSequence(Sequence sequence, UnaryFunction transformer) {
        // Only the transformer is null-checked, and the source is stored as given.
        AppUtilsKt.checkNotNullParameter(transformer, "transformer");
        this.source = sequence;
        this.transformer = transformer;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}

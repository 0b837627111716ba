package app.sequence;

import app.support.AppUtilsKt;

import java.util.Iterator;

import app.function.UnaryFunction;

public final class TransformingSequence implements MessageState {
    public final MessageState source;
    public final UnaryFunction transformer;

    /**
     * Only transformer is checked for null. A null source fails only once iterator() is called.
     */
    public TransformingSequence(MessageState sequence, UnaryFunction transformer) {
        AppUtilsKt.checkNotNullParameter(transformer, "transformer");
        this.source = sequence;
        this.transformer = transformer;
    }

    @Override // app.sequence.MessageState
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}

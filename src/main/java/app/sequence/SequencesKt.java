/*
 * Builds sequences from a seed and step function, from a value provider or from an iterator, and
 * splits a sequence into a source and a transformer for flattening. The provider and iterator
 * forms wrap their result in AddressStateFlow.
 */
package app.sequence;

import app.support.AppUtilsKt;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.dispatch4.DispatchLambda;

import app.common.CommonKt;

import app.collections.IteratorSequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public abstract class SequencesKt extends CommonKt {
    public static Sequence generateSequence(Object initialState, UnaryFunction nextFunction) {
        // A null seed yields EmptySequence at once and nextFunction is never stored. Otherwise the
        // seed is wrapped in DispatchLambda to serve as the first-value provider.
        return initialState == null ? EmptySequence.INSTANCE : new SendTokenContinuation(new DispatchLambda(9, initialState), nextFunction);
    }

    public static Sequence sequenceFromProvider(NullaryFunction initialValueProvider) {
        Sequence sendTokenContinuation = new SendTokenContinuation(initialValueProvider, new DelegateLambda(0, initialValueProvider));
        // The instanceof check wraps only when the sequence is not already an AddressStateFlow,
        // which avoids a double wrap.
        return !(sendTokenContinuation instanceof AddressStateFlow) ? new AddressStateFlow(sendTokenContinuation) : sendTokenContinuation;
    }

    public static Sequence asSequence(Iterator iterator) {
        AppUtilsKt.checkNotNullParameter(iterator, "<this>");
        Sequence iteratorSequence = new IteratorSequence(3, iterator);
        return !(iteratorSequence instanceof AddressStateFlow) ? new AddressStateFlow(iteratorSequence) : iteratorSequence;
    }

    // A transforming sequence is unwrapped so its source and transformer are used directly
    public static final ButtonClickListener toFlattenable(Sequence messageState) {
        SequencePolicy sequencePolicy = SequencePolicy.TRANSFORMED;
        // Both branches pass TRANSFORMED as the third argument, while a plain sequence gets PLAIN
        // in the transformer slot.
        return messageState instanceof TransformingSequence ? new ButtonClickListener(((TransformingSequence) messageState).source, ((TransformingSequence) messageState).transformer, sequencePolicy) : new ButtonClickListener(messageState, SequencePolicy.PLAIN, sequencePolicy);
    }
}

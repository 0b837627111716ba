package app.sequence;

/** Other name of kotlin.sequences.Sequence: a lazily iterated sequence of values. */
public interface MessageState extends kotlin.sequences.Sequence {
}

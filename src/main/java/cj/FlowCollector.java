package cj;

/** Other name of kotlinx.coroutines.flow.FlowCollector: emit receives each value of a flow. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}

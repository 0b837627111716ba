package kg;

/** Other name of kotlin.jvm.internal.FunctionAdapter: the function that an adapter hands on to. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}

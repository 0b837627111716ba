package kg;

/** Short name of kotlin.jvm.internal.FunctionAdapter: a the function that an adapter (such as a SAM wrapper) hands on to. */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function a();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return a();
    }
}

package androidx.lifecycle;

/**
 * Short name of the library's ViewModel, as the code extends it: c is onCleared.
 */
public abstract class n1_2 extends ViewModel {
    @Override
    protected void onCleared() {
        c();
    }

    public void c() {
    }
}

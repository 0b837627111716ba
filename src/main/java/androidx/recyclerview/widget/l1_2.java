package androidx.recyclerview.widget;

/**
 * Short name of the library's RecyclerView.OnScrollListener, as the code extends it: a base class
 * that hands onScrolled on to b.
 */
public abstract class l1_2 extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}

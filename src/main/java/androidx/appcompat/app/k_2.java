package androidx.appcompat.app;

/**
 * A number and a value under this short name: the status and body of a settings answer
 * (b the HTTP status, c the body text), or the size limit of an LRU map (b).
 */
public final class k_2 {
    public final int b;
    public final Object c;

    public k_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }
}

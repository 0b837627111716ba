package dispatch;

/**
 * A subscription that its holder can end: dispose releases what the source holds for it. The
 * single-value sources of reactive.single hand one to each observer's onSubscribe.
 */
public interface Disposable {
    void dispose();
}

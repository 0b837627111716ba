/*
 * Wraps another AddressStore and passes every image query to it unchanged. The one added behavior
 * is in close: after the wrapped store closes, each registered ImageProxyListener is told about
 * it. The listener set is shared state guarded by lock. close copies the set while holding the
 * lock, then calls the listeners outside it, so a listener that changes the set while being called
 * does not disturb the loop.
 */
package app.capture;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImageProxy implements AddressStore {
    public final AddressStore delegate;
    public final Object lock = new Object();
    /**
     * Raw set of ImageProxyListener entries; close reads it only while holding lock.
     */
    public final HashSet listeners = new HashSet();

    public ForwardingImageProxy(AddressStore addressStore) {
        this.delegate = addressStore;
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public void close() {
        try {
            // The delegate is closed first, so listeners are told only after the wrapped image is
            // closed; if this call throws, no listener is notified.
            this.delegate.close();
            HashSet hashSet = new HashSet();
            synchronized (this.lock) {
                hashSet.addAll(this.listeners);
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((ImageProxyListener) it.next()).onImageClosed(this);
            }
        } catch (Throwable thrown) {
            // A failure from the delegate or from any listener propagates unchanged, and the
            // listeners after the failing one are not called.
            throw rethrow(thrown);
        }
    }

    @Override
    public HandleLocationActionContinuation getInfo() {
        return this.delegate.getInfo();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    // Rethrows any throwable unchanged, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Binds Glide image loads to an ImageView. The active request is kept in a keyed view tag. Size
 * requests are answered at once when layout already gives usable dimensions; otherwise they are
 * queued in SizeDetector until a pre-draw pass. The load callbacks swap the placeholder, error and
 * result images. An Animatable result is started on arrival and follows onStart and onStop until
 * it is cleared.
 */
package viewtarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

import ru.selvotec.R;

import requests.Request;

import listeners.ButtonClickListener;

public abstract class ImageViewTarget extends TargetBase {
    /**
     * The current result if it is Animatable, else null; onStart and onStop act on it.
     */
    public Animatable animatable;
    public final View view;
    public final SizeDetector sizeDetector;

    public ImageViewTarget(ImageView obj) {
        this.view = obj;
        this.sizeDetector = new SizeDetector(obj);
    }

    @Override
    public final Request getRequest() {
        // A foreign object under this tag throws, since the target can no longer tell which
        // request owns the view.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void setRequest(Request request) {
        // A keyed tag leaves the view's plain tag free for other code.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        SizeDetector sizeDetector = this.sizeDetector;
        View view = sizeDetector.view;
        int paddingLeft = view.getPaddingLeft();
        int horizontalPadding = view.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int paramWidth = layoutParams != null ? layoutParams.width : 0;
        // Width comes from the measured width, the layout width (0 when there are no layout
        // params) and the left plus right padding; height is found the same way below.
        int width = sizeDetector.computeDimension(view.getWidth(), paramWidth, horizontalPadding);
        View view2 = sizeDetector.view;
        int paddingTop = view2.getPaddingTop();
        int verticalPadding = view2.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        int paramHeight = layoutParams2 != null ? layoutParams2.height : 0;
        int height = sizeDetector.computeDimension(view2.getHeight(), paramHeight, verticalPadding);
        // A dimension is usable if it is positive or Integer.MIN_VALUE, Glide's original-size
        // marker. Example: width 0 with height 200 waits for a pre-draw pass, while width
        // MIN_VALUE with height 300 is answered now.
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            // size not known yet: wait for the next pre-draw pass
            ArrayList callbacks = sizeDetector.callbacks;
            // The contains check keeps a callback from being queued twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // One pre-draw listener per detector serves all queued callbacks.
            if (sizeDetector.preDrawListener == null) {
                view2.getViewTreeObserver().addOnPreDrawListener(sizeDetector.preDrawListener = new ButtonClickListener(sizeDetector));
            }
        } else {
            ((com.bumptech.glide.request.a_2) callback).m(width, height);
        }
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback callback) {
        // Only drops the callback; the pre-draw listener stays until the resource is cleared.
        this.sizeDetector.callbacks.remove(callback);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Releases the previous resource and its animatable reference before the placeholder
        // shows.
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Same order as onLoadStarted, but with the error drawable.
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceCleared(Drawable placeholder) {
        SizeDetector sizeDetector = this.sizeDetector;
        ViewTreeObserver viewTreeObserver = sizeDetector.view.getViewTreeObserver();
        // Removing a listener from a dead observer would throw, so it is removed only while the
        // observer is alive; the field and the queue are reset either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDetector.preDrawListener);
        }
        sizeDetector.preDrawListener = null;
        sizeDetector.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        // The animation is stopped above before its reference is dropped here.
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object obj) {
        // obj must match resourceType: a Bitmap for type 0, a Drawable otherwise.
        setResourceInternal(obj);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void setResourceInternal(Object obj) {
        // Assumes every concrete subclass is a TypedImageViewTarget; any other subclass fails this
        // cast.
        TypedImageViewTarget typedTarget = (TypedImageViewTarget) this;
        int resourceType = typedTarget.resourceType;
        View view = typedTarget.view;
        // resource type 0 holds bitmaps, any other type drawables
        switch (resourceType) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    ((ImageView) view).setImageBitmap(bitmap);
                    break;
                }
            default:
                {
                    Drawable drawable = (Drawable) obj;
                    ((ImageView) view).setImageDrawable(drawable);
                    break;
                }
        }
        // An Animatable result starts immediately and is remembered for onStart and onStop; any
        // other result, including null, clears the reference.
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    public final String describe() {
        // toString returns this text: "Target for: " followed by the view's own string.
        return "Target for: " + this.view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}

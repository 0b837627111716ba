/*
 * Puts loaded drawables into an ImageView and keeps any animated drawable in step with a
 * lifecycle. onStart and onStop flip isRunning, and updateAnimation starts or stops the current
 * drawable to match. setDrawable stops the outgoing animation before the swap, so a replaced
 * animation does not keep running.
 */
package ui.imageview;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.support.AppUtilsKt;

public final class ImageViewTarget implements Target, DefaultLifecycleObserver, ViewTarget {
    public final ImageView view;
    /**
     * True between onStart and onStop; a drawable starts animating only while this is true.
     */
    public boolean isRunning;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public final void onSuccess(Drawable result) {
        AppUtilsKt.checkNotNullParameter(result, "result");
        setDrawable(result);
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = view;
        Drawable d = imageView.getDrawable();
        Animatable a = null;
        if (d instanceof Animatable) {
            a = (Animatable) d;
        }
        if (a != null) {
            // The old drawable is stopped here because updateAnimation only acts on the drawable
            // that replaces it.
            a.stop();
        }
        imageView.setImageDrawable(drawable);
        updateAnimation();
    }

    public final void updateAnimation() {
        Drawable d = view.getDrawable();
        Object obj = null;
        if (d instanceof Animatable) {
            obj = d;
        }
        Animatable animatable = (Animatable) obj;
        // Drawables that are not Animatable are left untouched.
        if (animatable == null) {
        } else {
            if (isRunning) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two targets are equal when they wrap views that are equal, and hashCode uses the same
        // view.
        return this == other ||
                ((other instanceof ImageViewTarget)
                        && AppUtilsKt.equalsNullable(view, ((ImageViewTarget) other).view));
    }

    @Override
    public int hashCode() {
        return view.hashCode();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AppUtilsKt.checkNotNullParameter(owner, "owner");
        isRunning = true;
        // Starts the current drawable immediately if it is Animatable, rather than waiting for the
        // next setDrawable.
        updateAnimation();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isRunning = false;
        updateAnimation();
    }

    @Override
    public String toString() {
        return "ImageViewTarget(view=" + view + ")";
    }
}

package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Short name of ContextCompat's drawable lookup. */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    /** ContextCompat.getDrawable: the drawable [id] for the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

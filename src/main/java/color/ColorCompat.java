package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's colour lookup: the colour of a resource in the context's theme. */
public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Short name of AppCompat's resource manager, as the code calls it: c is get(), e getDrawable. */
public final class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();

    public static t2_2 c() {
        return INSTANCE;
    }

    public Drawable e(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}

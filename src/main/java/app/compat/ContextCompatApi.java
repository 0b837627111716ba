package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Other name of androidx's ContextCompat. */
public final class ContextCompatApi {
    private ContextCompatApi() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}

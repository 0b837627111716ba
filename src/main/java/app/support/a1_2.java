package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.R;

/**
 * Short name of the shared helpers: kotlin's Intrinsics checks and the context helpers of
 * AppUtilsKt. Each member hands on to the library's function or does the same small work.
 */
public final class a1_2 {
    private a1_2() {
    }

    /** Throws IllegalStateException with the message when the condition fails. */
    public static void k(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The pixel size of a dimension resource. */
    public static int q(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The color that a theme attribute names: a color value as is, else the color resource. */
    public static int r(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int type = typedValue.type;
        if (TypedValue.TYPE_FIRST_COLOR_INT <= type && type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typedValue.data;
        }
        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    /** Opens the uri in a browser; with none to open it, a short toast is shown instead. */
    public static void x(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, R.string.core_browser_not_found_error, Toast.LENGTH_SHORT).show();
        }
    }
}

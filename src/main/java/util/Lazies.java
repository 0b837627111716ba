package util;

import android.content.res.Resources;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Small view and coroutine helpers under the name the code calls them by. */
public final class Lazies {
    private Lazies() {
    }

    /** Density-independent pixels to whole pixels of the screen. */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}

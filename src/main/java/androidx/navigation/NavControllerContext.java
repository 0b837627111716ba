package androidx.navigation;

import android.content.Context;

/**
 * The context that a NavController was made with (its activity). Navigation 2.3, which this build
 * links, keeps NavController's getContext() to its own package; later versions make it public.
 */
public final class NavControllerContext {
    private NavControllerContext() {
    }

    public static Context of(NavController controller) {
        return controller.getContext();
    }
}

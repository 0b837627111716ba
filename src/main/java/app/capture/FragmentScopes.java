package app.capture;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Short name of shared helpers: the lifecycle-runtime-ktx scope of a lifecycle owner. */
public final class FragmentScopes {
    private FragmentScopes() {
    }

    /** Whether the config is the hardware one (API 26+), which no mutable bitmap can have. */
    public static boolean isHardware(android.graphics.Bitmap.Config config) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && config == android.graphics.Bitmap.Config.HARDWARE;
    }
}

/*
 * Builds a component when d is called with a container, and the kind field chooses how. Kind 0
 * reads the Android Context from the container and returns a LibraryVersion named by name. Its
 * version text comes from the context and depends on the payload's own kind. Any other kind hands
 * creation to a wrapped component's factory inside an Android trace section named by name. All
 * three fields are set once in the constructor, so each instance always takes the same branch.
 */
package app.library.versions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.g4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import app.device.Dispatcher;

import app.dispatch5.f_2;

public final class ComponentFactory implements f_2 {
    /**
     * 0 selects the library-version branch in d; every other value selects the traced delegation.
     */
    public final int kind;
    public final String name;
    /**
     * Must match kind: a LocationDataEvent for kind 0, an sa.b_2 for any other kind, or the casts
     * in d throw ClassCastException.
     */
    public final Object payload;

    public ComponentFactory(String str, int i, Object obj) {
        this.kind = i;
        this.name = str;
        this.payload = obj;
    }

    @Override // sa.f_2
    public final Object d(g4_2 componentContainer) {
        int i = this.kind;
        Object obj = this.payload;
        String str2 = this.name;
        switch (i) {
            case 0:
                LocationDataEvent locationDataEvent = (LocationDataEvent) obj;
                Context context = (Context) componentContainer.a(Context.class);
                // Stays as the version when no branch below finds a value.
                String str3 = "";
                int i2 = ((Dispatcher) locationDataEvent).kind;
                // Payload kind 25 gives targetSdkVersion and 26 gives minSdkVersion. Kind 27 gives
                // a form-factor name, and any other value gives text derived from the installer
                // package name.
                if (i2 != 25) {
                    if (i2 != 26) {
                        switch (i2) {
                            case 27:
                                int i3 = Build.VERSION.SDK_INT;
                                // Features are tested in the order tv, watch, auto, embedded, and
                                // the first match wins, so a device reporting both television and
                                // automotive yields "tv"; embedded is only tested on API 26 and
                                // above.
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                    str3 = "tv";
                                    break;
                                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                    str3 = "watch";
                                    break;
                                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    str3 = "auto";
                                    break;
                                } else if (i3 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                    str3 = "embedded";
                                    break;
                                }
                                break;
                            default:
                                // The platform returns null here when no installer is recorded,
                                // and then the version keeps its default.
                                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    str3 = FirebaseCommonRegistrar.a(installerPackageName);
                                    break;
                                }
                                break;
                        }
                    } else {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, hence the SDK
                        // check.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            str3 = String.valueOf(applicationInfo.minSdkVersion);
                        }
                    }
                } else {
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        str3 = String.valueOf(applicationInfo2.targetSdkVersion);
                    }
                }
                return new LibraryVersion(str2, str3);
            default:
                sa.b_2 componentWrapper = (sa.b_2) obj;
                try {
                    // The finally block ends the section even when the delegate throws, which
                    // keeps begin and end paired on this thread.
                    Trace.beginSection(str2);
                    return componentWrapper.f.d(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }
}

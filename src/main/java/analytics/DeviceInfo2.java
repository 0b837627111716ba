/*
 * Reads the device manufacturer, model, OS release and brand from android.os.Build once, at
 * construction, into final fields. optedOut is always false, and tag and label stay null until
 * they are assigned.
 */
package analytics;

import android.content.Context;
import android.os.Build;

/**
 * Device manufacturer, model, OS version and brand.
 */
public final class DeviceInfo2 implements EventMarker {
    public final Context context;
    public final boolean optedOut;
    public String tag;
    public String label;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String brand;

    public DeviceInfo2(Context context) {
        this.context = context;
        optedOut = false;
        String s = Build.MANUFACTURER;
        manufacturer = s;
        String s1 = Build.MODEL;
        model = s1;
        String s2 = Build.VERSION.RELEASE;
        osVersion = s2;
        String s3 = Build.BRAND;
        brand = s3;
    }

}

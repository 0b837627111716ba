package app.scan;

import android.os.Build;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;

import java.util.Collection;

/** Shared static helpers of several libraries under one name. */
public final class BrandFlags {

    private BrandFlags() {
    }

    /** The JOSE library's message for an algorithm outside the supported ones. */
    public static String unsupportedAlgorithmMessage(JWSAlgorithm alg, Collection<JWSAlgorithm> supported) {
        return AlgorithmSupportMessage.unsupportedJWSAlgorithm(alg, supported);
    }

    /** Whether this is the brand build of the app (the analytics' app type BRAND); this build is the stock app. */
    public static boolean isBrand() {
        return SingleBrandKt.isSingleBrand();
    }

    /** Whether this is the taxi build of the app; this build is the work app (graph nav_work_main). */
    public static boolean isTaxiBuild() {
        return false;
    }

    /** The device's name as the sign-in request reports it: maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        name = name.trim();
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}

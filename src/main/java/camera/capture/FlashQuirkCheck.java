/*
 * Stores one boolean, enabled, which the constructors set in different ways and several instance
 * checks then read. From a quirk set it takes quirks.a(FlashRequestQuirk.class). The int
 * constructor picks a quirk class by mode number. The other constructors fix it to false or to the
 * given value. getSurfaces steps to a node's source when enabled. The two request scans can report
 * true only when enabled and the active argument are both true. disableFlash and isMainThread are
 * static and ignore the flag.
 */
package camera.capture;

import android.hardware.camera2.CaptureRequest;
import android.os.Looper;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.x_2;

import bootstrap.StaticState;

import collections.EmptyIterable;

import com.google.android.gms.internal.measurement.x4_2;

import config.OptionsBuilder;

import corequirks.CoreQuirks;
import corequirks.ModeFourQuirk;
import corequirks.ModeThreeQuirk;

import descriptors.MemberNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import quirks.Camera2Quirks;
import quirks.DefaultModeQuirk;
import quirks.FlashRequestQuirk;
import quirks.ModeOneQuirk;

import surfaces.SurfacesProvider;

public final class FlashQuirkCheck implements SurfacesProvider {
    public final boolean enabled;

    public FlashQuirkCheck(v0_2 quirks) {
        this.enabled = quirks.a(FlashRequestQuirk.class);
    }

    public FlashQuirkCheck() {
        Object marker = x4_2.g;
        this.enabled = false;
    }

    // Copies the capture config and switches the flash mode off.
    public static x_2 disableFlash(x_2 captureConfig) {
        // The new builder gets captureConfig.c, every element of captureConfig.a and, through
        // sessionConfig.c, captureConfig.b before the flash entry is added.
        v_2 sessionConfig = new v_2();
        sessionConfig.c = captureConfig.c;
        Iterator it = Collections.unmodifiableList(captureConfig.a).iterator();
        while (it.hasNext()) {
            sessionConfig.a.add((c0_2) it.next());
        }
        sessionConfig.c(captureConfig.b);

        OptionsBuilder requestBuilder = new OptionsBuilder(0);
        // Value 0 is CameraMetadata.FLASH_MODE_OFF. It goes to sessionConfig.c after the copied b
        // options.
        requestBuilder.set(CaptureRequest.FLASH_MODE, 0);
        sessionConfig.c(requestBuilder.build());
        return sessionConfig.d();
    }

    @Override
    public final Iterable getSurfaces(Object o) {
        MemberNode key = (MemberNode) o;
        int flag = StaticState.marker;
        boolean useSource = this.enabled;
        Collection collection = null;
        // When enabled, the neighbors are taken from the node's source.
        if (useSource) {
            // A null key stays null, and a null source() also leaves no node, so either case ends
            // with EmptyIterable.instance.
            if (key != null) {
                key = key.source();
            } else {
                key = null;
            }
        }
        if (key != null) {
            collection = key.neighbors();
        }
        // A null neighbors() result becomes EmptyIterable.instance rather than null. Otherwise the
        // node's collection is returned as is.
        return collection == null ? EmptyIterable.instance : (Iterable) collection;
    }

    public final boolean getHasFlashOnRequest(ArrayList<CaptureRequest> requests, boolean active) {
        if (enabled && active) {
            for (CaptureRequest it : requests) {
                Integer flashMode = it.get(CaptureRequest.FLASH_MODE);
                // FLASH_MODE 2 is FLASH_MODE_TORCH. A request without the key gives null and is
                // skipped, and the first torch request ends the scan with true.
                if (flashMode != null && flashMode.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean getHasAeModeRequest(ArrayList<CaptureRequest> requests, boolean active) {
        if (enabled && active) {
            for (CaptureRequest it : requests) {
                int intValue = it.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // AE modes 2 and 3 are ON_AUTO_FLASH and ON_ALWAYS_FLASH. Any other mode, such as
                // 4 (ON_AUTO_FLASH_REDEYE), lets the scan go on.
                switch (intValue) {
                    case 2:
                    case 3:
                        return true;
                }
            }
        }
        return false;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Mode 1 checks Camera2Quirks for ModeOneQuirk, and modes 3 and 4 check CoreQuirks for
     * ModeThreeQuirk and ModeFourQuirk. Any other value checks Camera2Quirks for DefaultModeQuirk.
     * enabled is true when quirks.c returns non-null; for example, i = 2 takes the
     * DefaultModeQuirk branch.
     */
    public FlashQuirkCheck(int i) {
        boolean absent = false;
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    this.enabled = (DefaultModeQuirk) Camera2Quirks.quirks.c(DefaultModeQuirk.class) != null ? true : absent;
                    return;
                }
                this.enabled = CoreQuirks.quirks.c(ModeFourQuirk.class) != null ? true : absent;
                return;
            }
            this.enabled = CoreQuirks.quirks.c(ModeThreeQuirk.class) != null ? true : absent;
            return;
        }
        this.enabled = Camera2Quirks.quirks.c(ModeOneQuirk.class) != null ? true : absent;
    }

    public FlashQuirkCheck(Object o) {
        this.enabled = false;
    }

    public FlashQuirkCheck(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Keeps three quirk flags, set directly, read from two quirk sets, or left false, and offers two
 * decisions based on them.
 */
package camera.capture;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.v0_2;

import java.util.List;

import logging.LogUtil;

import quirks.FlashQuirk;
import quirks.SurfaceQuirk;
import quirks.ZoomQuirk;

public final class ForceCloseState {
    public boolean hasFlashQuirk;
    public boolean hasZoomQuirk;
    public boolean quirkEnabled;

    public ForceCloseState(boolean quirkEnabled, boolean hasFlashQuirk, boolean hasZoomQuirk) {
        this.quirkEnabled = quirkEnabled;
        this.hasFlashQuirk = hasFlashQuirk;
        this.hasZoomQuirk = hasZoomQuirk;
    }

    /**
     * SurfaceQuirk is read from the second argument, while FlashQuirk and ZoomQuirk come from the
     * first.
     */
    public ForceCloseState(v0_2 quirks, v0_2 quirk) {
        this.quirkEnabled = quirk.a(SurfaceQuirk.class);
        this.hasFlashQuirk = quirks.a(FlashQuirk.class);
        this.hasZoomQuirk = quirks.a(ZoomQuirk.class);
    }

    public ForceCloseState() {
    }

    public final boolean shouldForceClose() {
        // Needs quirkEnabled plus at least one of the other two flags. For example, zoom true,
        // flash false and quirkEnabled false gives false.
        return (this.hasZoomQuirk || this.hasFlashQuirk) && this.quirkEnabled;
    }

    public final void forceCloseSurfaces(List<c0_2> deferrableSurfacesList) {
        // Unlike shouldForceClose, any single flag is enough here. A null list does nothing and
        // logs nothing.
        if ((this.quirkEnabled || this.hasFlashQuirk || this.hasZoomQuirk) && deferrableSurfacesList != null) {
            for (c0_2 deferrableSurface : deferrableSurfacesList) {
                deferrableSurface.a();
            }
            LogUtil.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}

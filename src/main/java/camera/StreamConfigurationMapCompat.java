/*
 * Caches output sizes per image format. The first request for a format reads the platform map,
 * runs the sizes through the corrector and stores the result. Later requests for that format
 * return a copy of the cached array.
 */
package camera;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.appcompat.app.e_2;

import java.util.HashMap;

import logging.Logger;

public final class StreamConfigurationMapCompat {

    public final StreamConfigurationMapImpl impl;
    /**
     * Keys are formats and values are corrected size arrays; arrays are handed out only as clones,
     * so callers cannot change the cache.
     */
    public final HashMap outputSizesCache = new HashMap();
    public final HashMap extraSizesCache = new HashMap();

    public final e_2 outputSizesCorrector;

    public StreamConfigurationMapCompat(StreamConfigurationMap streamConfigurationMap, e_2 outputSizesCorrector) {
        new HashMap();
        this.impl = new StreamConfigurationMapImpl(streamConfigurationMap);
        this.outputSizesCorrector = outputSizesCorrector;
    }

    public final Size[] getOutputSizes(int format) {
        Size[] sizeArr;
        HashMap hashMap = this.outputSizesCache;
        if (hashMap.containsKey(Integer.valueOf(format))) {
            if (hashMap.get(Integer.valueOf(format)) == null) {
                sizeArr = null;
            } else {
                sizeArr = (Size[]) ((Size[]) hashMap.get(Integer.valueOf(format))).clone();
            }
            return sizeArr;
        }
        StreamConfigurationMapImpl streamConfigurationMapImpl = this.impl;
        Size[] sizes = streamConfigurationMapImpl.getOutputSizes(format);
        // A null or empty result is logged and returned as it is but never cached, so the next
        // call for that format queries the map again.
        if (sizes != null && sizes.length != 0) {
            // For example, the first call for format 35 reads, corrects and stores under 35; a
            // second call returns a clone without touching impl.
            Size[] corrected = this.outputSizesCorrector.l(sizes, format);
            hashMap.put(Integer.valueOf(format), corrected);
            return (Size[]) corrected.clone();
        }
        Logger.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
        return sizes;
    }
}

/*
 * Forwards measurement events to message listeners, with the kind fixed at construction choosing
 * the branch. Kind 0 reports only event names found in the detector's set. It sends the mapped
 * name under "events" with code 2. Any other kind forwards each event whose str is non-null and
 * whose name is not excluded. It sends the name, timestamp and params with code 3.
 */
package analytics4;

import android.os.Bundle;

import java.util.Set;

import app.measurement.EventNameMapping;
import app.measurement.MeasurementEventListener;

import app.connector.MessageListener;

import app.holder.ListenerHolder;

import app.util2.DuplicateDetector;

import app.push.PushServices;

import app.scan.BrandFlags;

public final class AnalyticsEventListener implements MeasurementEventListener {
    /**
     * 0 requires target to be a DuplicateDetector; any other value requires a ListenerHolder,
     * since onEvent casts target accordingly.
     */
    public final int kind;
    public final Object target;

    public AnalyticsEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DuplicateDetector duplicateDetector = (DuplicateDetector) obj;
                if (((Set) duplicateDetector.events).contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    PushServices pushServices = EventFilter.excludedEvents;
                    String mappedName = BrandFlags.mapName(str2, EventNameMapping.sourceNames, EventNameMapping.targetNames);
                    // When mapName finds no mapping the raw event name is sent, so the "events"
                    // entry is never null.
                    if (mappedName == null) {
                        mappedName = str2;
                    }
                    bundle3.putString("events", mappedName);
                    ((MessageListener) duplicateDetector.listener).onMessageTriggered(2, bundle3);
                    return;
                }
                return;
            default:
                // Events with a null str or an excluded name are dropped without any message.
                if (str != null && !EventFilter.excludedEvents.contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", str2);
                    bundle2.putLong("timestampInMillis", j);
                    bundle2.putBundle("params", bundle);
                    ((MessageListener) ((ListenerHolder) obj).listener).onMessageTriggered(3, bundle2);
                    return;
                }
                return;
        }
    }
}

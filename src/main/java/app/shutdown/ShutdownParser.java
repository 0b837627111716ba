/*
 * Reads a JSON payload of shutdown commands and writes absolute deadlines into the shared
 * ShutdownState. The global deadline becomes the current time plus globalShutdownMs, or
 * Long.MIN_VALUE when that value is absent (optLong yields 0) or not positive. The CRASH_REPORT
 * feature deadline is set the same way, or removed when featureShutdownMs is absent or not
 * positive. A payload that is null, does not start with '{', fails to parse or has no commands
 * object leaves the state untouched.
 */
package app.shutdown;

import com.google.gson.internal.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.state.ShutdownState;

import app.core.DateRange;


import app.collection.EmptyMap;
import app.collection.MapUtils;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class ShutdownParser {

    public final ShutdownState state;

    public ShutdownParser(ShutdownState state) {
        this.state = state;
    }

    public final void applyShutdownCommands(String jsonPayload) {
        if (jsonPayload == null) return;
        // This cheap check runs before parsing, so any text that does not open with a brace never
        // reaches JSONObject.
        if (!StringsKt.startsWith(jsonPayload, "{", false)) return;

        JSONObject json;
        try {
            json = new JSONObject(jsonPayload);
        } catch (JSONException ignored) {
            return;
        }

        JSONObject commands = json.optJSONObject("commands");
        if (commands == null) return;

        Long globalShutdownMs = commands.optLong("globalShutdownMs");
        if (globalShutdownMs != null) {
            if (globalShutdownMs > 0L) {
                // Example: globalShutdownMs 60000 read at wall-clock time T stores T + 60000.
                state.globalShutdownAt = globalShutdownMs + System.currentTimeMillis();
            } else {
                state.globalShutdownAt = Long.MIN_VALUE;
            }
        } else {
            state.globalShutdownAt = Long.MIN_VALUE;
        }

        Long featureShutdownMs = commands.optLong("featureShutdownMs");
        Map featureShutdowns;
        if (featureShutdownMs != null && featureShutdownMs > 0) {
            Long shutdownAt = featureShutdownMs + System.currentTimeMillis();
            Map current = state.featureShutdownAt;
            DateRange entry = new DateRange("CRASH_REPORT", shutdownAt);
            if (current.isEmpty()) {
                featureShutdowns = MapsKt.mapOf(entry);
            } else {
                // The existing map is copied rather than changed in place, and then CRASH_REPORT
                // is added or overwritten in the copy.
                LinkedHashMap copy = new LinkedHashMap<>(current);
                copy.put("CRASH_REPORT", shutdownAt);
                featureShutdowns = copy;
            }
        } else {
            // Without a positive delay, any CRASH_REPORT deadline is cleared and the entries for
            // other features are kept.
            featureShutdowns = MapUtils.toMutableMap(state.featureShutdownAt);
            featureShutdowns.remove("CRASH_REPORT");
            // Replace the copy by the compact empty or single-entry form.
            int size = featureShutdowns.size();
            if (size != 0) {
                if (size == 1) {
                    featureShutdowns = d_2.O(featureShutdowns);
                }
            } else {
                featureShutdowns = EmptyMap.INSTANCE;
            }
        }
        state.featureShutdownAt = featureShutdowns;
    }
}

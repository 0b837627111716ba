/*
 * Reads the notification fields of a push message from its data bundle. Keys with the "gcm.n."
 * prefix fall back to the older "gcm.notification." spelling. Every typed getter builds on
 * getString to read flags, integers, the event time, and JSON arrays for vibration, lights and
 * localization arguments. Each parse failure is logged under "NotificationParams" and answered
 * with null, so callers can treat a bad value the same as a missing one.
 */
package push;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;

/**
 * A push message's notification fields as its data bundle carries them ("gcm.n.title" or the older
 * "gcm.notification.title", ...): flags, texts, localized texts, numbers and the time, vibration
 * and light settings, and the analytics keys.
 */
public final class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    private static String otherKey(String key) {
        // substring(6) drops the six characters of "gcm.n.", so "gcm.n.title" becomes
        // "gcm.notification.title"; other keys come back unchanged.
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring(6) : key;
    }

    public String getString(String key) {
        String value = data.getString(key);
        // The older key is tried only when nothing is stored under a "gcm.n." key; an empty string
        // stored there is returned as it is.
        return value != null || !key.startsWith("gcm.n.") ? value : data.getString(otherKey(key));
    }

    public boolean hasFlag(String key) {
        String value = getString(key);
        // Only "1" or "true" in any letter case counts as set; absent, "0" or "yes" are all false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        // An absent or empty value is null without a log line; only text that is not a number is
        // logged.
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + value + ") into an int");
            return null;
        }
    }

    public Long getWhen() {
        String value = getString("gcm.n.event_time");
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of gcm.n.event_time(" + value + ") into a long");
            return null;
        }
    }

    private JSONArray getArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) return null;
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + key + ": " + value + ", falling back to default");
            return null;
        }
    }

    /** The vibration pattern; fewer than two timings is none. */
    public long[] getVibrate() {
        JSONArray array = getArray("gcm.n.vibrate_timings");
        if (array == null) return null;
        try {
            // An array of one timing (or none) is sent into the catch below, so it is logged and
            // dropped like malformed JSON.
            if (array.length() <= 1) throw new JSONException("vibrateTimings have invalid length");
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) timings[i] = array.optLong(i);
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /** The light settings as colour, on and off times; anything but three values is none. */
    public int[] getLedConfig() {
        JSONArray array = getArray("gcm.n.light_settings");
        if (array == null) return null;
        try {
            if (array.length() != 3) throw new JSONException("lightSettings don't have all three fields");
            // An unknown colour string makes parseColor throw IllegalArgumentException, which the
            // catch below handles.
            int color = Color.parseColor(array.optString(0));
            if (color == Color.BLACK) throw new IllegalArgumentException("Transparent color is invalid");
            // For example ["#FF0000", 100, 200] gives {0xFFFF0000, 100, 200}.
            return new int[] {color, array.optInt(1), array.optInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
            return null;
        }
    }

    /** The text under key, or else the string resource named by key + "_loc_key" with its arguments. */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String text = getString(key);
        if (!TextUtils.isEmpty(text)) return text;
        String resourceName = getString(key + "_loc_key");
        if (TextUtils.isEmpty(resourceName)) return null;
        // getIdentifier answers 0 when no string resource has this name in the package.
        int id = resources.getIdentifier(resourceName, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", key + " resource not found: " + resourceName + " Default value will be used.");
            return null;
        }
        JSONArray arguments = getArray(key + "_loc_args");
        // Without an arguments array the resource is returned unformatted.
        if (arguments == null) return resources.getString(id);
        Object[] args = new Object[arguments.length()];
        // opt keeps each element as its JSON type, such as String or Integer, for the format
        // specifiers.
        for (int i = 0; i < args.length; i++) args[i] = arguments.opt(i);
        try {
            // Fewer arguments than the resource's specifiers throws, so the caller gets null and
            // uses its default.
            return resources.getString(id, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + resourceName + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    /** The analytics keys ("google.c.a.*" and "from") of the message. */
    public Bundle getAnalyticsData() {
        // Keys are removed from a copy while the loop walks the original key set, so data is never
        // modified. For example, {"google.c.a.e", "from", "gcm.n.title"} keeps the first two.
        Bundle analytics = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) analytics.remove(key);
        }
        return analytics;
    }
}

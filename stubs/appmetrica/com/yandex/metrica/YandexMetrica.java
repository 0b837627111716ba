/*
 * Stand-in for the AppMetrica analytics SDK (com.yandex.metrica), of which the app calls only
 * these members. It sends nothing anywhere: it keeps its activation and what is reported in
 * memory, for the process's lifetime.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static boolean activityAutoTracking;
    private static final List<Object> reports = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }

    /** An event reported before activation is dropped, as the SDK does. */
    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config != null) {
            reports.add(attributes == null ? eventName : eventName + " " + attributes);
        }
    }

    public static void reportUserProfile(UserProfile profile) {
        if (config != null) {
            reports.add(profile.attributes);
        }
    }
}

package app.analytics.providers;

import android.app.Application;

import analytics.DeviceInfo2;
import analytics.EventSink;
import analytics.SinkSystem;
import analytics.Tracker;

import callbacks.IndexedCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import reporting.AppInfoProvider;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

/**
 * The statist analytics sink (stand-in for the statist SDK's client, which no registry serves):
 * the hub hands it every event in the statist form and every user property and setting. Each
 * event is kept with the app's and the device's description, as the SDK would send it in its
 * next batch; the properties and settings are kept by key. Nothing is sent: the SDK's HTTP client
 * is built from the given builder but has no server here.
 */
@SinkSystem(name = AnalyticsSystem.STATIST)
public final class StatistAnalytics implements EventSink, Tracker {
    public final Application application;
    public final AppInfoProvider appInfoProvider;
    public final IndexedCallback analyticsClient;
    public final OkHttpClient client;
    public final DeviceInfo2 deviceInfo;
    public final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> properties = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Object> settings = Collections.synchronizedMap(new LinkedHashMap<>());

    public StatistAnalytics(Application application, AppInfoProvider appInfoProvider, IndexedCallback analyticsClient,
            OkHttpClient.Builder clientBuilder, DeviceInfo2 deviceInfo) {
        this.application = application;
        this.appInfoProvider = appInfoProvider;
        this.analyticsClient = analyticsClient;
        this.client = clientBuilder.build();
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void send(String name, Map params) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        if (params != null) {
            event.putAll(params);
        }
        event.put("appId", appInfoProvider.packageName);
        event.put("appVersion", appInfoProvider.versionName);
        event.put("deviceModel", deviceInfo.model);
        event.put("osVersion", deviceInfo.osVersion);
        event.putAll(properties);
        events.add(event);
    }

    @Override
    public final void addString(Object value, String key) {
        properties.put(key, value);
    }

    @Override
    public final void addSetting(Object value, String key) {
        settings.put(key, value);
    }
}

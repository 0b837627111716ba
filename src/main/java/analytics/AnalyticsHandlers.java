/*
 * Supplies static factories that wrap one Analytics instance in an EventDispatcher, which fans
 * events out to sinks, or in a PropertySetter, which pushes key/value pairs to trackers. Both
 * objects keep a reference to the same Analytics they were given.
 */
package analytics;

import java.util.List;

import kotlin.Pair;
import app.analytics.providers.AppsFlyerAnalytics;
import app.analytics.providers.FacebookAnalytics;
import app.analytics.providers.FirebaseAnalytics2;
import app.analytics.providers.FlurryAnalytics;
import app.analytics.providers.MyTrackerAnalytics;
import app.analytics.providers.StatistAnalytics;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Factories for the event dispatcher and the property setter.
 */
public abstract class AnalyticsHandlers {
    static {
        // Pairs keys with provider classes: "X" with five providers, "STATIST" with only
        // StatistAnalytics, and the null key with only FirebaseAnalytics2.
        Pair[] pairs = new Pair[3];
        List list = ArraysKt.asList(new Class[]{FirebaseAnalytics2.class, AppsFlyerAnalytics.class, FacebookAnalytics.class, FlurryAnalytics.class, MyTrackerAnalytics.class});
        pairs[0] = new Pair("X", list);
        List list1 = CollectionsKt.listOf(StatistAnalytics.class);
        pairs[1] = new Pair("STATIST", list1);
        List list2 = CollectionsKt.listOf(FirebaseAnalytics2.class);
        pairs[2] = new Pair(null, list2);
        MapsKt.mapOf(pairs);
    }

    public static final EventDispatcher createDispatcher(Analytics analytics) {
        return new EventDispatcher(analytics);
    }

    public static final PropertySetter createPropertySetter(Analytics analytics) {
        return new PropertySetter(analytics);
    }
}

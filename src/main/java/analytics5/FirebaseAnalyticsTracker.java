/*
 * Sends analytics to Firebase Analytics by building work items and passing them to the object held
 * in the wrapped instance's a field. It follows the same AnalyticsManager contract as the
 * AppMetrica tracker. trackEvent turns the optional property map into an Android Bundle through
 * Kotlin pairs before it hands the event over. setIdentity makes one call per identity field, four
 * in all, each with a fixed property name. The caller supplies the wrapped FirebaseAnalytics
 * instance, and it is the only shared state.
 */
package analytics5;

import app.analytics.core.AnalyticsManager;
import app.analytics.core.Identity;

import app.support.AppUtilsKt;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.loader.BundleExt;

import kotlin.Pair;

public final class FirebaseAnalyticsTracker implements AnalyticsManager {

    /**
     * Supplied by the caller. Each call reads its a field again instead of caching it.
     */
    public final FirebaseAnalytics firebaseAnalytics;
    public final String providerName;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        AppUtilsKt.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
        this.providerName = "FIREBASE";
    }

    @Override // app.analytics.core.AnalyticsManager
    public final String getAppType() {
        return this.providerName;
    }

    @Override // app.analytics.core.AnalyticsManager
    public final void trackEvent(String eventName, Map properties) {
        AppUtilsKt.checkNotNullParameter(eventName, "eventName");
        String loggedEventName = eventName;

        // Stays null when no properties are given, so a null map sends the event with a null
        // bundle rather than an empty one.
        Bundle bundle = null;
        if (properties != null) {
            // Each entry becomes a Pair of its key and value, in the map's iteration order. An
            // empty map yields a zero-length array, which is still passed to BundleExt.toBundle.
            ArrayList pairs = new ArrayList(properties.size());

            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                pairs.add(new Pair(key, value));
            }

            Pair[] pairsArray = (Pair[]) ((ArrayList) pairs).toArray(new Pair[0]);

            if (pairsArray != null) {
                bundle = BundleExt.toBundle(Arrays.copyOf(pairsArray, pairsArray.length));
            }
        }

        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        e1_2 measurement = firebaseAnalytics.a;

        // getClass() is called only for its side effect: it throws NullPointerException if the a
        // field is null, before any work item is built.
        measurement.getClass();
        measurement.b(new q1_2(measurement, null, loggedEventName, bundle, false));
    }

    @Override // app.analytics.core.AnalyticsManager
    public final void setIdentity(Identity identity) {
        AppUtilsKt.checkNotNullParameter(identity, "identity");

        String appType = identity.appType;
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        e1_2 a1 = firebaseAnalytics.a;
        a1.getClass();
        // Each of the four properties goes out as its own call with a freshly read a field. The
        // keys match those the AppMetrica tracker uses.
        a1.b(new m1_2(a1, null, "app_type", appType, false));

        String legalForm = identity.legalForm;
        firebaseAnalytics = this.firebaseAnalytics;
        e1_2 a2 = firebaseAnalytics.a;
        a2.getClass();
        a2.b(new m1_2(a2, null, "legal_form", legalForm, false));

        String companyId = identity.companyId;
        firebaseAnalytics = this.firebaseAnalytics;
        e1_2 a3 = firebaseAnalytics.a;
        a3.getClass();
        a3.b(new m1_2(a3, null, "company_id", companyId, false));

        String companyType = identity.companyType;
        firebaseAnalytics = this.firebaseAnalytics;
        e1_2 a4 = firebaseAnalytics.a;
        a4.getClass();
        a4.b(new m1_2(a4, null, "company_type", companyType, false));
    }
}

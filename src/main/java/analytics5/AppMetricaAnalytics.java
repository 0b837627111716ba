/*
 * Forwards analytics calls to the AppMetrica SDK through its static YandexMetrica entry points, so
 * the class keeps no instance state. An event goes out by name together with its property map. An
 * identity becomes a user profile of four custom string attributes, which is sent in a single
 * report.
 */
package analytics5;

import app.analytics.core.AnalyticsManager;
import app.analytics.core.Identity;

import app.support.AppUtilsKt;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

public final class AppMetricaAnalytics implements AnalyticsManager {

    @Override
    public final String getAppType() {
        return "APPMETRICA";
    }

    @Override // app.analytics.core.AnalyticsManager
    public final void trackEvent(String str, Map map) {
        AppUtilsKt.checkNotNullParameter(str, "eventName");
        // The map is passed as given, so a null map also reaches reportEvent.
        YandexMetrica.reportEvent(str, map);
    }

    @Override // app.analytics.core.AnalyticsManager
    public final void setIdentity(Identity identity) {
        AppUtilsKt.checkNotNullParameter(identity, "identity");
        // The four attribute keys are the same as those the Firebase tracker uses, so both
        // providers receive matching property names.
        UserProfile.Builder newBuilder = UserProfile.newBuilder();
        newBuilder.apply(Attribute.customString("app_type").withValue(identity.appType));
        newBuilder.apply(Attribute.customString("legal_form").withValue(identity.legalForm));
        newBuilder.apply(Attribute.customString("company_id").withValue(identity.companyId));
        newBuilder.apply(Attribute.customString("company_type").withValue(identity.companyType));
        YandexMetrica.reportUserProfile(newBuilder.build());
    }
}

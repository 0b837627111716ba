/*
 * Backs the FAQ screen by keeping the FAQ info, an analytics manager and a deep link navigator
 * from construction. When the FAQ's button is tapped, it sends the button's analytics event, if
 * there is one, and then opens the button's link. The navigator is cast to DeepLinkHandler only at
 * that point, so a navigator of another type throws ClassCastException on the first tap that has a
 * button.
 */
package banner.faq;


import androidx.lifecycle.ViewModel;

import app.analytics.core.AnalyticsManager;

import app.navigation.DeepLinkHandler;
import app.navigation.DeepLinkNavigator;

import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PelsaTixFaqViewModel extends ViewModel {

    public final PelsaTixFaqInfo faqInfo;
    public final AnalyticsManager analyticsManager;
    public final DeepLinkNavigator deeplinkNavigator;

    public PelsaTixFaqViewModel(PelsaTixFaqInfo fagInfo, AnalyticsManager analyticsManager, DeepLinkNavigator deeplinkNavigator) {
        // A null argument makes construction throw, with the parameter's name as written here in
        // the message, so every final field is non-null afterward.
        Intrinsics.checkNotNullParameter(fagInfo, "fagInfo");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.faqInfo = fagInfo;
        this.analyticsManager = analyticsManager;
        this.deeplinkNavigator = deeplinkNavigator;
    }

    /**
     * The FAQ's button: its analytics event (when it names one) is sent, and its link opens
     * through the app's deep links.
     */
    public final void onActionClick() {
        // The link is handed over with a completion callback that does nothing but return Unit.
        PelsaTixButton button = faqInfo.getButton();
        // With no button, a tap does nothing: no event is sent and no navigation happens.
        if (button == null) {
            return;
        }
        String event = button.getAnalyticsEvent();
        // A button without an event still navigates, since only tracking is skipped. When there is
        // an event, it goes out with an empty parameter map before navigation starts.
        if (event != null) {
            analyticsManager.trackEvent(event, Collections.emptyMap());
        }
        ((DeepLinkHandler) deeplinkNavigator).handleDeepLink(button.getLink(), () -> Unit.INSTANCE);
    }
}

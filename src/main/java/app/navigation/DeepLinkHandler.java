/*
 * Routes app links either to in-app screens or to external apps. handleDeepLink parses the link
 * and sends any scheme other than jump and selvotec to the system as a VIEW intent. In-app links
 * are dispatched by authority to navigation, custom tabs, mail or dialer intents. Most navigation
 * goes through navigateTo, which returns to a root destination first and only then navigates with
 * arguments. The two controller providers and pendingRequestKey are set from outside, and
 * navControllerProvider must be set before any link that needs it.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavControllerContext;

import app.function.NullaryFunction;

import app.loader.BundleExt;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class DeepLinkHandler implements DeepLinkNavigator {
    /**
     * Supplies the controller for every route except suspicious_device. getNavController throws if
     * this is null.
     */
    public NullaryFunction navControllerProvider;
    /**
     * Used only by suspicious_device; if it is unset or returns null, that link does nothing.
     */
    public NullaryFunction fallbackNavControllerProvider;
    /**
     * When null, identification_status and selfemployed_confirmation navigate with no argument
     * bundle at all.
     */
    public String pendingRequestKey;

    @Override
    public final void setPendingRequestKey(String requestKey) {
        pendingRequestKey = requestKey;
    }

    // True for a known in-app authority or for a link outside the app's own schemes.
    public final boolean isInternalLink(String link) {
        // The authority is checked before the scheme. A selvotec link with authority acts returns
        // true, one with an unknown authority returns false, and an https link returns true
        // through the scheme check below.
        boolean hasAuthorised = false;
        // Null or empty input returns false before any parsing.
        if (link == null || link.length() == 0) {
            return false;
        }

        boolean hasAuth = true;
        String authority = Uri.parse(link).getAuthority();
        if (authority != null) {
            switch (authority) {
                case "identification_intro":
                case "identification_status":
                case "selfemployed_confirmation":
                case "suspicious_device":
                case "webview":
                case "competition":
                case "news":
                case "referral_program":
                case "documents":
                case "acts":
                case "mailto":
                case "call":
                    return hasAuth;
            }
        }
        String scheme = Uri.parse(link).getScheme();
        hasAuthorised = !AppUtilsKt.equalsNullable(scheme, "jump") && !AppUtilsKt.equalsNullable(scheme, "selvotec") ? true : hasAuthorised;

        return hasAuthorised;
    }

    /**
     * Invokes the provider on every call, so each use gets whatever controller the provider
     * currently returns; with no provider it throws IllegalArgumentException.
     */
    public final NavController getNavController() {
        NullaryFunction function = navControllerProvider;
        if (function != null) {
            return (NavController) function.invoke();
        }
        throw new IllegalArgumentException("navControllerProvider must be set".toString());
    }

    public final void handleDeepLink(String link, NullaryFunction onAppNotFound) {
        AppUtilsKt.checkNotNullParameter(onAppNotFound, "onAppNotFound");
        // Null or empty links are ignored without calling onAppNotFound.
        if (link == null || link.length() == 0) {
            return;
        }
        String scheme = Uri.parse(link).getScheme();
        // Links outside the jump and selvotec schemes leave the app as a VIEW intent, with
        // onAppNotFound handed to startActForResultOrElse.
        if ((!AppUtilsKt.equalsNullable(scheme, "jump") && !AppUtilsKt.equalsNullable(scheme, "selvotec") ? 1 : 0) != 0) {
            AppUtilsKt.startActForResultOrElse(NavControllerContext.of(getNavController()), new Intent("android.intent.action.VIEW", Uri.parse(link)), onAppNotFound);
            return;
        }
        Uri uri = Uri.parse(link);
        String authority = uri.getAuthority();
        if (authority != null) {
            switch (authority) {
                case "webview": {
                    // Takes everything after the first url= as the target, without decoding; if
                    // url= is absent, the whole link is opened.
                    String strH1 = StringsKt.substringAfter(link, "url=", link);
                    AppUtilsKt.openCustomTabs(NavControllerContext.of(getNavController()), Uri.parse(strH1));
                    break;
                }
                case "identification_intro": {
                    navigateTo(R.id.nav_home, R.id.user_identification_flow, null);
                    break;
                }
                case "identification_status": {
                    String queryParameter = uri.getQueryParameter("request_id");
                    String str = pendingRequestKey;
                    // requestId is parsed as a Long and is null if it is missing or not numeric,
                    // so request_id=12a gives null. The key is prefixed, so a pending key abc is
                    // sent as requestKey:abc.
                    navigateTo(R.id.nav_home, R.id.identification_status_graph, str != null ? BundleExt.bundleOf(new Pair("requestId", queryParameter != null ? StringsKt.toLongOrNull(queryParameter) : null), new Pair("requestKey", "requestKey:" + str)) : null);
                    break;
                }
                case "selfemployed_confirmation": {
                    String str2 = pendingRequestKey;
                    navigateTo(R.id.nav_home, R.id.talbeNexFragment, str2 != null ? BundleExt.bundleOf(new Pair("requestKey", "requestKey:" + str2)) : null);
                    break;
                }
                case "mailto": {
                    String queryParameter2 = uri.getQueryParameter("email");
                    // A missing email parameter makes the link do nothing.
                    if (queryParameter2 != null) {
                        Context context = NavControllerContext.of(getNavController());
                        AppUtilsKt.checkNotNullParameter(context, "<this>");
                        // Builds a mailto URI with an empty encoded subject. This case catches
                        // ActivityNotFoundException itself and calls onAppNotFound.
                        String str3 = "mailto:" + queryParameter2 + "?subject=" + Uri.encode("");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str3));
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (ActivityNotFoundException unused) {
                            onAppNotFound.invoke();
                            break;
                        }
                    }
                    break;
                }
                case "call": {
                    String queryParameter3 = uri.getQueryParameter("phone");
                    if (queryParameter3 != null) {
                        // Opens the dialer with the phone value appended unchanged after tel:. A
                        // missing phone parameter does nothing.
                        AppUtilsKt.startActForResultOrElse(NavControllerContext.of(getNavController()), new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(queryParameter3))), onAppNotFound);
                        break;
                    }
                    break;
                }
                case "competition": {
                    String queryParameter4 = uri.getQueryParameter("id");
                    if (queryParameter4 != null) {
                        // Without an id parameter, the competition link does nothing.
                        navigateTo(R.id.nav_taxi_home, R.id.action_global_to_competitionContainerFragment, BundleExt.bundleOf(new Pair("id", queryParameter4)));
                        break;
                    }
                    break;
                }
                case "news": {
                    String queryParameter5 = uri.getQueryParameter("id");
                    String queryParameter6 = uri.getQueryParameter("company_id");
                    // company_id is optional and is parsed to a Long or null. Without an id, the
                    // news list opens instead of a single news item.
                    Long valueOf = queryParameter6 != null ? StringsKt.toLongOrNull(queryParameter6) : null;
                    if (queryParameter5 == null) {
                        navigateTo(R.id.nav_taxi_home, R.id.newsFragment, null);
                    } else {
                        navigateTo(R.id.nav_taxi_home, R.id.newsDetailsFragment, BundleExt.bundleOf(new Pair("NEWS_ID_ARG_KEY", queryParameter5), new Pair("NEWS_COMPANY_ID_ARG_KEY", valueOf)));
                    }
                    break;
                }
                case "referral_program": {
                    navigateTo(R.id.nav_taxi_home, R.id.nav_referrals, null);
                    break;
                }
                case "documents": {
                    String queryParameter7 = uri.getQueryParameter("group");
                    Object obj = null;
                    DocumentGroupGroupReference propertyReference = DocumentGroupGroupReference.groupGetter;
                    // Finds the first DocumentGroup whose group string equals the group parameter.
                    // If none matches, nothing is navigated.
                    for (DocumentGroup group : DocumentGroup.values()) {
                        if (AppUtilsKt.equalsNullable(propertyReference.get(group), queryParameter7)) {
                            obj = group;
                            break;
                        }
                    }
                    if (obj != null) {
                        navigateTo(R.id.documents_graph, R.id.documentsFragment, BundleExt.bundleOf(new Pair("group", obj)));
                        break;
                    }
                    break;
                }
                case "acts": {
                    String queryParameter8 = uri.getQueryParameter("group");
                    Object obj2 = null;
                    ActGroupGroupReference propertyReference2 = ActGroupGroupReference.groupGetter;
                    // Uses the same lookup as documents, over the ActGroup values, and leads to
                    // the acts screen.
                    for (ActGroup group : ActGroup.values()) {
                        if (AppUtilsKt.equalsNullable(propertyReference2.get(group), queryParameter8)) {
                            obj2 = group;
                            break;
                        }
                    }
                    if (obj2 != null) {
                        navigateTo(R.id.documents_graph, R.id.actsFragment, BundleExt.bundleOf(new Pair("group", obj2)));
                        break;
                    }
                    break;
                }
                case "suspicious_device": {
                    String queryParameter9 = uri.getQueryParameter("device_id");
                    // Each field is required in turn. device_id must parse as a long, then
                    // device_name, os, an ISO date-time login_date and location must all be
                    // present. The first missing or invalid field ends the case without any
                    // action.
                    if (queryParameter9 != null && StringsKt.toLongOrNull(queryParameter9) != null) {
                        long j = Long.parseLong(queryParameter9);
                        String queryParameter10 = uri.getQueryParameter("device_name");
                        if (queryParameter10 == null) {
                            break;
                        } else {
                            String queryParameter11 = uri.getQueryParameter("os");
                            if (queryParameter11 == null) {
                                break;
                            } else {
                                List<String> queryParameters = uri.getQueryParameters("login_date");
                                ZonedDateTime zonedDateTimeParse;
                                try {
                                    // Only the first login_date value is used, and a parse failure
                                    // is treated the same as a missing value.
                                    zonedDateTimeParse = queryParameters != null && !queryParameters.isEmpty() ? ZonedDateTime.parse((CharSequence) CollectionsKt.first(queryParameters), DateTimeFormatter.ISO_DATE_TIME) : null;
                                } catch (DateTimeParseException e) {
                                    zonedDateTimeParse = null;
                                }
                                if (zonedDateTimeParse == null) {
                                    break;
                                } else {
                                    String queryParameter12 = uri.getQueryParameter("location");
                                    if (queryParameter12 == null) {
                                        break;
                                    } else {
                                        // Uses the fallback controller rather than
                                        // navControllerProvider and navigates directly, without
                                        // the root reset that navigateTo performs.
                                        NavController navController = fallbackNavControllerProvider != null ? (NavController) fallbackNavControllerProvider.invoke() : null;
                                        if (navController != null) {
                                            CoroutineFlowUtils.navigateWithArgs(navController, R.id.action_global_to_deviceTrustingFragment, BundleExt.bundleOf(new Pair("deviceTrustingInfo", new DeviceTrustingInfo(j, queryParameter10, queryParameter11, zonedDateTimeParse, queryParameter12))));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Navigates to navAction only if tryNavigate to rootDest reports success; otherwise nothing
     * happens. getNavController is called once per step, so the provider is invoked twice.
     */
    public final void navigateTo(int rootDest, int navAction, Bundle args) {
        if (CoroutineFlowUtils.tryNavigate(getNavController(), rootDest, true)) {
            CoroutineFlowUtils.navigateWithArgs(getNavController(), navAction, args);
        }
    }
}

/*
 * Turns one payment deeplink into launch targets for the apps that can open it under each bank's
 * own URI scheme. For each bank entry the deeplink is re-addressed to that scheme, the package
 * manager is asked which activities handle a VIEW intent for the new URI, and one launch target is
 * produced per matching activity. Results from all banks are flattened into a single list in bank
 * order.
 */
package bankapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import collections.CollectionUtils;
import collections.CollectionUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.tinkoff.acquiring.sdk.responses.NspkC2bResponse;

import app.support.AppUtilsKt;

public final class BankResolver implements ConfigLoader {
    public final PackageManager packageManager;

    public BankResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Returns an empty list when banks is empty or nothing matches; a bank with several handling
     * activities yields one entry per activity, and a package matched by two banks' schemes
     * appears once for each.
     */
    public final ArrayList resolveBankLinks(String deeplink, List banks) {
        PackageManager packageManager = this.packageManager;
        AppUtilsKt.checkNotNullParameter(packageManager, "packageManager");
        AppUtilsKt.checkNotNullParameter(deeplink, "deeplink");
        AppUtilsKt.checkNotNullParameter(banks, "banks");
        Intent intent = new Intent("android.intent.action.VIEW");
        ArrayList launchInfos = new ArrayList();
        Iterator iterator = ((Iterable) banks).iterator();
        while (iterator.hasNext()) {
            NspkC2bResponse.NspkAppInfo nspkAppInfo = (NspkC2bResponse.NspkAppInfo) iterator.next();
            String schema = nspkAppInfo.getSchema();
            // The deeplink's authority and path are reused with the bank's own scheme.
            Uri parsedDeeplink = Uri.parse(deeplink);
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(schema);
            builder.authority(parsedDeeplink.getAuthority());
            builder.path(parsedDeeplink.getPath());
            Uri bankUri = builder.build();
            AppUtilsKt.requireNotNullNamed(bankUri, "build(...)");
            // The single intent is reused for every bank, and each pass overwrites the data set by
            // the previous one before querying.
            intent.setDataAndNormalize(bankUri);
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            AppUtilsKt.requireNotNullNamed(queryIntentActivities, "queryIntentActivities(...)");
            ArrayList bankLinks = new ArrayList(CollectionUtils.sizeOrDefault(queryIntentActivities));
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                AppUtilsKt.requireNotNullNamed(packageName, "packageName");
                String uri = bankUri.toString();
                AppUtilsKt.requireNotNullNamed(uri, "toString(...)");
                String webClientUrl = nspkAppInfo.getWebClientUrl();
                // The web link is kept only when the bank reports a web client URL and its active
                // flag equals the string "true"; otherwise the entry carries null.
                if (webClientUrl == null || !AppUtilsKt.equalsNullable(nspkAppInfo.isWebClientActive(), "true")) {
                    webClientUrl = null;
                }
                bankLinks.add(new BankLaunchInfo(packageName, uri, webClientUrl));
            }
            CollectionUtilsKt.addAll(launchInfos, bankLinks);
        }
        return launchInfos;
    }
}

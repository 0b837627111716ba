/*
 * Contract for requesting several runtime permissions at once. createIntent packs the names into a
 * request intent, and parseResult turns the returned arrays into a map from name to granted flag.
 * createSynchronousResult skips the request when every permission is already held.
 */
package app.activity.result;

import android.content.Intent;

import app.dispatch.AddressFormState;
import app.support.AppUtilsKt;

import collect.ArrayHelpers;
import collect.EmptyMapSingleton;
import collect.IterableHelpers;
import collect.MapHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import permissions.PermissionChecks;
import kotlin.collections.MapsKt;

public final class RequestMultiplePermissions extends ResultContract {
    @Override
    public final Intent createIntent(AddressFormState addressFormState, Object obj) {
        String[] permissions = (String[]) obj;
        AppUtilsKt.checkNotNullParameter(addressFormState, "context");
        AppUtilsKt.checkNotNullParameter(permissions, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        AppUtilsKt.requireNotNullNamed(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    /**
     * Only an OK result (-1) with both arrays present gives entries, and anything else gives the
     * empty map. A grant value of 0 means granted, and names pair with results by position, e.g.
     * [A, B] with [0, -1] gives {A=true, B=false}.
     */
    @Override
    public final Object parseResult(int i, Intent intent) {
        Map map = EmptyMapSingleton.INSTANCE;
        if (i == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                map = MapHelpers.toMap(IterableHelpers.zip(ArrayHelpers.asList(stringArrayExtra), arrayList));
            }
        }
        return map;
    }

    /**
     * An empty input returns an empty map at once. Any permission not yet held returns null, so
     * the request must go ahead. Otherwise every name maps to true, in input order.
     */
    @Override
    public final ActivityHost createSynchronousResult(AddressFormState addressFormState, Object obj) {
        String[] permissions = (String[]) obj;
        AppUtilsKt.checkNotNullParameter(addressFormState, "context");
        AppUtilsKt.checkNotNullParameter(permissions, "input");
        int i = 0;
        if (permissions.length == 0) {
            return new ActivityHost(0, EmptyMapSingleton.INSTANCE);
        }
        int length = permissions.length;
        for (int i2 = 0; i2 < length; i2++) {
            if (PermissionChecks.checkSelfPermission(addressFormState, permissions[i2]) != 0) {
                return null;
            }
        }
        int capacity = MapsKt.mapCapacity(permissions.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        int length2 = permissions.length;
        while (i < length2) {
            linkedHashMap.put(permissions[i], true);
            i++;
        }
        return new ActivityHost(0, linkedHashMap);
    }
}

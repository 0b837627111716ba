/*
 * Launches a permission request through a PermissionFragment host. The constructor registers the
 * request in the host's request map, keyed by the permission array. launch() then asks for the
 * permissions at once if the host is ready. If it is not ready, launch() stores a DispatchTask on
 * the host to run later.
 */
package activityresults;

import app.storage3.DispatchTask;

import app.support.AppUtilsKt;

import android.app.Activity;

import collections.ArrayUtils;

import requests.BaseRequest;

public final class PermissionRequest extends BaseRequest {
    public final String[] permissions;
    public final PermissionHost host;

    public PermissionRequest(Activity activity, String[] permissions, PermissionHost host) {
        super();
        AppUtilsKt.checkNotNullParameter(activity, "activity");
        this.permissions = permissions;
        this.host = host;
        ((PermissionFragment) host).requests.put(ArrayUtils.toKey(permissions), this);
    }

    @Override
    public final void launch() {
        PermissionFragment permissionFragment = (PermissionFragment) this.host;
        String[] permissions = this.permissions;
        AppUtilsKt.checkNotNullParameter(permissions, "permissions");
        if (permissionFragment.isReady()) {
            permissionFragment.requestPermissions(permissions);
        } else {
            // Deferred until the fragment is ready
            permissionFragment.pendingTask = new DispatchTask(permissionFragment, 3, permissions);
        }
    }
}

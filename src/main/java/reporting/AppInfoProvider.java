package reporting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The application's identity for the statist sink: package name, version name and version code,
 * read once from the package manager.
 */
public final class AppInfoProvider {
    public final String packageName;
    public final String versionName;
    public final long versionCode;

    public AppInfoProvider(Context context) {
        this.packageName = context.getPackageName();
        String name = null;
        long code = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            name = info.versionName;
            code = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; left unknown otherwise.
        }
        this.versionName = name;
        this.versionCode = code;
    }
}

/*
 * Shares one ProfileInstallerAdapter, created at class initialization, among all callers.
 */
package app.json4;

import app.profileinstaller.ProfileInstallerAdapter;

public abstract class CacheHolder {
    public static final ProfileInstallerAdapter cache = new ProfileInstallerAdapter(25);
}

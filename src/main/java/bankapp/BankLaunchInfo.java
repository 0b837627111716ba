/*
 * Plain holder for one launch target: the package that handles it, its rewritten deeplink and a
 * web link that may be null.
 */
package bankapp;

public final class BankLaunchInfo {
    public final String packageName;
    public final String deeplink;
    public final String weblink;

    public BankLaunchInfo(String packageName, String deeplink, String weblink) {
        this.packageName = packageName;
        this.deeplink = deeplink;
        this.weblink = weblink;
    }
}

/*
 * Immutable value describing one installed bank app ready to be shown and opened: its package, the
 * deeplink rewritten for that app, an optional web link, and the icon and label read from the
 * package manager. Equality compares all five fields through a null-tolerant helper, hashCode
 * folds them with the usual multiply-by-31 chaining, and toString lists them in declaration order.
 */
package bankapp;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class BankInfo {
    public final String packageName;
    public final String deeplink;
    public final String weblink;
    public final Drawable appIcon;
    public final String appLabel;

    /**
     * packageName, deeplink and appLabel are checked for null up front; weblink and appIcon are
     * not checked here.
     */
    public BankInfo(String packageName, String deeplink, String weblink, Drawable appIcon, String appLabel) {
        AppUtilsKt.checkNotNullParameter(packageName, "packageName");
        AppUtilsKt.checkNotNullParameter(deeplink, "deeplink");
        AppUtilsKt.checkNotNullParameter(appLabel, "appLabel");
        this.packageName = packageName;
        this.deeplink = deeplink;
        this.weblink = weblink;
        this.appIcon = appIcon;
        this.appLabel = appLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) obj;
        if (!AppUtilsKt.equalsNullable(this.packageName, bankInfo.packageName)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.deeplink, bankInfo.deeplink)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.weblink, bankInfo.weblink)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.appIcon, bankInfo.appIcon)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.appLabel, bankInfo.appLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from packageName and deeplink via the helper; each later field then
        // multiplies the running value by 31 before adding its own hash, and a null weblink
        // contributes 0.
        int hash = h7_2.c(this.deeplink, this.packageName.hashCode() * 31, 31);
        String weblink = this.weblink;
        return this.appLabel.hashCode() + ((this.appIcon.hashCode() + ((hash + (weblink == null ? 0 : weblink.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BankInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", deeplink=");
        sb.append(this.deeplink);
        sb.append(", weblink=");
        sb.append(this.weblink);
        sb.append(", appIcon=");
        sb.append(this.appIcon);
        sb.append(", appLabel=");
        // The last two pieces, the label and the closing parenthesis, are handed to the helper,
        // whose result is the returned text.
        return TextHelpers.appendTwo(sb, this.appLabel, ")");
    }
}

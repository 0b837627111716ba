/*
 * One banner entry made of text content, an optional url and an int delay; all three fields take
 * part in equality, hashing and toString.
 */
package valbelio;

import app.support.AppUtilsKt;

public final class BannerItemModel {

    public final String content;
    public final String url;
    public final int delay;

    public BannerItemModel(String content, String url, int delay) {
        // content must be non-null, while url is stored without a check and may be null.
        AppUtilsKt.checkParameter(content, "content");
        this.content = content;
        this.url = url;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerItemModel)) {
            return false;
        }
        BannerItemModel bannerItemModel = (BannerItemModel) other;
        if (!AppUtilsKt.areEqual(this.content, bannerItemModel.content)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.url, bannerItemModel.url)) {
            return false;
        }
        return this.delay == bannerItemModel.delay;
    }

    @Override
    public final int hashCode() {
        // The content hash times 31, plus the url hash or 0 when url is null, times 31, plus the
        // delay's hash.
        int iHashCode = this.content.hashCode() * 31;
        String str = this.url;
        return Integer.hashCode(this.delay) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BannerItemModel(content=");
        sb2.append(this.content);
        sb2.append(", url=");
        sb2.append(this.url);
        sb2.append(", delay=");
        return org.spongycastle.crypto.digests.a_2.o(sb2, this.delay, ")");
    }
}

/*
 * Home screen module holding content, an optional url and an analytics id. Its type is always
 * HomeModuleType.SYSTEM_BANNER. All four fields take part in equality, hashing and toString.
 */
package valbelio;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class PelsaTixModuleModel {

    public final String content;
    public final String url;
    public final String analyticsId;
    public final HomeModuleType type;

    public PelsaTixModuleModel(String content, String url, String analyticsId) {
        // The type is fixed to SYSTEM_BANNER; content and analyticsId are checked, while url may
        // be null.
        HomeModuleType homeModuleType = HomeModuleType.SYSTEM_BANNER;
        AppUtilsKt.checkParameter(content, "content");
        AppUtilsKt.checkParameter(analyticsId, "analyticsId");
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.content = content;
        this.url = url;
        this.analyticsId = analyticsId;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelsaTixModuleModel)) {
            return false;
        }
        PelsaTixModuleModel pelsaTixModuleModel = (PelsaTixModuleModel) other;
        if (!AppUtilsKt.areEqual(this.content, pelsaTixModuleModel.content)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.url, pelsaTixModuleModel.url)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.analyticsId, pelsaTixModuleModel.analyticsId)) {
            return false;
        }
        return this.type == pelsaTixModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The content hash times 31, plus the url hash or 0 when url is null, times 31, then
        // combined with analyticsId, plus the type hash.
        int iHashCode = this.content.hashCode() * 31;
        String str = this.url;
        return this.type.hashCode() + h7_2.c(this.analyticsId, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PelsaTixModuleModel(content=" + this.content + ", url=" + this.url + ", analyticsId=" + this.analyticsId + ", type=" + this.type + ")";
    }
}

package app.home.tax;

import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effect that carries the banner FAQ info to open. It is value-equal by pelsaTixFaqInfo, so
 * two effects with equal info compare equal.
 */
public final class NavigatedToBannerFaq implements HomeEffect {

    public final PelsaTixFaqInfo pelsaTixFaqInfo;


    public NavigatedToBannerFaq(PelsaTixFaqInfo pelsaTixFaqInfo) {
        this.pelsaTixFaqInfo = pelsaTixFaqInfo;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToBannerFaq)) return false;
        NavigatedToBannerFaq o = (NavigatedToBannerFaq) other;
        if (!Intrinsics.areEqual(pelsaTixFaqInfo, o.pelsaTixFaqInfo)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return pelsaTixFaqInfo.hashCode();
    }


    @Override
    public final String toString() {
        return "NavigatedToBannerFaq(pelsaTixFaqInfo=" + pelsaTixFaqInfo + ")";
    }
}

package deeplink;

import app.support.AppUtilsKt;

import app.navigation.DeepLinkNavigator;

import valbelio.PelsaTixModuleModel;

import app.home.modules2.HomeModule;

import items.TaxiPelsaTixItem;

import shimmer.TaxiPelsaTixShimmerItem;

import app.context3.ItemMatcher;

public final class DeeplinkRouter {

    public final DeepLinkNavigator deeplinkNavigator;

    /**
     * Null module gives false. A module whose request has not answered yet (no result) gives true:
     * it shows a shimmer; once it has a result, its data is shown.
     */
    public static boolean shouldShowShimmer(HomeModule module) {
        if (module == null) {
            return false;
        }
        if (module.result == null) {
            return true;
        }
        return false;
    }

    public DeeplinkRouter(DeepLinkNavigator deeplinkNavigator) {
        AppUtilsKt.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.deeplinkNavigator = deeplinkNavigator;
    }

    // Shimmer placeholder while the module has no result yet, otherwise the banner built from its data (or null).
    public static ItemMatcher toBannerItem(HomeModule module) {
        ItemMatcher taxiPelsaTixShimmerItem = null;
        if (module != null) {
            if (shouldShowShimmer(module)) {
                taxiPelsaTixShimmerItem = TaxiPelsaTixShimmerItem.INSTANCE;
            } else {
                // The cast throws ClassCastException if a module with a result holds data of
                // another type.
                PelsaTixModuleModel bannerModuleModel = (PelsaTixModuleModel) module.getData();
                if (bannerModuleModel != null) {
                    taxiPelsaTixShimmerItem = new TaxiPelsaTixItem(bannerModuleModel.content, bannerModuleModel.url);
                }
            }
        }
        // Null when the module is null or its data is null.
        return taxiPelsaTixShimmerItem;
    }
}

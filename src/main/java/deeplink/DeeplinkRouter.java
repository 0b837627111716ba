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
     * Null module gives false. Any module with no error gives true, even when it already carries
     * data. So the banner appears only after an error is set.
     */
    public static boolean shouldShowShimmer(HomeModule module) {
        if (module == null) {
            return false;
        }
        if (module.error == null) {
            return true;
        }
        return false;
    }

    public DeeplinkRouter(DeepLinkNavigator deeplinkNavigator) {
        AppUtilsKt.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.deeplinkNavigator = deeplinkNavigator;
    }

    // Shimmer placeholder while the module has no error set, otherwise the banner built from its data (or null).
    public static ItemMatcher toBannerItem(HomeModule module) {
        ItemMatcher taxiPelsaTixShimmerItem = null;
        if (module != null) {
            if (shouldShowShimmer(module)) {
                taxiPelsaTixShimmerItem = TaxiPelsaTixShimmerItem.INSTANCE;
            } else {
                // The cast throws ClassCastException if a module with an error holds data of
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

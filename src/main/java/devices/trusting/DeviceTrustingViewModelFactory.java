/*
 * A no-argument lambda bound to a DeviceTrustingFragment. Index 0 assembles a
 * DeviceTrustingViewModel from a DeviceTrustingInfo argument and app components. Any other index
 * returns a LazyProvider wrapping a new factory with index 0. The index-0 path builds a
 * DeviceTrustApi from the Retrofit provider and wraps it in a WalletBridgeHelper and an
 * ApiGateway. It then hands that gateway, with a ContextHolder, to the view model.
 */
package devices.trusting;

import app.support.AppUtilsKt;

import app.di2.AppComponent;
import app.di2.AppComponentHolder;
import app.di2.SwitchingProvider;

import app.navigation2.NavigationUtils;

import app.company.model.LazyProvider;

import retrofit2.Retrofit;

import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;

import app.identity2.ApiGateway;

import devices.DeviceTrustApi;

import install.source.ContextHolder;

import unnamed.TextHelpers;

import app.wallet.bridge.WalletBridgeHelper;

public final class DeviceTrustingViewModelFactory extends kotlin.jvm.internal.Lambda implements app.function.NullaryFunction {
    public final int index;

    public final DeviceTrustingFragment fragment;

    public DeviceTrustingViewModelFactory(DeviceTrustingFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case  0:
                AppComponentHolder viewModelAssistedFactory = fragment.viewModelFactory;
                // An unset viewModelFactory goes to the else branch, where throwUninitialized is
                // called and throw null follows.
                if (viewModelAssistedFactory != null) {
                    String key = "deviceTrustingInfo";
                    Class c = DeviceTrustingInfo.class;
                    // The parcelable is read from fragment.T() under key deviceTrustingInfo as a
                    // DeviceTrustingInfo. If it is absent, an IllegalArgumentException is thrown
                    // with message info can not be null.
                    Object value = NavigationUtils.getParcelableCompat(fragment.T(), key, c);
                    if (value == null) {
                        throw new IllegalArgumentException("info can not be null".toString());
                    } else {
                        DeviceTrustingInfo info = (DeviceTrustingInfo) value;
                        SwitchingProvider provider= viewModelAssistedFactory.component;
                        AppComponent appComponent = provider.component;

                        // The Retrofit instance comes from the app component's provider.
                        // requireService receives it along with DeviceTrustApi.class and the two
                        // label strings, and its result is cast to DeviceTrustApi.
                        DeviceTrustApi api = (DeviceTrustApi) TextHelpers.requireService((Retrofit) appComponent.retrofitProvider.get(), "retrofit", DeviceTrustApi.class, "create(...)");

                        WalletBridgeHelper bridgeHelper = new WalletBridgeHelper(api);


                        ApiGateway apigateway = new ApiGateway(bridgeHelper, 0);
                        // The error handler is set on the gateway before the gateway is handed to the view
                        // model.
                        apigateway.errorHandler = appComponent.createJsonStorage();
                        // provider.component is the same AppComponent already held in appComponent
                        // above.
                        ContextHolder holder = (ContextHolder) provider.component.contextHolderProvider.get();
                        return new DeviceTrustingViewModel(info, apigateway, holder);
                    }
                } else {
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }

            default:
              // Any index other than 0 lands here.
              DeviceTrustingViewModelFactory factory = new DeviceTrustingViewModelFactory(this.fragment, 0);
                return new LazyProvider(factory);
        }
    }

}

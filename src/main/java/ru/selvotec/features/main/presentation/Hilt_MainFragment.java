/*
 * Base class for MainFragment that fixes its layout, wraps its context and inflater in a
 * FragmentContextWrapper, builds its component lazily, and fills three MainFragment fields once.
 * Both onAttach overloads build the wrapper and then call injectMembers, which does its work only
 * on its first call. injectMembers reads the AppComponent reachable from the component and builds
 * an ApiGateway. It gets or creates the shared app-update component and picks a
 * PlayAppUpdateManager or a NoOpUpdateManager from a Play services availability check. These are
 * combined into an UpdateCoordinator, and two further fields come straight from AppComponent
 * providers.
 */
package ru.selvotec.features.main.presentation;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.g4_2;
import androidx.lifecycle.ViewModelProvider;

import builders.UpdateComponentBuilder;

import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.d_2;

import components.FragmentComponentHolder;
import components.FragmentContextWrapper;

import http.ConfigBuilder;

import contextutil.ContextChecks;

import coordination.UpdateCoordinator;

import app.di2.AppComponent;
import app.di2.FeatureComponent2;

import app.identity2.ApiGateway;

import injection.ComponentOwner;

import ui.main2.MainFragmentComponent;

import modules.ContextHolder;

import app.navigation.DeepLinkNavigator;

import availability.PlayServices;

import auth2.PlayAppUpdateManager;

import providers.UpdateManagerSource;

import app.push2.PushTokenRepository;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;

import update.NoOpUpdateManager;
import update.UpdateManager;

import viewmodel.HiltFactories;

import app.wallet.bridge.WalletBridgeHelper;

public abstract class Hilt_MainFragment extends BaseViewModelFragment implements ComponentOwner {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a holder that another thread
     * assigned under componentLock.
     */
    public volatile FragmentComponentHolder componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_MainFragment() {
        super(R.layout.fragment_main);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned clone get a wrapper of the parent inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no base context has been recorded.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Built once; hasBaseContext is taken from super.getContext() at that first call and never
        // refreshed.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextChecks.hasBaseContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner check stops two threads that both saw null from each creating a
                // holder.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // An existing wrapper must resolve to the activity now passed, so reattaching to a
        // different activity fails here.
        AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Injection goes through injectMembers in both overloads, so whichever overload runs first
        // performs it.
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    /**
     * Builds cicerone from objects constructed here, while fragmentRouter and deepLinkNavigation
     * come directly from AppComponent providers.
     */
    public final void injectMembers() {
        if (!this.injectionDone) {
            // Set before any work, so if a later step throws, injection stays unfinished and is
            // never retried.
            this.injectionDone = true;
            MainFragmentComponent mainFragmentComponent = (MainFragmentComponent) generatedComponent();
            MainFragment mainFragment = (MainFragment) this;
            FeatureComponent2 featureComponent = (FeatureComponent2) mainFragmentComponent;
            AppComponent parentComponent = featureComponent.appComponent;
            // Throws NullPointerException if the component holds no appComponent, before anything
            // else is built.
            parentComponent.getClass();
            ConfigBuilder configBuilder = new ConfigBuilder(29);
            ApiGateway apiGateway = new ApiGateway(configBuilder);
            // The error handler is assigned after construction, so apiGateway has none until this
            // line.
            apiGateway.errorHandler = parentComponent.createJsonStorage();
            Context context = (Context) parentComponent.contextProvider.get();
            // Stops here if the provider returned a null context, reporting the parameter name
            // context.
            AppUtilsKt.requireNotNullParameter(context, "context");
            g4_2 updateComponent;
            // The app-update component is created once and shared process-wide.
            synchronized (b_2.class) {
                if (b_2.a == null) {
                    UpdateComponentBuilder builder = new UpdateComponentBuilder((Object) null);
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the provided context when getApplicationContext() returns
                    // null.
                    Context baseContext = applicationContext != null ? applicationContext : context;
                    builder.contextHolder = new ContextHolder(baseContext, 3, 0);
                    b_2.a = builder.build();
                }
                // Read inside the lock so this thread sees either the value it just built or one
                // built earlier.
                updateComponent = b_2.a;
            }
            d_2 appUpdateManager = (d_2) ((UpdateManagerSource) updateComponent.g).create();
            // The manager comes from the g field of the shared component and must be a d_2; a null
            // result is rejected under the label create(...).
            AppUtilsKt.requireNotNullNamed(appUpdateManager, "create(...)");
            // A second context is fetched from the same provider and checked for null separately
            // for the availability check.
            Context availabilityContext = (Context) parentComponent.contextProvider.get();
            AppUtilsKt.requireNotNullParameter(availabilityContext, "context");
            // A checkAvailability result of 0 selects a PlayAppUpdateManager wrapping
            // appUpdateManager; any other code, such as 1, selects the shared
            // NoOpUpdateManager.instance.
            UpdateManager updateManager = PlayServices.INSTANCE.checkAvailability(availabilityContext, PlayServices.REQUIRED_VERSION) == 0 ? new PlayAppUpdateManager(appUpdateManager) : NoOpUpdateManager.instance;
            WalletBridgeHelper walletBridgeHelper = new WalletBridgeHelper(updateManager);
            // cicerone receives an UpdateCoordinator combining apiGateway with the helper around
            // the chosen update manager.
            mainFragment.cicerone = new UpdateCoordinator(apiGateway, walletBridgeHelper);
            // The provider's result is cast to PushTokenRepository before it is stored in
            // fragmentRouter.
            mainFragment.fragmentRouter = (PushTokenRepository) featureComponent.appComponent.securityStateProvider.get();
            mainFragment.deepLinkNavigation = (DeepLinkNavigator) featureComponent.appComponent.deepLinkNavigatorProvider.get();
        }
    }
}

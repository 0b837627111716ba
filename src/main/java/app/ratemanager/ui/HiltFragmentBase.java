/*
 * Base for two fragment kinds chosen by variant: 0 expects the subclass to be RateManagerFragment,
 * and any other value expects AgentsFragment. On attachment, y or z builds a
 * FragmentContextWrapper around the inherited context. injectIfNecessary then reads the component
 * from a lazily created FragmentComponentManager and fills one field of the subclass, once per
 * instance. h returns that wrapper and F inflates through it. Variant 0 also sets 300 ms
 * elevation-scale transitions in A and passes the view to CollectionsKt.cleanUpView in D.
 */
package app.ratemanager.ui;

import agents.AgentsComponent;
import app.mapping.PushSdkAdapter;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;

import flags.ContextFlags;
import utils.CollectionsKt;

import app.di2.FeatureComponent2;
import app.di2.RateManagerAssistedFactory;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import components.GeneratedComponentManager;

import app.support.AppUtilsKt;

import com.google.android.material.transition.MaterialElevationScale;

import viewmodel.ViewModelFactoryUtils;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

public abstract class HiltFragmentBase extends u_2 implements GeneratedComponentManager {
    /**
     * Created lazily by ensureInjectedContext or ensureContextWrapper and never replaced
     * afterwards; y compares the activity it resolves to with the one being attached.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Result of ContextFlags.isFallbackContextEnabled at wrapper creation; when true, h returns
     * the wrapper even if the inherited h() gives null.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectIfNecessary so the subclass field is set only on the first attach.
     */
    public boolean injected = false;
    /**
     * Fixed at construction; it decides every switch below and must match the concrete subclass,
     * or injectIfNecessary's cast fails.
     */
    public final int variant;
    public final Object componentLock = new Object();

    public HiltFragmentBase(int layoutRes, int i) {
        super(layoutRes);
        this.variant = i;
    }

    @Override // androidx.fragment.app.u_2
    public final void A(Bundle bundle) {
        // Variant 0 installs a growing entry transition and a shrinking exit transition, 300 ms
        // each, through Y and Z after the inherited A.
        switch (this.variant) {
            case 0:
                super.A(bundle);
                MaterialElevationScale enterTransition = new MaterialElevationScale(true);
                enterTransition.setDuration(300L);
                Y(enterTransition);
                MaterialElevationScale exitTransition = new MaterialElevationScale(false);
                exitTransition.setDuration(300L);
                Z(exitTransition);
                return;
            default:
                super.A(bundle);
                return;
        }
    }

    @Override // androidx.fragment.app.u_2
    public final void D() {
        switch (this.variant) {
            case 0:
                // Cleanup runs only when a view exists; a null view is skipped.
                super.D();
                View view = getView();
                if (view != null) {
                    CollectionsKt.cleanUpView(view);
                    return;
                }
                return;
            default:
                super.D();
                return;
        }
    }

    @Override // androidx.fragment.app.u_2
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both variants wrap the inherited factory the same way through ViewModelFactoryUtils.
        switch (this.variant) {
            case 0:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // androidx.fragment.app.u_2
    public final Context h() {
        switch (this.variant) {
            case 0:
                // Returns null only when there is no inherited context and the fallback flag is
                // off; otherwise the wrapper is created if needed and returned, possibly after the
                // inherited context is gone.
                if (super.h() == null && !this.contextWrapperReady) {
                    return null;
                }
                ensureInjectedContext();
                return this.contextWrapper;
            default:
                if (super.h() == null && !this.contextWrapperReady) {
                    return null;
                }
                ensureContextWrapper();
                return this.contextWrapper;
        }
    }

    @Override // app.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                // Forwards to the lazily built manager, creating it on first use.
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public final FragmentComponentManager getComponentManager() {
        FragmentComponentManager fragmentComponentManager;
        switch (this.variant) {
            case 0:
                // Double-checked locking on componentLock: the second null check stops two threads
                // that both saw null from creating two managers. Both inner branches build the
                // same FragmentComponentManager for this fragment.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (this.variant) {
                                case 0:
                                    fragmentComponentManager = new FragmentComponentManager(this);
                                    break;
                                default:
                                    fragmentComponentManager = new FragmentComponentManager(this);
                                    break;
                            }
                            this.componentManager = fragmentComponentManager;
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (this.variant) {
                                case 0:
                                    fragmentComponentManager = new FragmentComponentManager(this);
                                    break;
                                default:
                                    fragmentComponentManager = new FragmentComponentManager(this);
                                    break;
                            }
                            this.componentManager = fragmentComponentManager;
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void ensureInjectedContext() {
        // Runs only while no wrapper exists, so the first inherited context seen is kept; the
        // fallback flag is read from that same context at that moment.
        if (this.contextWrapper == null) {
            Context context = super.h();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextWrapperReady = ContextFlags.isFallbackContextEnabled(super.h());
        }
    }

    public final void ensureContextWrapper() {
        // Same steps as ensureInjectedContext; non-zero variants call this one.
        if (this.contextWrapper == null) {
            Context context = super.h();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextWrapperReady = ContextFlags.isFallbackContextEnabled(super.h());
        }
    }

    public final void injectIfNecessary() {
        switch (this.variant) {
            case 0:
                // Variant 0 reads the component as RateManagerComponent and FeatureComponent2 and
                // stores the RateManagerAssistedFactory from serviceProvider2 into the fragment's
                // viewModelFactory, which RateManagerLambda kind 2 later needs.
                if (!this.injected) {
                    this.injected = true;
                    RateManagerComponent rateManagerComponent = (RateManagerComponent) generatedComponent();
                    RateManagerFragment rateManagerFragment = (RateManagerFragment) this;
                    FeatureComponent2 featureComponent2 = (FeatureComponent2) rateManagerComponent;
                    rateManagerFragment.viewModelFactory = (RateManagerAssistedFactory) featureComponent2.serviceProvider2.get();
                    return;
                }
                return;
            default:
                // Other variants give AgentsFragment a new PushSdkAdapter(0); the component is
                // only cast to FeatureComponent2, which fails if it is another type or null.
                if (!this.injected) {
                    this.injected = true;
                    AgentsComponent agentsComponent = (AgentsComponent) generatedComponent();
                    AgentsFragment agentsFragment = (AgentsFragment) this;
                    ((FeatureComponent2) agentsComponent).getClass();
                    agentsFragment.pushSdkAdapter = new PushSdkAdapter(0);
                    return;
                }
                return;
        }
    }

    @Override // androidx.fragment.app.u_2
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater layoutInflater;
        switch (this.variant) {
            case 0:
                // The inflater is cloned onto a FragmentContextWrapper around the inherited
                // inflater, so views inflated with it get the wrapper as their context.
                layoutInflater = super.F(bundle);
                FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(layoutInflater, this);
                return layoutInflater.cloneInContext(fragmentContextWrapper);
            default:
                layoutInflater = super.F(bundle);
                FragmentContextWrapper fragmentContextWrapper2 = new FragmentContextWrapper(layoutInflater, this);
                return layoutInflater.cloneInContext(fragmentContextWrapper2);
        }
    }

    @Override // androidx.fragment.app.u_2
    public final void y(Activity activity) {
        switch (this.variant) {
            case 0:
                // Sets inherited flag E directly instead of calling super.y.
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                // If a wrapper already exists, the activity it resolves to must be the one now
                // passed, or checkState fails with this message; a first attach always passes.
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureInjectedContext();
                injectIfNecessary();
                return;
            default:
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper2 = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper2 == null || FragmentComponentManager.findActivity(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectIfNecessary();
                return;
        }
    }

    @Override // androidx.fragment.app.u_2
    public final void z(Context context) {
        switch (this.variant) {
            case 0:
                // Same wrapper and injection sequence as y, after the inherited z; injected keeps
                // a second attach from injecting again.
                super.z(context);
                ensureInjectedContext();
                injectIfNecessary();
                return;
            default:
                super.z(context);
                ensureContextWrapper();
                injectIfNecessary();
                return;
        }
    }
}

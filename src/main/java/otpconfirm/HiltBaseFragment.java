package otpconfirm;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1_2;

import app.di2.ComponentFactory6;
import di.FragmentComponent;

import checks.ContextChecks;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthIxmeZoFragment;

import app.ixmezo.IxmeZoFragment;

import viewmodel.HiltViewModelFactory;

import components.GeneratedComponentManager;

public abstract class HiltBaseFragment<T> extends IxmeZoFragment<T> implements GeneratedComponentManager {
    public boolean componentAttached;
    public FragmentContextWrapper injectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's wrapped context instead of the bare activity context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final r1_2 getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach; once componentAttached is true, the wrapper is returned
        // even if the base context is gone.
        if (super.getContext() == null && !this.componentAttached) {
            return null;
        }
        ensureComponent();
        return this.injectedContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers see exactly one
        // manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponent() {
        // The wrapper is made once and kept, which is why onAttach refuses a different activity
        // later.
        if (this.injectedContext == null) {
            this.injectedContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentAttached = ContextChecks.checkInstrumentation(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as made without calling the Activity overload of super.onAttach.
        this.mCalled = true;
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one; checkState rejects that.
        AppUtilsKt.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // Both onAttach overloads can run; the flag keeps injection to once.
        if (!this.injected) {
            this.injected = true;
            FeatureComponent2 injector = (FeatureComponent2) generatedComponent();
            ((AuthIxmeZoFragment) this).factory = (ComponentFactory6) ((FragmentComponent) injector).factoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            FeatureComponent2 injector = (FeatureComponent2) generatedComponent();
            ((AuthIxmeZoFragment) this).factory = (ComponentFactory6) ((FragmentComponent) injector).factoryProvider.get();
        }
    }
}

/*
 * Base fragment that obtains a generated component and injects the OTP fragment's factory on
 * attach. getContext returns an l_2 built from the framework context and this fragment,
 * onGetLayoutInflater clones the inflater into a matching l_2, and the view model factory is
 * passed through f_2.I. The component manager is created once under double-checked locking, and
 * the injected flag limits factory assignment to the first attach.
 */
package otpconfirm;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ComponentFactory6;
import app.di2.FeatureComponent2;

import q5.m_2;

import qe.g_2;
import qe.l_2;

import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthIxmeZoFragment;

import app.ixmezo.IxmeZoFragment;

import c0.f_2;

import component.GeneratedComponentManager;

public abstract class HiltBaseFragment<T> extends IxmeZoFragment<T> implements GeneratedComponentManager {
    /**
     * Set in ensureComponent from m_2.h0 of the framework context; getContext returns null only
     * when this is false and the framework context is null.
     */
    public boolean componentAttached;
    public l_2 injectedContext;
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile g_2 componentManager;
    /**
     * Dedicated lock object for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach through either overload, so the factory is assigned only once.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the l_2 context in place of the plain one.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once componentAttached is true, the cached injectedContext is returned even after the
        // framework context becomes null.
        if (super.getContext() == null && !this.componentAttached) {
            return null;
        }
        ensureComponent();
        return this.injectedContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Checked again inside the lock so two threads racing past the first check
                    // build only one manager.
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponent() {
        // Built only once, so later calls keep the first context; onAttach(Activity) checks that
        // the activity has not changed.
        if (this.injectedContext == null) {
            this.injectedContext = new l_2(super.getContext(), this);
            this.componentAttached = m_2.h0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The Activity overload of super.onAttach only marks the super call as made.
        super.onAttach(activity);
        // A repeat attach to a different activity fails checkState with this message; a first
        // attach, or a repeat with the same activity compared by reference, passes.
        AppUtilsKt.checkState(this.injectedContext == null || g_2.b(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            // Assumes the component is a FeatureComponent2 and that this fragment is an
            // AuthIxmeZoFragment; any other subclass throws ClassCastException.
            FeatureComponent2 injector = (FeatureComponent2) generatedComponent();
            ((AuthIxmeZoFragment) this).factory = (ComponentFactory6) injector.factoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same injection as the Activity overload, but without the check against a changed
        // activity.
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            FeatureComponent2 injector = (FeatureComponent2) generatedComponent();
            ((AuthIxmeZoFragment) this).factory = (ComponentFactory6) injector.factoryProvider.get();
        }
    }
}

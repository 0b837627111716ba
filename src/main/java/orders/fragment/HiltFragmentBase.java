/*
 * Base fragment, cast to UserOrdersFragment, that wraps its context and lazily builds a component
 * manager. ensureContext creates a qe.l_2 from super.h() and this fragment once, and stores
 * q5.m_2.h0's result in contextReady. The h override, y and z all pass through ensureContext, and
 * F clones the inflater onto another qe.l_2. The injected flag ensures only the first of y or z
 * fetches the component. The manager is created under componentLock.
 */
package orders.fragment;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponentManager;


import ru.selvotec.R;
import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment;

public abstract class HiltFragmentBase extends f0_2 implements GeneratedComponentManager {
    public qe.l_2 fragmentContext;
    public boolean contextReady;
    /**
     * volatile, so a thread that reads it outside the lock sees a fully built manager once it is
     * non-null.
     */
    public volatile qe.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super(R.layout.fragment_user_orders);
    }

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.F(savedInstanceState);
        // The inflater is cloned onto a fragment-scoped context, so inflation sees the scoped
        // context.
        return layoutInflater.cloneInContext(new qe.l_2(layoutInflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper. Later calls keep that instance and its
        // contextReady value even if super.h() changes.
        if (this.fragmentContext == null) {
            Context context = super.h();
            this.fragmentContext = new qe.l_2(context, this);
            this.contextReady = q5.m_2.h0(super.h());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context h() {
        // Returns null only when super.h() is null and contextReady is false. Otherwise the
        // wrapper replaces the base result.
        if (super.h() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.fragmentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists. The second test under the lock
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new qe.g_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void y(Activity activity) {
        // Marks the base attach callback as called.
        E = true;
        qe.l_2 fragmentContextWrapper = this.fragmentContext;
        // A repeat attach passes only when qe.g_2.b of the existing wrapper returns the same
        // activity. Before the first attach the wrapper is null and the check passes.
        AppUtilsKt.checkState(fragmentContextWrapper == null || qe.g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // injected is shared with z, so whichever callback runs first fetches the component and
        // the other skips it.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for a component that is not a ComponentMarker,
            // and getClass below throws if it is null.
            ComponentMarker componentMarker = (ComponentMarker) generatedComponent();
            UserOrdersFragment userOrdersFragment = (UserOrdersFragment) this;
            componentMarker.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ComponentMarker componentMarker = (ComponentMarker) generatedComponent();
            UserOrdersFragment userOrdersFragment = (UserOrdersFragment) this;
            componentMarker.getClass();
        }
    }
}

/*
 * The wrapper built by initComponentContext is what h returns and is the context of every inflater
 * that F hands out. generatedComponent creates the component holder under componentLock on first
 * use. y and z both build the wrapper and then, guarded by injectionDone, fetch the component and
 * cast it and this instance to their concrete types. y also compares an already built wrapper's
 * activity with the one passed in, while z calls super.z first. getDefaultViewModelProviderFactory
 * passes this fragment and the superclass factory to HiltFactories.createFactory.
 */
package ru.selvotec.features.galrivia.presentation;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.FragmentComponentHolder;
import components.FragmentContextWrapper;

import contextutil.ContextChecks;

import injection.ComponentOwner;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;

import app.galrivia.GalriViaComponent;

import viewmodel.HiltFactories;

/**
 * Base of GalriViaFragment. It provides the lazy component, the context wrapper and a
 * one-time injection step that sets no fields.
 */
public abstract class Hilt_GalriViaFragment extends BaseViewModelFragment implements ComponentOwner {
    /**
     * Volatile so the lock-free first null check in generatedComponent sees a holder assigned
     * under componentLock by another thread.
     */
    public volatile FragmentComponentHolder componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_GalriViaFragment() {
        super(R.layout.fragment_tax_permission);
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.F(bundle);
        // The returned inflater is a clone bound to a wrapper of the parent inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context h() {
        // Returns null only when super.h() is null and no base context was recorded; otherwise it
        // returns the cached wrapper, built here if needed.
        if (super.h() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper and hasBaseContext are set only on the first call and kept afterwards, so
        // later changes in super.h() are not reflected.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.h(), this);
            this.hasBaseContext = ContextChecks.hasBaseContext(super.h());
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
    public final void y(Activity activity) {
        this.E = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper left from an earlier call must resolve to the same activity as the one now
        // passed, or the check fails.
        AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injectionDone) {
            // The flag is set first, so a cast or component fetch that throws is not retried on a
            // later call.
            this.injectionDone = true;
            GalriViaComponent galriViaComponent = (GalriViaComponent) generatedComponent();
            GalriViaFragment galriViaFragment = (GalriViaFragment) this;
            // getClass() throws NullPointerException on a null component. The casts fail unless
            // this is a GalriViaFragment.
            galriViaComponent.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // Unlike y, no same-activity check comes before building the wrapper.
        initComponentContext();
        if (!this.injectionDone) {
            // Shares the flag with y, so only the first of the two overloads to run reaches the
            // casts.
            this.injectionDone = true;
            GalriViaComponent galriViaComponent = (GalriViaComponent) generatedComponent();
            GalriViaFragment galriViaFragment = (GalriViaFragment) this;
            galriViaComponent.getClass();
        }
    }
}

/*
 * Base class for IdentificationStatusFragment that fixes its layout, wraps its context and
 * inflater in a FragmentContextWrapper, creates its component on first request, and fills the
 * subclass's viewModelFactory field once. On attach the wrapper is built first. generatedComponent
 * then yields the component, whose identificationStatusFactoryProvider supplies the factory.
 * getContext and the attach path share one cached wrapper. getDefaultViewModelProviderFactory
 * passes this fragment and the superclass factory to HiltFactories.createFactory.
 */
package ru.selvotec.feature_user_identification_impl.presentation.status;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.FragmentComponentHolder;
import components.FragmentContextWrapper;

import contextutil.ContextChecks;

import app.di2.FeatureComponent2;
import di.IdentificationStatusFactory;

import identification.presentation.IdentificationStatusComponent;

import injection.ComponentOwner;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;

import viewmodel.HiltFactories;

public abstract class Hilt_IdentificationStatusFragment extends BaseViewModelFragment implements ComponentOwner {
    /**
     * Read without the lock in generatedComponent, so volatile is what makes a holder assigned
     * under componentLock visible to other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Shared by the two onAttach overloads, so whichever attach path runs first performs the injection and the other
     * skips it.
     */
    public boolean injectionDone = false;

    public Hilt_IdentificationStatusFragment() {
        super(R.layout.fragment_identification_status);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone see a wrapper of the parent inflater and this
        // fragment as their context, not the inflater's own context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when super.getContext() is null and no base context was ever recorded.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; hasBaseContext is recorded at that moment and is
        // not updated later, even if super.getContext() changes.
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
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating separate holders.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // On a repeat attach with an existing wrapper, the activity found from that wrapper must
        // equal the newly passed activity, or the check fails.
        AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after the check so that the comparison uses the wrapper from a previous attach
        // rather than a fresh one.
        initComponentContext();
        if (!this.injectionDone) {
            // Set before the component is fetched, so a failure in the provider or a cast is not
            // retried on a later attach.
            this.injectionDone = true;
            // The component is cast to FeatureComponent2 to reach its provider, and this is cast
            // to IdentificationStatusFragment, so the base works only under that subclass.
            IdentificationStatusComponent identificationStatusComponent = (IdentificationStatusComponent) generatedComponent();
            ((IdentificationStatusFragment) this).viewModelFactory = (IdentificationStatusFactory) ((FeatureComponent2) identificationStatusComponent).identificationStatusFactoryProvider.get();
        }
    }

    /**
     * Unlike onAttach(Activity), this method is not final. A subclass override that does not call it skips
     * injection on this path.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check runs on this path before the wrapper is built.
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            IdentificationStatusComponent identificationStatusComponent = (IdentificationStatusComponent) generatedComponent();
            ((IdentificationStatusFragment) this).viewModelFactory = (IdentificationStatusFactory) ((FeatureComponent2) identificationStatusComponent).identificationStatusFactoryProvider.get();
        }
    }
}

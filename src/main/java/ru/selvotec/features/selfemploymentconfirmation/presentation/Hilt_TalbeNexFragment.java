/*
 * Fixes fragment_self_employment as the layout, puts a FragmentContextWrapper in place of the
 * fragment's context and of each inflater's context, and creates the component holder on demand
 * under componentLock. Either onAttach overload builds the wrapper and then runs the injection
 * block once, guarded by injectionDone. That block fetches the component and casts it and this to
 * their concrete types. onAttach(Activity) also verifies that an existing wrapper belongs to the
 * activity passed in. getDefaultViewModelProviderFactory hands this fragment and the superclass
 * factory to HiltFactories.createFactory.
 */
package ru.selvotec.features.selfemploymentconfirmation.presentation;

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

import app.presentation.viewmodel.TalbeNexComponent;

import viewmodel.HiltFactories;

/**
 * Base of TalbeNexFragment. It holds a lazily built component and a context wrapper; its
 * injection step assigns no fields.
 */
public abstract class Hilt_TalbeNexFragment extends BaseViewModelFragment implements ComponentOwner {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder that another thread
     * assigned inside componentLock.
     */
    public volatile FragmentComponentHolder componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_TalbeNexFragment() {
        super(R.layout.fragment_self_employment);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned clone gives inflated views a wrapper of the parent inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only when super.getContext() is null and hasBaseContext was never set; otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and records hasBaseContext; both then stay fixed.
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
                // The second check stops two threads that both passed the first one from each
                // creating a holder.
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
        // A wrapper from an earlier attach must lead to the same activity as the one now passed,
        // or the check fails.
        AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so the comparison uses the previous wrapper rather than a new one.
        initComponentContext();
        if (!this.injectionDone) {
            // Set before the component is fetched, so a throwing fetch or cast is not retried on a
            // later attach.
            this.injectionDone = true;
            TalbeNexComponent talbeNexComponent = (TalbeNexComponent) generatedComponent();
            TalbeNexFragment talbeNexFragment = (TalbeNexFragment) this;
            // getClass() throws NullPointerException when the component is null; the casts just
            // above fail unless the types match.
            talbeNexComponent.getClass();
        }
    }

    /**
     * Not final, unlike onAttach(Activity): a subclass override that does not call
     * super.onAttach(context) skips both the wrapper setup and the injection block on this path.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check precedes building the wrapper on this path.
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TalbeNexComponent talbeNexComponent = (TalbeNexComponent) generatedComponent();
            TalbeNexFragment talbeNexFragment = (TalbeNexFragment) this;
            talbeNexComponent.getClass();
        }
    }
}

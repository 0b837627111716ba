/*
 * Base class for PassportDetailsFragment that fixes its layout, puts a FragmentContextWrapper in
 * place of the fragment's context and inflater context, builds its component lazily, and writes
 * the subclass's factory field at most once. Whichever onAttach overload runs first builds the
 * wrapper through initComponentContext. It then asks generatedComponent for the component and
 * takes the factory from that component's passportDetailsFactoryProvider. The injectionDone flag
 * is shared by both overloads, so the one that runs second skips injection.
 * getDefaultViewModelProviderFactory hands this fragment and the superclass factory to
 * HiltFactories.createFactory.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passportdetails;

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
import di.PassportDetailsFactory;

import injection.ComponentOwner;

import passport.PassportDetailsComponent;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;

import viewmodel.HiltFactories;

public abstract class Hilt_PassportDetailsFragment extends BaseViewModelFragment implements ComponentOwner {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder written by
     * another thread; the field is only assigned inside componentLock.
     */
    public volatile FragmentComponentHolder componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs on the first attach only, whichever
     * overload that is.
     */
    public boolean injectionDone = false;

    public Hilt_PassportDetailsFragment() {
        super(R.layout.fragment_passport_details);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater returned is a clone whose context is a wrapper around the parent inflater
        // and this fragment, so views inflated with it get the wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and no base context was recorded. Otherwise it
        // returns the cached wrapper, even if super.getContext() has since become null.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built only once, so hasBaseContext reflects super.getContext() at that first call.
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
        // Double-checked locking: the outer test skips the lock once a holder exists, and the
        // inner test stops two threads that both saw null from each creating a holder.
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
        // When a wrapper exists from an earlier attach, the activity reached through it must be
        // the one passed now, so reattaching to a different activity fails this check.
        AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so that the comparison uses the wrapper from a previous attach, not
        // one built just now.
        initComponentContext();
        if (!this.injectionDone) {
            // The flag is set before the component is fetched, so if the fetch or a cast throws,
            // later attaches will not retry injection.
            this.injectionDone = true;
            PassportDetailsComponent passportDetailsComponent = (PassportDetailsComponent) generatedComponent();
            ((PassportDetailsFragment) this).factory = (PassportDetailsFactory) ((FeatureComponent2) passportDetailsComponent).passportDetailsFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload builds the wrapper without the same-activity check done in
        // onAttach(Activity).
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            PassportDetailsComponent passportDetailsComponent = (PassportDetailsComponent) generatedComponent();
            ((PassportDetailsFragment) this).factory = (PassportDetailsFactory) ((FeatureComponent2) passportDetailsComponent).passportDetailsFactoryProvider.get();
        }
    }
}

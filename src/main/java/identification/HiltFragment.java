/*
 * Lazily builds and caches a component manager and a wrapped context, then runs a one-time
 * injection step on the first attach. getContext and both onAttach overloads go through
 * initializeComponentContext, which sets contextWrapper only once. The injected flag is shared by
 * the two onAttach overloads.
 */
package identification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.AppUtilsKt;
import component.GeneratedComponentManager;
import ru.selvotec.feature_user_identification_impl.presentation.countrysearch.IdentificationCountrySearchFragment;
import search.SearchFragment;

public abstract class HiltFragment extends SearchFragment implements GeneratedComponentManager {

    /**
     * volatile, so the unlocked first read in generatedComponent sees an object that another
     * thread has fully published.
     */
    public volatile qe.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public qe.l_2 contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the base context is absent and disableGetContextFix is false.
        // With the flag set, the wrapper is returned even then.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new qe.l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach as handled (the field is private to Fragment, so through its super call).
        super.onAttach(activity);
        // Passes on the first attach, while contextWrapper is null, or when qe.g_2.b of the
        // existing wrapper is the same object as activity. Any other activity fails the check with
        // this message.
        AppUtilsKt.checkState(
                contextWrapper == null
                        || qe.g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has nothing to set; the casts and the null check still run.
            CountrySearchFragmentInjector injector = (CountrySearchFragmentInjector) generatedComponent();
            // This cast throws ClassCastException unless the concrete fragment is an
            // IdentificationCountrySearchFragment.
            IdentificationCountrySearchFragment fragment = (IdentificationCountrySearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CountrySearchFragmentInjector injector = (CountrySearchFragmentInjector) generatedComponent();
            IdentificationCountrySearchFragment fragment = (IdentificationCountrySearchFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new qe.l_2(super.getContext(), this);
            // Both fields are set only while contextWrapper is null, so later calls never
            // recompute disableGetContextFix, even if the base context changes.
            disableGetContextFix = q5.m_2.h0(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new qe.g_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

/*
 * Gives a fragment a wrapped context and fills its view model factory once on attach.
 * ensureComponentManager builds the FragmentContextWrapper on first need, and getContext and both
 * onAttach overloads rely on it. generatedComponent lazily creates the component holder that
 * supplies the factory. Either onAttach overload may run first, and the injected flag keeps
 * injection to a single time.
 */
package app.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import app.di2.FeatureComponent2;
import di.SimpleSignViewModelFactory;

import components.FragmentComponentHolder;
import components.FragmentContextWrapper;

import app.ixmezo.IxmeZoFragment;

import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignIxmeZoFragment;

import app.support.AppUtilsKt;

import contextutil.ContextChecks;

import viewmodels.ViewModelFactories;

/**
 * Base for a fragment whose injected fields are filled on attach. The injection step casts this to
 * SimpleSignIxmeZoFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class HiltFragment<T> extends IxmeZoFragment<T> implements GeneratedComponentManager {
    /**
     * Made once from the base context and then kept. The Activity overload of onAttach compares
     * later attaches against it.
     */
    public FragmentContextWrapper componentContext;
    /**
     * The monitor that generatedComponent locks so that the holder is created only once.
     */
    public final Object componentLock = new Object();
    /**
     * Declared volatile so that a thread which sees the holder as non-null outside the lock also
     * sees it fully constructed.
     */
    public volatile FragmentComponentHolder generatedComponentManager;
    /**
     * Set before the factory is created, so a later onAttach call skips injection.
     */
    public boolean injected = false;
    /**
     * Only ever set together with componentContext, so when it is true the wrapper already exists.
     */
    public boolean needsContextWrapper;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped around this fragment.
        FragmentContextWrapper contextWrapper = new FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed along with this fragment, and the result
        // becomes the default.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before any wrapper is needed. Once it is needed, the wrapper is
        // returned even if the base context is null.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would recurse without end while componentContext is null.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextWrapper = ContextChecks.hasBaseContext(super.getContext());
        }
    }

    /**
     * Marks the attach through super. Attaching to a different activity is rejected,
     * because the wrapper keeps the first context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The check runs before ensureComponentManager, so it compares against a wrapper made
        // earlier. When there is none, the check passes.
        AppUtilsKt.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Inject the assisted factory only once.
        this.injected = true;
        ((SimpleSignIxmeZoFragment) this).viewModelFactory = ((SimpleSignViewModelFactory) ((FeatureComponent2) ((KeyFileStorage) generatedComponent())).serviceProvider24.get()).create(getArguments());
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare the context against an earlier
        // wrapper.
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SimpleSignIxmeZoFragment) this).viewModelFactory = ((SimpleSignViewModelFactory) ((FeatureComponent2) ((KeyFileStorage) generatedComponent())).serviceProvider24.get()).create(getArguments());
    }
}

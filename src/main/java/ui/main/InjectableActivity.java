/*
 * Base activity that builds its component manager on first demand and supplies a view-model
 * factory from bindings found through ActivityEntryPoint. It also keeps a SendTokenContinuation
 * taken from a HolderViewModel. onCreate fetches that holder and fills its creationExtras from the
 * launching intent when they are empty, and onDestroy clears them again. generatedComponent goes
 * through the lazily created manager, so every caller shares the one instance.
 */
package ui.main;

import android.os.Bundle;

import androidx.appcompat.app.e_2;
import androidx.appcompat.app.m_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r1_2;

import app.crypto2.MenuItemMapper;

import component.GeneratedComponentManager;

import componentmanager.ActivityComponentManager;

import componentmanager.ComponentState;

import componentmanager.HolderViewModel;

import componentmanager.SendTokenContinuation;

import defaults.DefaultArgs;

import app.di2.ActivityScopeModule;

import lookup.Types;

import ui.main.ActivityEntryPoint;

import viewmodelfactory.HiltViewModelFactory;

import viewmodelfactory.ViewModelFactoryBuilder;

import java.util.Map;
import java.util.Objects;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager{
    /**
     * Volatile so the double-checked read in componentManager sees a fully constructed manager
     * written by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SendTokenContinuation holder;

    public InjectableActivity() {
        super(0);
        int i = 0;
        // The library's AppCompatActivity, the base here, has registered its own provider under
        // this key already: this one takes its place.
        this.getSavedStateRegistry().unregisterSavedStateProvider("androidx:appcompat");
        // Registered under the same key only after removal, because registering a key that is
        // still present throws IllegalArgumentException.
        this.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new m_2(this));
        // Two n_2 listeners are added, told apart by the ints 0 and 1; they run once the context
        // becomes available.
        this.addOnContextAvailableListener(new n_2(this, i));
        this.addOnContextAvailableListener(new n_2(this, 1));
    }

    @Override
    public final r1_2 getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The bindings come from the component found for this activity through ActivityEntryPoint.
        // Their factories map and defaultArgs go into the returned factory, with super's factory,
        // required to be non-null, as the other input.
        MenuItemMapper bindings = (
                (ActivityScopeModule) Types.find(
                        ActivityEntryPoint.class,
                        this
                )
        ).provideTicketMap();
        return new HiltViewModelFactory(
                (Map) bindings.factories,
                Objects.requireNonNull(defaultFactory),
                (DefaultArgs) bindings.defaultArgs
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The outer null check skips the lock once the manager exists; the inner one, under
        // componentLock, stops two threads that both saw null from each building a manager.
        if (this.cachedComponentManager == null)
            synchronized(this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }

        return this.cachedComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application does not implement GeneratedComponentManager, no holder is fetched
        // and holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentState componentState = componentManager().state;
            HolderViewModel holderViewModel = (HolderViewModel) new e_2(componentState.activity, new ViewModelFactoryBuilder(componentState, 1, componentState.extras)).n(HolderViewModel.class);
            holder = holderViewModel.continuation;
            // Intent extras are copied only when the holder has none, so a value already stored is
            // left in place.
            if (holder.creationExtras == null)
                holder.creationExtras = getIntent().getExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when onCreate skipped the holder branch, in which case there is nothing to
        // clear.
        SendTokenContinuation sendTokenContinuation = holder;
        if (sendTokenContinuation != null) {
            sendTokenContinuation.creationExtras = null;
        }
    }
}

/*
 * Base for a fragment using fragment_no_astral_signature that wraps its context and inflater in
 * l_2 and looks up its NoAstralSignatureComponent once on attach. getContext and both onAttach
 * overloads call inject() to create the wrapper. componentManager is built lazily under
 * componentLock, and injectionDone keeps the lookup to one run whichever onAttach is called.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.nosign;

import app.support.a1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c0.f_2;

import q5.m_2;

import qe.g_2;
import qe.l_2;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;

import security.NoAstralSignatureComponent;

import se.b_2;

public abstract class Hilt_NoAstralSignatureFragment extends BaseViewModelFragment implements b_2 {
    public volatile g_2 componentManager;
    public final Object componentLock;
    public boolean contextInjected;
    public boolean injectionDone;
    public l_2 contextWrapper;

    public Hilt_NoAstralSignatureFragment() {
        super(R.layout.fragment_no_astral_signature);
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the l_2 wrapper, built from the base
        // inflater and this fragment, as their context.
        return baseLayoutInflater.cloneInContext(new l_2(baseLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless an earlier inject() set contextInjected; otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() != null || contextInjected) {
            inject();
            return contextWrapper;
        } else {
            return null;
        }
    }

    public final void inject() {
        // Only the first call builds the wrapper, so contextInjected holds the result of m_2.h0
        // for the first base context only.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextInjected = m_2.h0(super.getContext());
        }
    }

    @Override
    public final Object k() {
        // The volatile field lets the unlocked check see a fully built manager, and the lock stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }

        return componentManager.k();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or g_2.b of the existing wrapper is this
        // activity.
        a1_2.k(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        // Both onAttach overloads share this flag, so the component is fetched only once even if
        // both run.
        if (!injectionDone) {
            injectionDone = true;
            NoAstralSignatureComponent component = (NoAstralSignatureComponent) k();
            NoAstralSignatureFragment fragment = (NoAstralSignatureFragment) this;
            // Nothing to inject; only the component is checked for null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Same one-time lookup as the Activity overload, but without the reattach check.
        if (!injectionDone) {
            injectionDone = true;
            NoAstralSignatureComponent component = (NoAstralSignatureComponent) k();
            NoAstralSignatureFragment fragment = (NoAstralSignatureFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f_2.I(this, super.getDefaultViewModelProviderFactory());
    }

}

/*
 * Attaches a dependency component to the fragment. On attach, the host context is wrapped once in
 * an l_2, the activity is checked against any earlier wrapper, and injectMembers stores one
 * dependency from the component in the concrete subclass. The component comes from k(), which goes
 * through componentManager(), a g_2 created lazily with double-checked locking under lock. Context
 * lookups through h() and layout inflation both hand out the l_2 wrapper rather than the raw host
 * context. Nothing in this class clears componentContext, needsWrappedContext or injected once
 * they are set, so later attaches reuse them.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ComponentFactory4;
import app.di2.ComponentRefN0;
import app.di2.FeatureComponent2;

import banner.faq.BannerFaqComponent;


import qe.g_2;
import qe.l_2;

import app.support.AppUtilsKt;

import base.BaseFragment;

import c0.f_2;

import q5.m_2;

import se.b_2;

import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.selvotec.feature_system_banner.presentation.dialog.PelsaTixFaqDialog;

/**
 * Shared base for three fragments. The variant picks which subclass's context setup and field
 * injection run: 0 for ApplicationDetailsDialogFragment, 1 for PelsaTixFaqDialog, anything
 * else for WithdrawalConditionFragment. Apart from that choice, the branches are identical.
 */
public abstract class HiltFragmentBase extends BaseFragment implements b_2 {
    /**
     * Fixed at construction and must agree with the concrete subclass, since injectMembers casts
     * this to the subclass that the variant names. A mismatch throws ClassCastException.
     */
    public final int variant;

    /**
     * Monitor used in this class only around the creation of componentManager.
     */
    public final Object lock;

    /**
     * Null until the first componentManager() call. It is volatile, so a thread that sees it
     * non-null outside the lock also sees the fully built object.
     */
    public volatile g_2 componentManager;

    /**
     * Wrapper around the host context, made on the first attach or the first h() lookup with a
     * base context, and kept afterwards. h() returns it in place of the base context.
     */
    public l_2 componentContext;

    /**
     * Set from m_2.h0 at the same moment componentContext is made, so it can be true only once the
     * wrapper exists. When true, h() keeps returning the wrapper even after super.h() becomes
     * null.
     */
    public boolean needsWrappedContext;

    /**
     * Lets injection run only once, although both attach callbacks call injectMembers.
     */
    public boolean injected;

    public HiltFragmentBase(int variant) {
        super();
        this.variant = variant;
        lock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        // All three branches clone the base inflater with an l_2 built from that inflater and this
        // fragment, so views inflated through it get that wrapper as their context.
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.F(savedInstanceState);
                return inflater.cloneInContext(new l_2(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.F(savedInstanceState);
                return inflater.cloneInContext(new l_2(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.F(savedInstanceState);
                return inflater.cloneInContext(new l_2(inflater, this));
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory and this fragment are passed to f_2.I, and its result becomes the
        // default factory for view models obtained through this fragment.
        switch (variant) {
            case 0:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            default:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Context h() {
        switch (variant) {
            case 0:
                // Before any attach, super.h() is null and needsWrappedContext is false, so null
                // is returned. Otherwise the wrapper is created if missing and returned, even when
                // the base context has since gone.
                if (super.h() == null && !needsWrappedContext) {
                    return null;
                }
                initDetailsContext();
                return componentContext;
            case 1:
                if (super.h() == null && !needsWrappedContext) {
                    return null;
                }
                initBannerFaqContext();
                return componentContext;
            default:
                if (super.h() == null && !needsWrappedContext) {
                    return null;
                }
                initWithdrawalContext();
                return componentContext;
        }
    }

    @Override
    public final Object k() {
        switch (variant) {
            case 0:
                // Returns what the component manager's k() yields; injectMembers casts it to the
                // component type it expects.
                return componentManager().k();
            case 1:
                return componentManager().k();
            default:
                return componentManager().k();
        }
    }

    public final g_2 componentManager() {
        switch (variant) {
            case 0:
                // Double-checked locking: the unlocked check skips the monitor once the manager
                // exists, and the second check inside it stops two racing threads from each
                // creating a manager.
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Creates a new g_2 tied to this fragment. In this class it is called only from
     * componentManager() while lock is held, so each fragment keeps at most one.
     */
    public final g_2 createComponentManager() {
        switch (variant) {
            case 0:
                return new g_2(this);
            case 1:
                return new g_2(this);
            default:
                return new g_2(this);
        }
    }

    /**
     * Idempotent: the first call wraps whatever super.h() returns then and records m_2.h0 of it,
     * and later calls keep that wrapper. The other two init methods do the same.
     */
    public final void initWithdrawalContext() {
        if (componentContext == null) {
            Context context = super.h();
            componentContext = new l_2(context, this);
            needsWrappedContext = m_2.h0(super.h());
        }
    }

    public final void initDetailsContext() {
        if (componentContext == null) {
            Context context = super.h();
            componentContext = new l_2(context, this);
            needsWrappedContext = m_2.h0(super.h());
        }
    }

    public final void initBannerFaqContext() {
        if (componentContext == null) {
            Context context = super.h();
            componentContext = new l_2(context, this);
            needsWrappedContext = m_2.h0(super.h());
        }
    }

    @Override
    public final void y(Activity activity) {
        switch (variant) {
            case 0: {
                E = true;
                l_2 contextWrapper = componentContext;
                boolean sameActivity = true;
                // On a repeat attach, the activity g_2.b finds behind the existing wrapper must be
                // the one now attaching. A different activity makes checkState receive false with
                // the message below.
                if (contextWrapper != null && g_2.b(contextWrapper) != activity) {
                    sameActivity = false;
                }
                AppUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is set up before injection, and both steps do nothing on a repeat
                // attach.
                initDetailsContext();
                injectMembers();
                return;
            }
            case 1: {
                E = true;
                l_2 contextWrapper = componentContext;
                boolean sameActivity = true;
                if (contextWrapper != null && g_2.b(contextWrapper) != activity) {
                    sameActivity = false;
                }
                AppUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initBannerFaqContext();
                injectMembers();
                return;
            }
            default: {
                E = true;
                l_2 contextWrapper = componentContext;
                boolean sameActivity = true;
                if (contextWrapper != null && g_2.b(contextWrapper) != activity) {
                    sameActivity = false;
                }
                AppUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initWithdrawalContext();
                injectMembers();
            }
        }

    }

    @Override
    public final void z(Context context) {
        switch (variant) {
            case 0:
                // The base attach runs first, then the same wrapper setup and one-time injection
                // as in y. Whichever of y or z runs first does the work.
                super.z(context);
                initDetailsContext();
                injectMembers();
                return;
            case 1:
                super.z(context);
                initBannerFaqContext();
                injectMembers();
                return;
            default:
                super.z(context);
                initWithdrawalContext();
                injectMembers();
        }

    }

    public final void injectMembers() {
        switch (variant) {
            case 0:
                // The component from k() is cast to the types this variant expects, and one
                // provider's value is stored in the subclass field.
                if (!injected) {
                    injected = true;
                    ButtonClickListener component = (ButtonClickListener) k();
                    ((ApplicationDetailsDialogFragment) this).dialogHelper = (ComponentFactory4) ((FeatureComponent2) component).componentFactory4Provider.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    BannerFaqComponent component = (BannerFaqComponent) k();
                    ((PelsaTixFaqDialog) this).factory = (ComponentRefN0) ((FeatureComponent2) component).componentRefN0Provider.get();
                }
                return;
            // The default (the withdrawal condition) stands in ExternalHiltFragmentBase.
        }
    }
}

/*
 * Base fragment shared by six fragment subclasses, with variant choosing the subclass-specific
 * branch. It lazily builds one FragmentComponentManager per instance using double-checked locking.
 * It wraps the framework context in a FragmentContextWrapper on first attach, or on the first
 * getContext call once attached. It then injects dependencies into the concrete subclass through
 * the generated component. On attach the order is: super.onAttach, then create the wrapper, then
 * inject. Inflation and the default ViewModel factory are also routed through this fragment.
 */
package app.tickets.topics;

import requisites.RequisitesPopUpFragmentInjector;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import app.di2.ComponentFactory30;
import app.di2.FeatureComponent2;
import di.ReplenishmentSourcesViewModelFactory;

import components.GeneratedComponentManager;

import app.company.model.LayoutFragment;

import legalforms.LegalFormsFragmentInjector;

import orders.OrderDetailsFragmentInjector;

import referrals.ReferralsInviteeFilterFragmentInjector;
import replenishment.ReplenishmentSourcesFragmentInjector;

import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;

import flags.ContextFlags;

import viewmodels.ViewModelFactories;

/**
 * Shared Hilt base for several fragments; {@link #variant} tells which one it serves.
 */
public abstract class GeneratedComponentFragment extends LayoutFragment implements GeneratedComponentManager {
    /**
     * Created at most once and reused afterwards. A non-null value means the fragment has been
     * attached before.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read from ContextFlags when the wrapper is made. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked first check in the double-checked creation sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    // 0 ticket topics, 1 legal forms, 2 order details, 3 referrals filter, 4 replenishment sources, else requisites pop-up
    public final int variant;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads call inject.
     */
    public boolean injected = false;

    /**
     * layoutId goes to LayoutFragment; variant must match the concrete subclass, or the casts in
     * inject fail.
     */
    public GeneratedComponentFragment(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
    }

    /**
     * The check outside the lock skips locking once the manager exists. The check inside the lock
     * stops two threads from each creating one.
     */
    private FragmentComponentManager componentManagerForTopics() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private FragmentComponentManager componentManagerForLegalForms() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the parent inflater into a new context object built from that inflater and this
        // fragment, so views inflated here use that context.
        return inflater.cloneInContext(new qe.l_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory and this fragment to ViewModelFactories; ViewModels come
        // from whichever factory it returns.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        FragmentContextWrapper wrapper = null;
        // Before attach, this returns null unless contextFixed is set. After detach with
        // contextFixed true, it still returns the existing wrapper.
        if (super.getContext() != null || contextFixed) {
            // All six ensure methods have identical bodies, so variant only chooses which one
            // runs.
            switch (variant) {
                case 0:
                    ensureTicketTopicsContext();
                    break;
                case 1:
                    ensureLegalFormsContext();
                    break;
                case 2:
                    ensureOrderDetailsContext();
                    break;
                case 3:
                    ensureReferralsContext();
                    break;
                case 4:
                    ensureReplenishmentContext();
                    break;
                default:
                    ensureRequisitesContext();
                    break;
            }
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Every branch shares the same field and lock, so each instance gets at most one manager
     * whichever variant it has.
     */
    public final FragmentComponentManager componentManager() {
        switch (variant) {
            case 0:
                return componentManagerForTopics();
            case 1:
                return componentManagerForLegalForms();
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    public final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureLegalFormsContext() {
        // Only the first call builds the wrapper. contextFixed is read from the unwrapped
        // framework context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void ensureOrderDetailsContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void ensureTicketTopicsContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void ensureReferralsContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void ensureReplenishmentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void ensureRequisitesContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextFixed = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected) {
            return;
        }
        // Set before the casts, so a failed cast is not retried on a later attach.
        injected = true;
        switch (variant) {
            case 0: {
                // Variant 0 and the default only cast-check the component and this. A
                // mismatched variant fails here with ClassCastException, and no fields are set.
                TicketTopicsFragmentInjector injector = (TicketTopicsFragmentInjector) generatedComponent();
                TicketTopicsFragment fragment = (TicketTopicsFragment) this;
                injector.getClass();
                return;
            }
            case 1: {
                LegalFormsFragmentInjector injector = (LegalFormsFragmentInjector) generatedComponent();
                LegalFormsFragment fragment = (LegalFormsFragment) this;
                injector.getClass();
                return;
            }
            case 4: {
                // The component must be a FeatureComponent2. Its provider supplies the factory
                // stored on the ReplenishmentSourcesFragment.
                ReplenishmentSourcesFragmentInjector injector = (ReplenishmentSourcesFragmentInjector) generatedComponent();
                ((ReplenishmentSourcesFragment) this).viewModelFactory = (ReplenishmentSourcesViewModelFactory) ((FeatureComponent2) injector).replenishmentSourcesFactoryProvider.get();
                return;
            }
            case 2: {
                OrderDetailsFragmentInjector injector = (OrderDetailsFragmentInjector) generatedComponent();
                OrderDetailsFragment fragment = (OrderDetailsFragment) this;
                injector.getClass();
                return;
            }
            case 3: {
                // Same pattern as variant 4, but it fills the ReferralsInviteeFilterFragment
                // factory from the referrals provider.
                ReferralsInviteeFilterFragmentInjector injector = (ReferralsInviteeFilterFragmentInjector) generatedComponent();
                ((ReferralsInviteeFilterFragment) this).viewModelFactory = (ComponentFactory30) ((FeatureComponent2) injector).referralsInviteeFilterFactoryProvider.get();
                return;
            }
            default: {
                // The default only cast-checks the component and this.
                RequisitesPopUpFragmentInjector injector = (RequisitesPopUpFragmentInjector) generatedComponent();
                RequisitesPopUpFragment fragment = (RequisitesPopUpFragment) this;
                injector.getClass();
                return;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, its activity must be this activity;
        // reattaching to a different activity fails here.
        AppUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before inject, so generatedComponent is reached with the context
        // already in place.
        switch (variant) {
            case 0:
                ensureTicketTopicsContext();
                break;
            case 1:
                ensureLegalFormsContext();
                break;
            case 2:
                ensureOrderDetailsContext();
                break;
            case 3:
                ensureReferralsContext();
                break;
            case 4:
                ensureReplenishmentContext();
                break;
            default:
                ensureRequisitesContext();
                break;
        }
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one skips the same-activity check before creating the
        // wrapper and injecting.
        super.onAttach(context);
        switch (variant) {
            case 0:
                ensureTicketTopicsContext();
                break;
            case 1:
                ensureLegalFormsContext();
                break;
            case 2:
                ensureOrderDetailsContext();
                break;
            case 3:
                ensureReferralsContext();
                break;
            case 4:
                ensureReplenishmentContext();
                break;
            default:
                ensureRequisitesContext();
                break;
        }
        inject();
    }
}

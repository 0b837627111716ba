/*
 * Supplies dependency injection and a Context for eleven fragment screens from one base class,
 * with the int variant choosing the fragment type and which members get injected. On attach, a
 * branch builds the per-fragment componentManager and records contextReady. injectIfNeeded then
 * fetches the component through k(), which lazily creates componentHolder under componentLock and
 * asks it for its own k(). getContext hands out componentManager, and the activity attach check
 * compares against it, while onGetLayoutInflater clones the inflater into a fresh qe.l_2 on each
 * call. The injected flag limits injection to one run per instance, so later attaches keep the
 * members already set.
 */
package callavo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.BaseFragment;
import di.CallaVoViewModelFactory;
import di.VacationReschedulingViewModelFactory;
import app.di2.FeatureComponent2;
import app.support.AppUtilsKt;

import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import app.company.toolbar.TaggedHolder;
import vacations.VacationsFragmentInjector;
import intro.IdentificationIntroFragmentInjector;
import app.citizenship.IdentificationEvent;
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;
import ru.selvotec.feature_user_identification_impl.presentation.indetificationintro.IdentificationIntroFragment;
import rescheduling.VacationReschedulingFragmentInjector;
import di.IdCardViewModelFactory;
import di.ModuleProviders;
import di.PassportViewModelFactory;
import di.PhotoApproveViewModelFactory;
import di.PhotoViewModelFactory;
import photo.IdentificationPhotoFragmentInjector;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import di.SelfieViewModelFactory;
import selfie.IdentificationSelfieFragmentInjector;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;
import idcard.IdentificationIdCardFragmentInjector;
import passport.IdentificationPassportFragmentInjector;
import photoapprove.IdentificationPhotoApproveFragmentInjector;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import app.di2.WithdrawalViewModelFactory;
import withdrawal.WithdrawalFragmentInjector;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

/**
 * Base for the fragments cast to in injectIfNeeded. variant picks the concrete fragment: 0
 * CallaVoFragment, 1 IdentificationCitizenshipFragment, 2 IdentificationIdCardFragment, 3
 * IdentificationIntroFragment, 4 IdentificationPassportFragment, 5 IdentificationPhotoFragment, 6
 * IdentificationPhotoApproveFragment, 7 IdentificationSelfieFragment, 8 VacationsFragment, 9
 * VacationReschedulingFragment, and any other value WithdrawalFragment. A subclass that passes a
 * variant not matching its own type fails with ClassCastException on first attach.
 */
public abstract class InjectableFragmentBase extends BaseFragment implements se.b_2 {
    /**
     * Monitor used only for the double-checked creation of componentHolder, so concurrent callers
     * of getComponentHolder end up sharing one holder.
     */
    public final Object componentLock;
    /**
     * Built lazily by the ensureComponentManager methods and never reassigned by this class once
     * set. getContext returns it as the fragment's Context, so qe.l_2 has to be a Context subtype.
     */
    public qe.l_2 componentManager;
    /**
     * Assigned once, together with componentManager, from q5.m_2.h0 on the base context.
     * getContext uses it to keep returning the manager while super.getContext() is null. It is
     * only written right after componentManager is set, so a true value means the manager already
     * exists.
     */
    public boolean contextReady;
    /**
     * volatile, so a thread that reads a non-null holder outside the lock also sees a fully
     * constructed object; it is written only inside componentLock.
     */
    public volatile qe.g_2 componentHolder;
    /**
     * Guards injectIfNeeded. It turns true before the component is fetched, so a later onAttach
     * skips injection even if the first attempt threw partway through.
     */
    public boolean injected;

    /**
     * Fixed at construction and read by every switch in this class; values other than 0 to 9 fall
     * to the default branches.
     */
    public final int variant;

    /**
     * layoutId goes straight to BaseFragment. The component holder starts null and is built on the
     * first k() call, not here.
     */
    public InjectableFragmentBase(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Sets the fragment's injected members from the component that k() returns. Each branch casts
     * that component to the variant's injector interface and, where members are set, also to
     * FeatureComponent2, so the object k() yields must implement both. Every onAttach branch calls
     * this after its component manager exists.
     */
    public final void injectIfNeeded() {
        switch (variant) {
            case 0: {
                // The same guard opens every branch. variant never changes, so only one branch can
                // ever run for an instance, and only once.
                if (injected) return;
                injected = true;
                // If no earlier k() call happened, this one creates componentHolder through
                // getComponentHolder.
                CallaVoFragmentInjector component = (CallaVoFragmentInjector) k();
                ((CallaVoFragment) this).viewModelFactory = (CallaVoViewModelFactory) ((FeatureComponent2) component).serviceProvider44.get();
                return;
            }
            case 1: {
                if (injected) return;
                injected = true;
                IdentificationEvent component = (IdentificationEvent) k();
                IdentificationCitizenshipFragment self = (IdentificationCitizenshipFragment) this;
                // no members to inject, only the component is checked
                component.getClass();
                return;
            }
            case 2: {
                if (injected) return;
                injected = true;
                IdentificationIdCardFragmentInjector component = (IdentificationIdCardFragmentInjector) k();
                IdentificationIdCardFragment self = (IdentificationIdCardFragment) this;
                // Variants 2, 4 and 7 share this shape: a view model factory from their own
                // provider field, plus photoPickerOptions.
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModelFactory = (IdCardViewModelFactory) sub.serviceProvider45.get();
                // photoPickerOptions comes from ModuleProviders applied to the parent component,
                // not from a provider field of this subcomponent.
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
            case 3: {
                if (injected) return;
                injected = true;
                IdentificationIntroFragmentInjector component = (IdentificationIntroFragmentInjector) k();
                IdentificationIntroFragment self = (IdentificationIntroFragment) this;
                // no members to inject, only the component is checked
                component.getClass();
                return;
            }
            case 4: {
                if (injected) return;
                injected = true;
                IdentificationPassportFragmentInjector component = (IdentificationPassportFragmentInjector) k();
                IdentificationPassportFragment self = (IdentificationPassportFragment) this;
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModelFactory = (PassportViewModelFactory) sub.serviceProvider46.get();
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
            case 5: {
                if (injected) return;
                injected = true;
                IdentificationPhotoFragmentInjector component = (IdentificationPhotoFragmentInjector) k();
                ((IdentificationPhotoFragment) this).viewModelFactory = (PhotoViewModelFactory) ((FeatureComponent2) component).serviceProvider48.get();
                return;
            }
            case 6: {
                if (injected) return;
                injected = true;
                IdentificationPhotoApproveFragmentInjector component = (IdentificationPhotoApproveFragmentInjector) k();
                ((IdentificationPhotoApproveFragment) this).viewModelFactory = (PhotoApproveViewModelFactory) ((FeatureComponent2) component).serviceProvider49.get();
                return;
            }
            case 7: {
                if (injected) return;
                injected = true;
                IdentificationSelfieFragmentInjector component = (IdentificationSelfieFragmentInjector) k();
                IdentificationSelfieFragment self = (IdentificationSelfieFragment) this;
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModelFactory = (SelfieViewModelFactory) sub.serviceProvider50.get();
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
            case 8: {
                if (injected) return;
                injected = true;
                VacationsFragmentInjector component = (VacationsFragmentInjector) k();
                VacationsFragment self = (VacationsFragment) this;
                ((FeatureComponent2) component).getClass();
                self.companyToolbarHelper = new TaggedHolder(22, 0);
                return;
            }
            case 9: {
                if (injected) return;
                injected = true;
                VacationReschedulingFragmentInjector component = (VacationReschedulingFragmentInjector) k();
                ((VacationReschedulingFragment) this).reschedulingHelper = (VacationReschedulingViewModelFactory) ((FeatureComponent2) component).serviceProvider52.get();
                return;
            }
            default: {
                if (injected) return;
                injected = true;
                WithdrawalFragmentInjector component = (WithdrawalFragmentInjector) k();
                ((WithdrawalFragment) this).viewModelAssistedFactory = (WithdrawalViewModelFactory) ((FeatureComponent2) component).serviceProvider53.get();
                return;
            }
        }
    }

    /**
     * Each builder creates componentManager from the base context only while it is null. The first
     * caller therefore fixes both componentManager and contextReady, and every later call does
     * nothing.
     */
    public final void ensureComponentManagerA() {
        if (componentManager == null) {
            // super.getContext() is used rather than getContext(), because the override below
            // calls these builders. Going through it would recurse without end while the manager
            // is still null.
            componentManager = new qe.l_2(super.getContext(), this);
            // Evaluated on the base context at the moment the manager is built, and never
            // refreshed afterwards.
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerB() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerC() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerD() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerE() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    /**
     * U serves the default variant, V to Z serve variants 0 to 4, and A to E serve variants 5 to
     * 9. All eleven bodies match, so editing one alone makes those variants behave differently.
     */
    public final void ensureComponentManagerU() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerV() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerW() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerX() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerY() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    public final void ensureComponentManagerZ() {
        if (componentManager == null) {
            componentManager = new qe.l_2(super.getContext(), this);
            contextReady = q5.m_2.h0(super.getContext());
        }
    }

    /**
     * Every branch clones the base inflater with a new qe.l_2 built from that inflater and this
     * fragment. Views inflated through it therefore get that object as their context, not
     * componentManager, and a fresh one is made on each call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater;

        switch (variant) {
            case 0:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 1:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 2:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 3:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 4:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 5:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 6:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 7:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 8:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            case 9:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
            default:
                baseInflater = super.onGetLayoutInflater(bundle);
                return baseInflater.cloneInContext(new qe.l_2(baseInflater, this));
        }
    }

    /**
     * Every branch runs the base attach, then the variant's manager builder, then injection. On a
     * second attach only the base attach has an effect, since the manager already exists and
     * injected is already true.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureComponentManagerV();
                injectIfNeeded();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentManagerW();
                injectIfNeeded();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentManagerX();
                injectIfNeeded();
                return;
            case 3:
                super.onAttach(context);
                ensureComponentManagerY();
                injectIfNeeded();
                return;
            case 4:
                super.onAttach(context);
                ensureComponentManagerZ();
                injectIfNeeded();
                return;
            case 5:
                super.onAttach(context);
                ensureComponentManagerA();
                injectIfNeeded();
                return;
            case 6:
                super.onAttach(context);
                ensureComponentManagerB();
                injectIfNeeded();
                return;
            case 7:
                super.onAttach(context);
                ensureComponentManagerC();
                injectIfNeeded();
                return;
            case 8:
                super.onAttach(context);
                ensureComponentManagerD();
                injectIfNeeded();
                return;
            case 9:
                super.onAttach(context);
                ensureComponentManagerE();
                injectIfNeeded();
                return;
            default:
                super.onAttach(context);
                ensureComponentManagerU();
                injectIfNeeded();
                return;
        }
    }

    /**
     * Same sequence as onAttach(Context), with a check between the base attach and the manager
     * build. On a first attach componentManager is null, so match stays true and the manager is
     * then built.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);

                boolean match = true;
                // Reference comparison: on a later attach, match turns false whenever qe.g_2.b
                // applied to the existing manager is not the very same object as the incoming
                // activity.
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                // The flag and the message go to AppUtilsKt.checkState before anything else
                // changes, so a mismatch is reported against the manager built during the earlier
                // attach.
                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The manager is built only after the check, so the check never compares against a
                // manager created during this same attach.
                ensureComponentManagerV();

                injectIfNeeded();
                return;
            case 1:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerW();

                injectIfNeeded();
                return;
            case 2:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerX();

                injectIfNeeded();
                return;
            case 3:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerY();

                injectIfNeeded();
                return;
            case 4:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerZ();

                injectIfNeeded();
                return;
            case 5:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerA();

                injectIfNeeded();
                return;
            case 6:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerB();

                injectIfNeeded();
                return;
            case 7:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerC();

                injectIfNeeded();
                return;
            case 8:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerD();

                injectIfNeeded();
                return;
            case 9:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerE();

                injectIfNeeded();
                return;
            default:
                super.onAttach(activity);

                match = true;
                if (componentManager != null && qe.g_2.b(componentManager) != activity) {
                    match = false;
                }

                AppUtilsKt.checkState(match,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerU();

                injectIfNeeded();
                return;
        }
    }

    /**
     * All eleven branches hand this fragment and BaseFragment's default factory to c0.f_2.I and
     * return the result unchanged. Nothing here caches it, so each call repeats the work.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hilt;

        switch (variant) {
            case 0:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 1:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 2:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 3:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 4:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 5:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 6:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 7:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 8:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            case 9:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;
            default:
                hilt = c0.f_2.I(this, super.getDefaultViewModelProviderFactory());
                return hilt;

        }
    }

    /**
     * Every branch wraps this fragment in a new qe.g_2. It is called only from inside the
     * componentLock double checks, so it runs at most once per instance while componentHolder
     * stays set.
     */
    public final qe.g_2 createComponentHolder() {
        qe.g_2 manager;

        switch (variant) {
            case 0:
                manager = new qe.g_2(this);
                return manager;
            case 1:
                manager = new qe.g_2(this);
                return manager;
            case 2:
                manager = new qe.g_2(this);
                return manager;
            case 3:
                manager = new qe.g_2(this);
                return manager;
            case 4:
                manager = new qe.g_2(this);
                return manager;
            case 5:
                manager = new qe.g_2(this);
                return manager;
            case 6:
                manager = new qe.g_2(this);
                return manager;
            case 7:
                manager = new qe.g_2(this);
                return manager;
            case 8:
                manager = new qe.g_2(this);
                return manager;
            case 9:
                manager = new qe.g_2(this);
                return manager;
            default:
                manager = new qe.g_2(this);
                return manager;
        }
    }

    /**
     * Double-checked creation. The unlocked read skips the monitor once the holder exists, and the
     * second read inside the lock stops two threads that both saw null from building two holders.
     * lazyComponent0 to lazyComponent6 serve variants 0 to 6 and have identical bodies.
     */
    private final qe.g_2 lazyComponent0() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent1() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent2() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent3() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent4() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent5() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    private final qe.g_2 lazyComponent6() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Returns componentManager, building it first if needed, whenever the base context exists or
     * contextReady was recorded true; otherwise it returns null. Before any attach,
     * super.getContext() is null and contextReady is false, so the result is null. After an attach
     * where h0 gave true, the manager is still returned once the base context is gone.
     */
    @Override
    public final Context getContext() {
        Context result;

        switch (variant) {
            case 0:
                if (super.getContext() != null) {
                    ensureComponentManagerV();
                    result = componentManager;
                    return result;
                }
                // When this line is reached with contextReady true, the manager already exists,
                // since contextReady is only assigned alongside it; the ensure call is then a
                // no-op.
                if (contextReady) {
                    ensureComponentManagerV();
                    result = componentManager;
                    return result;
                }
                return null;
            case 1:
                if (super.getContext() != null) {
                    ensureComponentManagerW();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerW();
                    result = componentManager;
                    return result;
                }
                return null;
            case 2:
                if (super.getContext() != null) {
                    ensureComponentManagerX();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerX();
                    result = componentManager;
                    return result;
                }
                return null;
            case 3:
                if (super.getContext() != null) {
                    ensureComponentManagerY();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerY();
                    result = componentManager;
                    return result;
                }
                return null;
            case 4:
                if (super.getContext() != null) {
                    ensureComponentManagerZ();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerZ();
                    result = componentManager;
                    return result;
                }
                return null;
            case 5:
                if (super.getContext() != null) {
                    ensureComponentManagerA();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerA();
                    result = componentManager;
                    return result;
                }
                return null;
            case 6:
                if (super.getContext() != null) {
                    ensureComponentManagerB();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerB();
                    result = componentManager;
                    return result;
                }
                return null;
            case 7:
                if (super.getContext() != null) {
                    ensureComponentManagerC();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerC();
                    result = componentManager;
                    return result;
                }
                return null;
            case 8:
                if (super.getContext() != null) {
                    ensureComponentManagerD();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerD();
                    result = componentManager;
                    return result;
                }
                return null;
            case 9:
                if (super.getContext() != null) {
                    ensureComponentManagerE();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerE();
                    result = componentManager;
                    return result;
                }
                return null;
            default:
                if (super.getContext() != null) {
                    ensureComponentManagerU();
                    result = componentManager;
                    return result;
                }
                if (contextReady) {
                    ensureComponentManagerU();
                    result = componentManager;
                    return result;
                }
                return null;
        }
    }

    /**
     * Variants 0 to 6 go through the lazyComponent helpers, while 7 to default inline the same
     * double check. Every variant therefore shares one holder field and one lock.
     */
    public final qe.g_2 getComponentHolder() {
        switch (variant) {
            case 0:
                return lazyComponent0();
            case 1:
                return lazyComponent1();
            case 2:
                return lazyComponent2();
            case 3:
                return lazyComponent3();
            case 4:
                return lazyComponent4();
            case 5:
                return lazyComponent5();
            case 6:
                return lazyComponent6();
            case 7:
                if (componentHolder == null) {
                    synchronized (componentLock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentHolder();
                        }
                    }
                }
                return componentHolder;
            case 8:
                if (componentHolder == null) {
                    synchronized (componentLock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentHolder();
                        }
                    }
                }
                return componentHolder;
            case 9:
                if (componentHolder == null) {
                    synchronized (componentLock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentHolder();
                        }
                    }
                }
                return componentHolder;
            default:
                if (componentHolder == null) {
                    synchronized (componentLock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentHolder();
                        }
                    }
                }
                return componentHolder;
        }
    }

    /**
     * Every branch asks the lazily created holder for its k(), so whichever call comes first
     * creates componentHolder. onAttach reaches this through injectIfNeeded, which casts the
     * result to a variant-specific injector.
     */
    @Override
    public final Object k() {
        switch (variant) {
            case 0:
                return getComponentHolder().k();
            case 1:
                return getComponentHolder().k();
            case 2:
                return getComponentHolder().k();
            case 3:
                return getComponentHolder().k();
            case 4:
                return getComponentHolder().k();
            case 5:
                return getComponentHolder().k();
            case 6:
                return getComponentHolder().k();
            case 7:
                return getComponentHolder().k();
            case 8:
                return getComponentHolder().k();
            case 9:
                return getComponentHolder().k();
            default:
                return getComponentHolder().k();
        }
    }
}

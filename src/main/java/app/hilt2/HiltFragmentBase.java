/*
 * One abstract fragment base stands in for twenty-nine numbered screens plus a default, and the
 * switchIndex given to the constructor picks which screen's branch runs in every override.
 * Attaching drives the flow: onAttach(Context) or y(Activity) builds a FragmentContextWrapper
 * around the host context, then injectOnce fetches the component from the lazily created
 * FragmentComponentManager, casts it to the screen's entry point and to FeatureComponent2, and
 * fills the concrete fragment's fields. getContext then returns that wrapper instead of the raw
 * context. The manager, the wrapper, the fallback flag and the injected flag are per-instance
 * state shared by all branches.
 */
package app.hilt2;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import app.context2.ContextHolder;
import ordersmap.OrdersMapEntryPoint;
import schedule.OrdersScheduleEntryPoint;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.h7_2;

import app.di2.AppComponent;
import app.di2.FeatureComponent2;
import di.OrdersFragment2Factory;
import di.OrdersLocationSelectionFactory;
import di.ReferralsFactory;
import di.RequisiteCreationFactory;
import app.di2.ServiceComponentHolder;
import di.StatementAttachmentsFactory;
import di.StatementDetailsFactory;
import app.statements.details.StatementDetailsListener2;
import app.statements.details.StatementDetailsResources;
import di.StatementRejectionFactory;
import di.TaxDetailsComponentFactory;
import di.WorkTimeSheetVerificationFactory;
import app.wallet.sheet.VerificationMarker;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

import app.company.model.BaseFragment;
import app.company.toolbar.TaggedHolder;
import app.utils.DataUtils;
import app.mapping.PushSdkAdapter;
import fingerprint.FingerprintScanner;
import app.auth.AuthMappers;
import app.orders.OrdersFragment2;
import orders.OrdersFragment2EntryPoint;
import replenishment.ReplenishmentEntryPoint;
import replenishment.ReplenishmentPresenter;
import bankcard.BankCardEntryPoint;
import approvable.ApprovableStatementsEntryPoint;
import taxdetails.TaxDetailsEntryPoint;
import app.profile.ui.ProfileMarker;
import referralscommon.ReferralsCommonEntryPoint;
import referralsterms.ReferralsTermsEntryPoint;
import statements.StatementsEntryPoint;

import address.AddressEntryPoint;
import requisite.form.RequisiteCreationMarker;
import requisites2.RequisitesStateMarker;
import attachments.StatementAttachmentsEntryPoint;
import templates.StatementTemplatesEntryPoint;
import emailediting.EmailEditingEntryPoint;
import fullname.FullNameEntryPoint;
import tin.TinEntryPoint;
import authterms.AuthTermsEntryPoint;

import flags.ContextFlags;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import viewmodel.ViewModelFactoryUtils;
import components.GeneratedComponentManager;
import acquiring.AcquiringScreen;
import navigation.ProfileNavigator;
import referralslines.ReferralsLinesEntryPoint;
import referrals.ReferralsEntryPoint;
import templateactions.TemplateActionHandler;
import rejection.StatementRejectionEntryPoint;
import signable.SignableStatementsEntryPoint;
import workplaces.WorkplacesEntryPoint;
import taxes.TaxesEntryPoint;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.common.ReferralsCommonFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;
import di.CreateStatementFactory;
import statements.creation.state.StatementUiMarker;
import images.ImageLoader;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

/**
 * Subclasses pass a fixed index, and each injectOnce branch casts this to one concrete fragment
 * class, so index and subclass must agree. For example, a subclass that passes 14 must be a
 * ReplenishmentFragment, or the cast in injectOnce throws ClassCastException on the first attach.
 * As a GeneratedComponentManager, the class exposes generatedComponent, and the per-screen
 * entry-point casts rely on the object that method returns.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    // Selects which of the merged fragment types this instance is
    public final int switchIndex;
    /**
     * Holds the one component manager that every per-screen getter reads and writes. It is
     * volatile so that a thread taking the unsynchronized fast path in the double-checked getters
     * sees a fully constructed manager rather than a partly published reference, as the Java
     * memory model guarantees for volatile writes and reads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor object created in the constructor. In this class it is held only while
     * componentManager is being created, so attaching and reading the context never wait on it.
     */
    public final Object componentLock;
    /**
     * Created at most once by one of the initialize*Context methods and never reset in this class.
     * getContext returns it in place of the host context, and y checks its Activity against a new
     * attach target.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is built. From then on it holds what ContextFlags reported for
     * the raw context at that moment. getContext uses it to keep returning the existing wrapper
     * when super.getContext() is null.
     */
    public boolean fallbackContextEnabled;
    /**
     * Guards injectOnce so that field injection happens once per fragment instance, even though
     * both attach overloads call it and even if the fragment is attached again later. Nothing in
     * this class sets it back to false.
     */
    public boolean injected;

    /**
     * The first argument goes unchanged to BaseFragment, and the second fixes the screen branch
     * for the life of the instance. componentManager and contextWrapper stay null here and are
     * built lazily: the manager on the first generatedComponent call, and the wrapper on the first
     * attach or on a getContext call while a host context is available. Setting injected to false
     * matches the Java default for boolean fields.
     */
    public HiltFragmentBase(int i, int index) {
        super(i);
        this.switchIndex = index;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked lazy getter, reached only from case 14 of componentManagerForIndex. Trace
     * with two threads: both see null on the outer check. A takes componentLock, sees null again,
     * then creates and stores the manager. B then enters, finds the field non-null on the inner
     * check, and returns A's instance. Later calls never take the lock, because the volatile read
     * is already non-null.
     */
    private final FragmentComponentManager replenishmentComponentManager() {
        // Unsynchronized fast path: once the manager exists, no lock is taken.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check, made under the lock, stops a thread that waited on the monitor
                // from creating a second manager after another thread has already stored one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 15. Every getter reads and writes the same componentManager field, so
     * the first one to run creates the manager for the whole instance. The getter's name only
     * tells which index calls it.
     */
    private final FragmentComponentManager requisiteCreationComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 16. createComponentManager is called inside the lock, so its result
     * is stored exactly once per instance, no matter how many threads race here.
     */
    private final FragmentComponentManager bankCardRequisiteCreationComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager requisitesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 18. If createComponentManager throws, nothing is stored and the lock
     * is released as the exception leaves the synchronized block. The next call then tries again
     * from the outer check.
     */
    private final FragmentComponentManager approvableStatementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager statementAttachmentsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager statementRejectionComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager signableStatementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 22, whose injectOnce branch later casts the component from this
     * manager to StatementUiMarker and FeatureComponent2 to fill the create-statement fragment's
     * fields.
     */
    private final FragmentComponentManager createStatementComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager statementDetailsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager statementsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager statementTemplatesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 0. The getters are declared in a different order from the indices
     * they serve, so find a getter's index from its call site in componentManagerForIndex, not
     * from its position in the file.
     */
    private final FragmentComponentManager ordersComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager ordersLocationSelectionComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager ordersMapComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 3. The manager it returns is the same object any other getter on this
     * instance would return, because all of them share componentManager and componentLock.
     */
    private final FragmentComponentManager draveTorComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager ordersFragment2ComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager workTimeSheetVerificationComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager emailEditingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager fullNameEditingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 8. injectOnce for index 8 casts this manager's component to
     * ProfileMarker and then to FeatureComponent2, so the component must implement both types.
     */
    private final FragmentComponentManager profileComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager tinEditingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager referralsCommonComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager referralsLinesComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final FragmentComponentManager referralsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from case 13, the last of the named getters. Indices 26 to 28 and the default
     * repeat the same double check inline in componentManagerForIndex instead of calling a getter.
     */
    private final FragmentComponentManager referralsTermsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds a fresh manager bound to this fragment. Every branch, including the default,
     * constructs the same FragmentComponentManager(this), so switchIndex does not change the
     * result. The method is public and takes no lock, so calling it directly yields a separate
     * manager that is not cached. The lazy getters and componentManagerForIndex are the paths that
     * store one manager and reuse it.
     */
    public final FragmentComponentManager createComponentManager() {
        // Thirty branches with one body: a change made to a single case would affect only that
        // index, so keep them in step if the construction ever changes.
        switch (this.switchIndex) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            case 21:
                return new FragmentComponentManager(this);
            case 22:
                return new FragmentComponentManager(this);
            case 23:
                return new FragmentComponentManager(this);
            case 24:
                return new FragmentComponentManager(this);
            case 25:
                return new FragmentComponentManager(this);
            case 26:
                return new FragmentComponentManager(this);
            case 27:
                return new FragmentComponentManager(this);
            case 28:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Returns the single cached manager for this instance, creating it on first use. Cases 0 to 25
     * delegate to the named private getters, while cases 26, 27, 28 and the default repeat the
     * same double-checked block inline. For example, switchIndex 20 goes through
     * statementRejectionComponentManager and switchIndex 27 runs the inline block, but both end at
     * the same field.
     */
    public final FragmentComponentManager componentManagerForIndex() {
        switch (this.switchIndex) {
            case 0:
                return ordersComponentManager();
            case 1:
                return ordersLocationSelectionComponentManager();
            case 2:
                return ordersMapComponentManager();
            case 3:
                return draveTorComponentManager();
            case 4:
                return ordersFragment2ComponentManager();
            case 5:
                return workTimeSheetVerificationComponentManager();
            case 6:
                return emailEditingComponentManager();
            case 7:
                return fullNameEditingComponentManager();
            case 8:
                return profileComponentManager();
            case 9:
                return tinEditingComponentManager();
            case 10:
                return referralsCommonComponentManager();
            case 11:
                return referralsLinesComponentManager();
            case 12:
                return referralsComponentManager();
            case 13:
                return referralsTermsComponentManager();
            case 14:
                return replenishmentComponentManager();
            case 15:
                return requisiteCreationComponentManager();
            case 16:
                return bankCardRequisiteCreationComponentManager();
            case 17:
                return requisitesComponentManager();
            case 18:
                return approvableStatementsComponentManager();
            case 19:
                return statementAttachmentsComponentManager();
            case 20:
                return statementRejectionComponentManager();
            case 21:
                return signableStatementsComponentManager();
            case 22:
                return createStatementComponentManager();
            case 23:
                return statementDetailsComponentManager();
            case 24:
                return statementsComponentManager();
            case 25:
                return statementTemplatesComponentManager();
            case 26:
                // Inline copy of the getter pattern for index 26: an outer check without the lock,
                // an inner check under componentLock, then store and return.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 27:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 28:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                // Default branch for any index outside 0 to 28. It still caches into
                // componentManager, so an unexpected index gets a working manager here rather than
                // an error.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds the context wrapper the first time it is needed and does nothing afterwards, so calls
     * from getContext, y and onAttach in any order yield one wrapper. It reads super.getContext()
     * rather than getContext() because this class overrides getContext to call back into these
     * initializers. While contextWrapper is still null, going through the override would call this
     * method again and recurse without end.
     */
    public final void initializeOrdersContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The flag is sampled once, from the raw context, when the wrapper is made. Later
            // changes are not observed, because this branch never runs again once contextWrapper
            // is set.
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves index 1 in getContext, y and onAttach. All initializers guard on the same
     * contextWrapper field, so whichever runs first decides the wrapper for the instance.
     */
    public final void initializeOrdersLocationSelectionContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves index 10. The attach paths call it only after super.onAttach. getContext calls it
     * only when super.getContext() is non-null or the flag is already true, and the flag is true
     * only once a wrapper already exists, so in getContext a new wrapper is only ever built from a
     * non-null host context.
     */
    public final void initializeReferralsCommonContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeReferralsLinesContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeReferralsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeReferralsTermsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves index 14. On both attach paths it runs before injectOnce, so the wrapper already
     * exists by the time the replenishment fragment's presenter and acquiring screen are assigned.
     */
    public final void initializeReplenishmentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeRequisiteCreationContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeBankCardRequisiteCreationContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeRequisitesContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeApprovableStatementsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeStatementAttachmentsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Declared out of index order: it serves index 2, the orders map, in getContext, y and
     * onAttach.
     */
    public final void initializeOrdersMapContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeStatementRejectionContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeSignableStatementsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeCreateStatementContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeStatementDetailsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeStatementsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeStatementTemplatesContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves index 26. No named component-manager getter exists for that index, but a context
     * initializer exists for it as for every other index.
     */
    public final void initializeWorkplacesContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeTaxDetailsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeTaxesContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves the default branch of getContext, y and onAttach, so any switchIndex outside 0 to 28,
     * such as 30, builds its wrapper here.
     */
    public final void initializeAuthTermsContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Serves index 3. It is placed after the default's initializer in declaration order.
     */
    public final void initializeDraveTorContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeOrdersFragment2Context() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeWorkTimeSheetVerificationContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeEmailEditingContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeFullNameEditingContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeProfileContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    public final void initializeTinEditingContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.fallbackContextEnabled = ContextFlags.isFallbackContextEnabled(super.getContext());
        }
    }

    /**
     * Wraps the superclass's default factory through ViewModelFactoryUtils together with this
     * fragment. All thirty branches are identical, so the index has no effect on the result. The
     * superclass's factory is requested on every call, and this override keeps no cache of its
     * own.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.switchIndex) {
            case 0:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the lazily made wrapper instead of the host context. Trace for index 0: before
     * attach, super.getContext() is null and the flag is false, so the result is null and no
     * wrapper is built. After attach, the superclass's context is non-null,
     * initializeOrdersContext builds the wrapper once, and every later call returns that same
     * object. If the host context later becomes null, the wrapper is still returned only if
     * ContextFlags reported true when it was built; otherwise the result is null again.
     */
    @Override
    public final Context getContext() {
        switch (this.switchIndex) {
            case 0:
                // The flag can only be true after a wrapper exists, so the initializer call below
                // either creates the wrapper from a non-null host context or finds one already
                // present.
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeOrdersContext();
                    return this.contextWrapper;
                }
                return null;
            case 1:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeOrdersLocationSelectionContext();
                    return this.contextWrapper;
                }
                return null;
            case 2:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeOrdersMapContext();
                    return this.contextWrapper;
                }
                return null;
            case 3:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeDraveTorContext();
                    return this.contextWrapper;
                }
                return null;
            case 4:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeOrdersFragment2Context();
                    return this.contextWrapper;
                }
                return null;
            case 5:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeWorkTimeSheetVerificationContext();
                    return this.contextWrapper;
                }
                return null;
            case 6:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeEmailEditingContext();
                    return this.contextWrapper;
                }
                return null;
            case 7:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeFullNameEditingContext();
                    return this.contextWrapper;
                }
                return null;
            case 8:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeProfileContext();
                    return this.contextWrapper;
                }
                return null;
            case 9:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeTinEditingContext();
                    return this.contextWrapper;
                }
                return null;
            case 10:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeReferralsCommonContext();
                    return this.contextWrapper;
                }
                return null;
            case 11:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeReferralsLinesContext();
                    return this.contextWrapper;
                }
                return null;
            case 12:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeReferralsContext();
                    return this.contextWrapper;
                }
                return null;
            case 13:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeReferralsTermsContext();
                    return this.contextWrapper;
                }
                return null;
            case 14:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeReplenishmentContext();
                    return this.contextWrapper;
                }
                return null;
            case 15:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeRequisiteCreationContext();
                    return this.contextWrapper;
                }
                return null;
            case 16:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeBankCardRequisiteCreationContext();
                    return this.contextWrapper;
                }
                return null;
            case 17:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeRequisitesContext();
                    return this.contextWrapper;
                }
                return null;
            case 18:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeApprovableStatementsContext();
                    return this.contextWrapper;
                }
                return null;
            case 19:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeStatementAttachmentsContext();
                    return this.contextWrapper;
                }
                return null;
            case 20:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeStatementRejectionContext();
                    return this.contextWrapper;
                }
                return null;
            case 21:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeSignableStatementsContext();
                    return this.contextWrapper;
                }
                return null;
            case 22:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeCreateStatementContext();
                    return this.contextWrapper;
                }
                return null;
            case 23:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeStatementDetailsContext();
                    return this.contextWrapper;
                }
                return null;
            case 24:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeStatementsContext();
                    return this.contextWrapper;
                }
                return null;
            case 25:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeStatementTemplatesContext();
                    return this.contextWrapper;
                }
                return null;
            case 26:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeWorkplacesContext();
                    return this.contextWrapper;
                }
                return null;
            case 27:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeTaxDetailsContext();
                    return this.contextWrapper;
                }
                return null;
            case 28:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeTaxesContext();
                    return this.contextWrapper;
                }
                return null;
            // Any index not listed, such as 29, returns the wrapper built by the auth-terms
            // initializer. The conditions are the same as in every numbered case.
            default:
                if (super.getContext() != null || this.fallbackContextEnabled) {
                    initializeAuthTermsContext();
                    return this.contextWrapper;
                }
                return null;
        }
    }

    /**
     * Every branch asks the manager from componentManagerForIndex for its component, so the first
     * call on an instance also creates the manager. injectOnce casts this result to the screen's
     * entry point and to FeatureComponent2, so the object returned must implement both types for
     * the instance's index.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.switchIndex) {
            case 0:
                return componentManagerForIndex().generatedComponent();
            case 1:
                return componentManagerForIndex().generatedComponent();
            case 2:
                return componentManagerForIndex().generatedComponent();
            case 3:
                return componentManagerForIndex().generatedComponent();
            case 4:
                return componentManagerForIndex().generatedComponent();
            case 5:
                return componentManagerForIndex().generatedComponent();
            case 6:
                return componentManagerForIndex().generatedComponent();
            case 7:
                return componentManagerForIndex().generatedComponent();
            case 8:
                return componentManagerForIndex().generatedComponent();
            case 9:
                return componentManagerForIndex().generatedComponent();
            case 10:
                return componentManagerForIndex().generatedComponent();
            case 11:
                return componentManagerForIndex().generatedComponent();
            case 12:
                return componentManagerForIndex().generatedComponent();
            case 13:
                return componentManagerForIndex().generatedComponent();
            case 14:
                return componentManagerForIndex().generatedComponent();
            case 15:
                return componentManagerForIndex().generatedComponent();
            case 16:
                return componentManagerForIndex().generatedComponent();
            case 17:
                return componentManagerForIndex().generatedComponent();
            case 18:
                return componentManagerForIndex().generatedComponent();
            case 19:
                return componentManagerForIndex().generatedComponent();
            case 20:
                return componentManagerForIndex().generatedComponent();
            case 21:
                return componentManagerForIndex().generatedComponent();
            case 22:
                return componentManagerForIndex().generatedComponent();
            case 23:
                return componentManagerForIndex().generatedComponent();
            case 24:
                return componentManagerForIndex().generatedComponent();
            case 25:
                return componentManagerForIndex().generatedComponent();
            case 26:
                return componentManagerForIndex().generatedComponent();
            case 27:
                return componentManagerForIndex().generatedComponent();
            case 28:
                return componentManagerForIndex().generatedComponent();
            default:
                return componentManagerForIndex().generatedComponent();
        }
    }

    /**
     * Copies dependencies into the concrete fragment's fields, once per instance. Each branch
     * casts the component to the screen's entry-point type and casts this to the concrete
     * fragment. Where it needs provider fields or parentComponent, it recasts the component to
     * FeatureComponent2, then assigns fields. Some values come from providers, and others are new
     * objects built right here that this method never hands to another fragment. In this class
     * only y and onAttach call it, both after the context wrapper is set up.
     */
    public final void injectOnce() {
        switch (this.switchIndex) {
            case 0:
                // The flag is set before the component is fetched. If generatedComponent or a cast
                // throws, later calls return at once and the fields stay unassigned rather than
                // being retried.
                if (!this.injected) {
                    this.injected = true;
                    // Index 0 fetches the component as OrdersEntryPoint. Together with the
                    // FeatureComponent2 cast below, this requires the one component object to
                    // implement both types.
                    OrdersEntryPoint ordersEntryPoint = (OrdersEntryPoint) generatedComponent();
                    OrdersFragment ordersFragment = (OrdersFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) ordersEntryPoint;
                    // Gets a new TaggedHolder built from the literal arguments 22 and 0. Index 24
                    // gives its statements fragment a holder made with the same arguments, but
                    // each fragment receives its own object.
                    ordersFragment.companyToolbarHelper = new TaggedHolder(22, 0);
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AddressEntryPoint addressEntryPoint = (AddressEntryPoint) generatedComponent();
                    OrdersLocationSelectionFragment ordersLocationSelectionFragment = (OrdersLocationSelectionFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) addressEntryPoint;
                    // Stores whatever ordersLocationSelectionFactoryProvider returns in the field
                    // named presenter. The cast to OrdersLocationSelectionFactory throws if the
                    // provider yields some other type.
                    ordersLocationSelectionFragment.presenter = (OrdersLocationSelectionFactory) featureComponent.ordersLocationSelectionFactoryProvider.get();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    OrdersMapEntryPoint ordersMapEntryPoint = (OrdersMapEntryPoint) generatedComponent();
                    OrdersMapFragment ordersMapFragment = (OrdersMapFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) ordersMapEntryPoint;
                    // Index 2 reaches past the feature component to its parentComponent, the
                    // AppComponent, for both dependencies below.
                    AppComponent appComponent = featureComponent.parentComponent;
                    // The map fragment factory comes from the static
                    // AppComponent.supportMapFragmentFactory helper, given the parent component,
                    // not from a provider field on the feature component.
                    ordersMapFragment.supportMapFragmentFactory = AppComponent.supportMapFragmentFactory(appComponent);
                    // mapConfig wraps the Context from the app component's contextProvider, not
                    // this fragment's wrapper or host context, so it does not depend on the
                    // wrapper made during attach.
                    ordersMapFragment.mapConfig = new ContextHolder((Context) appComponent.contextProvider.get());
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    OrdersScheduleEntryPoint draveTorEntryPoint = (OrdersScheduleEntryPoint) generatedComponent();
                    DraveTorFragment draveTorFragment = (DraveTorFragment) this;
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    OrdersFragment2EntryPoint ordersFragment2EntryPoint = (OrdersFragment2EntryPoint) generatedComponent();
                    OrdersFragment2 ordersFragment2 = (OrdersFragment2) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) ordersFragment2EntryPoint;
                    // For index 4, the field named router receives the object from
                    // ordersFragment2FactoryProvider, cast to OrdersFragment2Factory.
                    ordersFragment2.router = (OrdersFragment2Factory) featureComponent.ordersFragment2FactoryProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    VerificationMarker verificationMarker = (VerificationMarker) generatedComponent();
                    WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = (WorkTimeSheetVerificationFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) verificationMarker;
                    // The worktime-sheet verification fragment's tracker field is filled from
                    // workTimeSheetVerificationFactoryProvider. The entry-point type for this
                    // index is VerificationMarker, and the component must also pass the
                    // FeatureComponent2 cast above.
                    workTimeSheetVerificationFragment.tracker = (WorkTimeSheetVerificationFactory) featureComponent.workTimeSheetVerificationFactoryProvider.get();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    EmailEditingEntryPoint emailEditingEntryPoint = (EmailEditingEntryPoint) generatedComponent();
                    EmailEditingFragment emailEditingFragment = (EmailEditingFragment) this;
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    FullNameEntryPoint fullNameEntryPoint = (FullNameEntryPoint) generatedComponent();
                    FullNameEditingFragment fullNameEditingFragment = (FullNameEditingFragment) this;
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    ProfileMarker profileMarker = (ProfileMarker) generatedComponent();
                    ProfileFragment profileFragment = (ProfileFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) profileMarker;
                    // Index 8 builds its ProfileNavigator directly, with no arguments. Nothing
                    // from the component is read after the casts, so the component only has to
                    // pass the ProfileMarker and FeatureComponent2 casts.
                    profileFragment.navigator = new ProfileNavigator();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    TinEntryPoint tinEntryPoint = (TinEntryPoint) generatedComponent();
                    TinEditingFragment tinEditingFragment = (TinEditingFragment) this;
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    ReferralsCommonEntryPoint referralsCommonEntryPoint = (ReferralsCommonEntryPoint) generatedComponent();
                    ReferralsCommonFragment referralsCommonFragment = (ReferralsCommonFragment) this;
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    ReferralsLinesEntryPoint referralsLinesEntryPoint = (ReferralsLinesEntryPoint) generatedComponent();
                    ReferralsLinesFragment referralsLinesFragment = (ReferralsLinesFragment) this;
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    ReferralsEntryPoint referralsEntryPoint = (ReferralsEntryPoint) generatedComponent();
                    ReferralsFragment referralsFragment = (ReferralsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) referralsEntryPoint;
                    // The referrals list fragment's viewModelFactory comes from
                    // referralsFactoryProvider, cast to ReferralsFactory.
                    referralsFragment.viewModelFactory = (ReferralsFactory) featureComponent.referralsFactoryProvider.get();
                    return;
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    ReferralsTermsEntryPoint referralsTermsEntryPoint = (ReferralsTermsEntryPoint) generatedComponent();
                    ReferralsTermsFragment referralsTermsFragment = (ReferralsTermsFragment) this;
                    return;
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    ReplenishmentEntryPoint replenishmentEntryPoint = (ReplenishmentEntryPoint) generatedComponent();
                    ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) replenishmentEntryPoint;
                    // The presenter comes from the feature component's provider, while the acquiring screen
                    // is created new for each injection. Because injection runs only once, each
                    // fragment instance gets exactly one acquiring screen.
                    replenishmentFragment.presenter = (ReplenishmentPresenter) featureComponent.replenishmentPresenterProvider.get();
                    replenishmentFragment.acquiringScreen = new AcquiringScreen();
                    return;
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    RequisiteCreationMarker requisiteCreationMarker = (RequisiteCreationMarker) generatedComponent();
                    RequisiteCreationFragment requisiteCreationFragment = (RequisiteCreationFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) requisiteCreationMarker;
                    // Index 15 draws its viewModelFactory from requisiteCreationFactoryProvider on
                    // the feature component, cast to RequisiteCreationFactory.
                    requisiteCreationFragment.viewModelFactory = (RequisiteCreationFactory) featureComponent.requisiteCreationFactoryProvider.get();
                    return;
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    BankCardEntryPoint bankCardEntryPoint = (BankCardEntryPoint) generatedComponent();
                    BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment = (BankCardRequisiteCreationFragment) this;
                    return;
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    RequisitesStateMarker requisitesStateMarker = (RequisitesStateMarker) generatedComponent();
                    RequisitesFragment requisitesFragment = (RequisitesFragment) this;
                    return;
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    ApprovableStatementsEntryPoint approvableStatementsEntryPoint = (ApprovableStatementsEntryPoint) generatedComponent();
                    ApprovableStatementsFragment approvableStatementsFragment = (ApprovableStatementsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) approvableStatementsEntryPoint;
                    // The approvable-statements router is a new DataUtils made with no arguments.
                    // Index 21 assigns a separate new DataUtils to the signable-statements
                    // fragment's dispatcher, so the two screens never share one instance through
                    // this method.
                    approvableStatementsFragment.router = new DataUtils();
                    return;
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    StatementAttachmentsEntryPoint statementAttachmentsEntryPoint = (StatementAttachmentsEntryPoint) generatedComponent();
                    StatementAttachmentsFragment statementAttachmentsFragment = (StatementAttachmentsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementAttachmentsEntryPoint;
                    // Index 19 sets two fields: viewModelFactory from
                    // statementAttachmentsFactoryProvider, and mapper as a new object built on the
                    // next line.
                    statementAttachmentsFragment.viewModelFactory = (StatementAttachmentsFactory) featureComponent.statementAttachmentsFactoryProvider.get();
                    // The same constructor call with 0 appears for the workplaces navigator at
                    // index 26, and each call makes a distinct object.
                    statementAttachmentsFragment.mapper = new PushSdkAdapter(0);
                    return;
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    StatementRejectionEntryPoint statementRejectionEntryPoint = (StatementRejectionEntryPoint) generatedComponent();
                    StatementRejectionFragment statementRejectionFragment = (StatementRejectionFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementRejectionEntryPoint;
                    statementRejectionFragment.viewModelFactory = (StatementRejectionFactory) featureComponent.statementRejectionFactoryProvider.get();
                    // Only after the provider-backed factory is assigned does this branch read
                    // parentComponent, whose contextProvider feeds the FingerprintScanner below.
                    AppComponent appComponent = featureComponent.parentComponent;
                    // The scanner is built from the app-level Context and the literal 6, and
                    // assigned to the field named dispatcher.
                    statementRejectionFragment.dispatcher = new FingerprintScanner((Context) appComponent.contextProvider.get(), 6);
                    return;
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    SignableStatementsEntryPoint signableStatementsEntryPoint = (SignableStatementsEntryPoint) generatedComponent();
                    SignableStatementsFragment signableStatementsFragment = (SignableStatementsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) signableStatementsEntryPoint;
                    // Index 21 builds a new DataUtils for dispatcher without reading the
                    // component. Only the casts above depend on what generatedComponent returned.
                    signableStatementsFragment.dispatcher = new DataUtils();
                    return;
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    StatementUiMarker statementUiMarker = (StatementUiMarker) generatedComponent();
                    CreateStatementFragment createStatementFragment = (CreateStatementFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementUiMarker;
                    // Index 22 stores the CreateStatementFactory from
                    // createStatementFactoryProvider in dataFormatter before reading
                    // parentComponent for the image loader.
                    createStatementFragment.dataFormatter = (CreateStatementFactory) featureComponent.createStatementFactoryProvider.get();
                    AppComponent appComponent = featureComponent.parentComponent;
                    // The ImageLoader gets the app-level Context from the app component's
                    // contextProvider and the literal 5, never the fragment's own wrapper.
                    createStatementFragment.imageLoader = new ImageLoader((Context) appComponent.contextProvider.get(), 5);
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    StatementDetailsListener2 statementDetailsListener2 = (StatementDetailsListener2) generatedComponent();
                    StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementDetailsListener2;
                    // Index 23's entry-point type is StatementDetailsListener2. dataProvider comes
                    // from statementDetailsFactoryProvider, cast to StatementDetailsFactory.
                    statementDetailsFragment.dataProvider = (StatementDetailsFactory) featureComponent.statementDetailsFactoryProvider.get();
                    AppComponent appComponent = featureComponent.parentComponent;
                    // mapper is a StatementDetailsResources over the app-level Context from
                    // parentComponent, built anew for this fragment.
                    statementDetailsFragment.mapper = new StatementDetailsResources((Context) appComponent.contextProvider.get());
                    return;
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    StatementsEntryPoint statementsEntryPoint = (StatementsEntryPoint) generatedComponent();
                    StatementsFragment statementsFragment = (StatementsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementsEntryPoint;
                    // Index 24 sets two fields, both from new objects: a TaggedHolder with the
                    // same arguments as index 0 here, and an AuthMappers made with no arguments on
                    // the next line.
                    statementsFragment.companyToolbarHelper = new TaggedHolder(22, 0);
                    statementsFragment.statementsHelper = new AuthMappers();
                    return;
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    StatementTemplatesEntryPoint statementTemplatesEntryPoint = (StatementTemplatesEntryPoint) generatedComponent();
                    StatementTemplatesFragment statementTemplatesFragment = (StatementTemplatesFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementTemplatesEntryPoint;
                    // Index 25's navigator is a new TemplateActionHandler given the literal 1. The
                    // component is only cast here, not read.
                    statementTemplatesFragment.navigator = new TemplateActionHandler(1);
                    return;
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    WorkplacesEntryPoint workplacesEntryPoint = (WorkplacesEntryPoint) generatedComponent();
                    WorkplacesFragment workplacesFragment = (WorkplacesFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) workplacesEntryPoint;
                    // Index 26 casts the provider's result to ServiceComponentHolder for
                    // flowRouter, then gives navigator a new PushSdkAdapter(0).
                    workplacesFragment.flowRouter = (ServiceComponentHolder) featureComponent.serviceComponentHolderProvider.get();
                    workplacesFragment.navigator = new PushSdkAdapter(0);
                    return;
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    TaxDetailsEntryPoint taxDetailsEntryPoint = (TaxDetailsEntryPoint) generatedComponent();
                    TaxDetailsFragment taxDetailsFragment = (TaxDetailsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) taxDetailsEntryPoint;
                    // Index 27 fills factory from taxDetailsComponentFactoryProvider, cast to
                    // TaxDetailsComponentFactory.
                    taxDetailsFragment.factory = (TaxDetailsComponentFactory) featureComponent.taxDetailsComponentFactoryProvider.get();
                    return;
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    TaxesEntryPoint taxesEntryPoint = (TaxesEntryPoint) generatedComponent();
                    TaxesFragment taxesFragment = (TaxesFragment) this;
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    AuthTermsEntryPoint authTermsEntryPoint = (AuthTermsEntryPoint) generatedComponent();
                    AuthTermsFragment authTermsFragment = (AuthTermsFragment) this;
                    return;
                }
                return;
        }
    }

    /**
     * Every branch passes the superclass's inflater for the given saved-state bundle, together
     * with this fragment, to h7_2.f and returns that call's result, so the index has no effect
     * here.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.switchIndex) {
            case 0:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 1:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 2:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 3:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 4:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 5:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 6:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 7:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 8:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 9:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 10:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 11:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 12:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 13:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 14:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 15:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 16:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 17:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 18:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 19:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 20:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 21:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 22:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 23:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 24:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 25:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 26:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 27:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            case 28:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
            default:
                return h7_2.f(super.onGetLayoutInflater(bundle), this);
        }
    }

    /**
     * Attach path for the Activity overload (y, which f0_2.onAttach(Activity) calls after the
     * library's own onAttach). If a context wrapper already exists, it must belong
     * to the Activity now being attached, so a fragment instance cannot move to a different
     * Activity. After that check, this path prepares the context and runs injection just like
     * onAttach(Context). Because both steps are idempotent, running both overloads during one
     * attach does the work only once.
     */
    @Override
    public final void y(Activity activity) {
        switch (this.switchIndex) {
            case 0: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                // Worked cases for the check: on a first attach, contextWrapper is null and the
                // condition is true. On a re-attach to the same Activity, findActivity on the
                // existing wrapper returns that same object, so the reference comparison holds. On
                // an attach to another Activity, the comparison fails and checkState receives
                // false along with the message shown.
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The check reads the wrapper before this line runs. Afterwards the wrapper would
                // be non-null, so this order is what lets a first attach pass through the null
                // branch of the condition.
                initializeOrdersContext();
                // Injection comes last, after the wrapper exists. If the other attach overload
                // already ran, both this initializer and injectOnce return without doing anything.
                injectOnce();
                return;
            }
            case 1: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeOrdersLocationSelectionContext();
                injectOnce();
                return;
            }
            case 2: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeOrdersMapContext();
                injectOnce();
                return;
            }
            case 3: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeDraveTorContext();
                injectOnce();
                return;
            }
            case 4: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeOrdersFragment2Context();
                injectOnce();
                return;
            }
            case 5: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeWorkTimeSheetVerificationContext();
                injectOnce();
                return;
            }
            case 6: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeEmailEditingContext();
                injectOnce();
                return;
            }
            case 7: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeFullNameEditingContext();
                injectOnce();
                return;
            }
            case 8: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeProfileContext();
                injectOnce();
                return;
            }
            case 9: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeTinEditingContext();
                injectOnce();
                return;
            }
            case 10: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReferralsCommonContext();
                injectOnce();
                return;
            }
            case 11: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReferralsLinesContext();
                injectOnce();
                return;
            }
            case 12: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReferralsContext();
                injectOnce();
                return;
            }
            case 13: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReferralsTermsContext();
                injectOnce();
                return;
            }
            case 14: {
                // For index 14, the replenishment context is prepared before injectOnce assigns
                // the presenter and acquiring screen, the same order onAttach(Context) uses.
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeReplenishmentContext();
                injectOnce();
                return;
            }
            case 15: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeRequisiteCreationContext();
                injectOnce();
                return;
            }
            case 16: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeBankCardRequisiteCreationContext();
                injectOnce();
                return;
            }
            case 17: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeRequisitesContext();
                injectOnce();
                return;
            }
            case 18: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeApprovableStatementsContext();
                injectOnce();
                return;
            }
            case 19: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeStatementAttachmentsContext();
                injectOnce();
                return;
            }
            case 20: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeStatementRejectionContext();
                injectOnce();
                return;
            }
            case 21: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeSignableStatementsContext();
                injectOnce();
                return;
            }
            case 22: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeCreateStatementContext();
                injectOnce();
                return;
            }
            case 23: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeStatementDetailsContext();
                injectOnce();
                return;
            }
            case 24: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeStatementsContext();
                injectOnce();
                return;
            }
            case 25: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeStatementTemplatesContext();
                injectOnce();
                return;
            }
            case 26: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeWorkplacesContext();
                injectOnce();
                return;
            }
            case 27: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeTaxDetailsContext();
                injectOnce();
                return;
            }
            case 28: {
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeTaxesContext();
                injectOnce();
                return;
            }
            default: {
                // Indices outside 0 to 28 go through the same Activity check, and the auth-terms
                // initializer prepares the wrapper before injection casts this to
                // AuthTermsFragment.
                this.E = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                AppUtilsKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeAuthTermsContext();
                injectOnce();
                return;
            }
        }
    }

    /**
     * Context attach path: super.onAttach runs first so the base class finishes attaching, then
     * the screen's wrapper is built from super.getContext() and injection runs. Both later steps
     * are guarded, so a second attach on the same instance leaves the wrapper and the injected
     * fields as they were. Unlike y, this path does not compare the new context with an existing
     * wrapper.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.switchIndex) {
            case 0:
                // Runs before the initializer, which reads super.getContext(). Reversing the two
                // would make the wrapper depend on state from before this attach.
                super.onAttach(context);
                initializeOrdersContext();
                // On the first attach, the concrete fragment's injected fields, such as presenter
                // or viewModelFactory, are assigned here. Before that attach they hold nothing
                // from this method.
                injectOnce();
                return;
            case 1:
                super.onAttach(context);
                initializeOrdersLocationSelectionContext();
                injectOnce();
                return;
            case 2:
                super.onAttach(context);
                initializeOrdersMapContext();
                injectOnce();
                return;
            case 3:
                super.onAttach(context);
                initializeDraveTorContext();
                injectOnce();
                return;
            case 4:
                super.onAttach(context);
                initializeOrdersFragment2Context();
                injectOnce();
                return;
            case 5:
                super.onAttach(context);
                initializeWorkTimeSheetVerificationContext();
                injectOnce();
                return;
            case 6:
                super.onAttach(context);
                initializeEmailEditingContext();
                injectOnce();
                return;
            case 7:
                super.onAttach(context);
                initializeFullNameEditingContext();
                injectOnce();
                return;
            case 8:
                super.onAttach(context);
                initializeProfileContext();
                injectOnce();
                return;
            case 9:
                super.onAttach(context);
                initializeTinEditingContext();
                injectOnce();
                return;
            case 10:
                super.onAttach(context);
                initializeReferralsCommonContext();
                injectOnce();
                return;
            case 11:
                super.onAttach(context);
                initializeReferralsLinesContext();
                injectOnce();
                return;
            case 12:
                super.onAttach(context);
                initializeReferralsContext();
                injectOnce();
                return;
            case 13:
                super.onAttach(context);
                initializeReferralsTermsContext();
                injectOnce();
                return;
            case 14:
                super.onAttach(context);
                initializeReplenishmentContext();
                injectOnce();
                return;
            case 15:
                super.onAttach(context);
                initializeRequisiteCreationContext();
                injectOnce();
                return;
            case 16:
                super.onAttach(context);
                initializeBankCardRequisiteCreationContext();
                injectOnce();
                return;
            case 17:
                super.onAttach(context);
                initializeRequisitesContext();
                injectOnce();
                return;
            case 18:
                super.onAttach(context);
                initializeApprovableStatementsContext();
                injectOnce();
                return;
            case 19:
                super.onAttach(context);
                initializeStatementAttachmentsContext();
                injectOnce();
                return;
            case 20:
                super.onAttach(context);
                initializeStatementRejectionContext();
                injectOnce();
                return;
            case 21:
                super.onAttach(context);
                initializeSignableStatementsContext();
                injectOnce();
                return;
            case 22:
                super.onAttach(context);
                initializeCreateStatementContext();
                injectOnce();
                return;
            case 23:
                super.onAttach(context);
                initializeStatementDetailsContext();
                injectOnce();
                return;
            case 24:
                super.onAttach(context);
                initializeStatementsContext();
                injectOnce();
                return;
            case 25:
                super.onAttach(context);
                initializeStatementTemplatesContext();
                injectOnce();
                return;
            case 26:
                // Index 26 has no named manager getter, but its attach sequence is the same:
                // superclass, workplaces context initializer, then the single injection.
                super.onAttach(context);
                initializeWorkplacesContext();
                injectOnce();
                return;
            case 27:
                super.onAttach(context);
                initializeTaxDetailsContext();
                injectOnce();
                return;
            case 28:
                super.onAttach(context);
                initializeTaxesContext();
                injectOnce();
                return;
            default:
                // Default: any index outside 0 to 28 uses the auth-terms initializer, and
                // injectOnce then casts this to AuthTermsFragment.
                super.onAttach(context);
                initializeAuthTermsContext();
                injectOnce();
                return;
        }
    }
}

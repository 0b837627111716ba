/*
 * Gives a family of screen fragments one shared base that wires each screen into its dependency
 * graph, with the integer fragmentId choosing which screen's setup runs in every overridden
 * method. Attachment drives the flow: onAttach calls the superclass, builds the wrapped component
 * context once, then runs inject, which fetches the component through k() and assigns that
 * screen's fields on the concrete subclass. k() reaches the component through getComponentManager,
 * which creates one manager per instance under double-checked locking on componentLock. getContext
 * hands out the wrapped context rather than the raw superclass one, so later context lookups see
 * the object built on first use.
 */
package app.hilt;

import app.support.a1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.h7_2;

import di.AgreementSigningViewAssistedFactory;
import app.di2.ComponentFactory5;
import app.di2.ComponentFactory8;
import app.di2.ComponentFactory9;
import app.di2.ComponentFactory11;
import app.di2.CompetitionAssistedFactory;
import app.di2.ComponentHolderI;
import app.di2.CompetitionRegistrationViewModelFactory;
import components.CompetitionTicketsViewModelFactory;
import app.di2.ComponentFactory10;
import app.di2.AppComponentHolder;
import app.di2.ComponentRefS;
import app.di2.FeatureComponent2;
import app.di2.ComponentRefU;
import components.NewsDetailsViewModelFactory;
import app.di2.ComponentFactory7;
import app.di2.TicketDetailsAssistedFactory;
import components.FenveTraViewModelFactory;

import adapter.ContextSourceAdapter;
import source.ContextSource;
import callbacks.ScreenCallback;
import app.navigation.DeepLinkNavigator;
import app.company.model.BaseFragment;
import app.utils.DataUtils;

import ticketdetails.TicketDetailsFragmentInjector;
import fenvetra.FenveTraFragmentInjector;
import tickets.TicketsFragmentInjector;
import agreement.AgreementSigningFragmentInjector;
import appinfo.AppInfoFragmentInjector;
import applications.ApplicationsFragmentInjector;
import auth.AuthFragmentInjector;
import pincreate.PinCreateFragmentInjector;
import pininput.PinInputFragmentInjector;
import balances.BalanceDetailsFragmentInjector;
import companies.CompaniesFragmentInjector;
import competitionawaiting.CompetitionAwaitingResultsFragmentInjector;
import competition.CompetitionFragmentInjector;
import competitionconditions.CompetitionConditionsFragmentInjector;
import competitioncontainer.CompetitionContainerFragmentInjector;
import competitionfinished.CompetitionFinishedFragmentInjector;
import competitionregistration.CompetitionRegistrationFragmentInjector;
import competitiontickets.CompetitionTicketsFragmentInjector;
import contacts.ContactsFragmentInjector;
import devices.DeviceTrustingFragmentInjector;
import documentrejection.DocumentRejectionFragmentInjector;
import payslips.PayslipsFragmentInjector;
import taxihome.TaxiHomeFragmentInjector;
import workhome.WorkHomeFragmentInjector;
import infomessage.InfoMessageFragmentInjector;
import more.MoreFragmentInjector;
import newsdetails.NewsDetailsFragmentInjector;
import news.NewsFragmentInjector;
import orderdetails.OrderDetailsEmbeddedFragmentInjector;

import qe.g_2;
import qe.l_2;

import se.b_2;

import q5.m_2;

import c0.f_2;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment;
import ru.selvotec.feature_competition.presentation.competition.CompetitionFragment;
import ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment;
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerFragment;
import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment;
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;

/**
 * Subclasses choose their screen only through the fragmentId they pass up. The class keeps no
 * other per-screen state, so two fragments with the same id run the same setup apart from the
 * fields inject writes on the concrete subclass. The overrides are final, so a subclass cannot
 * replace the attach, context, inflater or factory handling and thereby skip injection.
 */
public abstract class HiltBaseFragment extends BaseFragment implements b_2 {

    /**
     * Guards only the creation step in getComponentManager and its per-screen helpers; nothing
     * else in the class synchronizes on it. Being final, every thread locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Created lazily and then never replaced by this class. Being volatile lets the unlocked null
     * check in the getters see a fully built manager once another thread has stored it, so the
     * lock is taken only while the field is still null.
     */
    public volatile g_2 componentManager;
    /**
     * The context handed out by getContext, built on first use from the superclass context and
     * this fragment and kept for the life of the instance. Nothing here clears it, so a later
     * attach reuses the first one, which is why onAttach(Activity) compares it with the activity
     * now attaching.
     */
    public l_2 componentContext;
    /**
     * Starts false and is set only inside the ensure methods, from the superclass context present
     * at that moment. getContext consults it only when the superclass reports no context: true
     * makes it return the stored component context instead of null.
     */
    public boolean contextFixEnabled;
    /**
     * Set to true at the start of the chosen inject branch, before any field is assigned, so
     * repeated attaches do not reassign dependencies. If a provider call or cast throws, the flag
     * stays true and later calls do not retry.
     */
    public boolean injected = false;
    // Selects which of the shared fragment setups this instance runs
    public final int fragmentId;

    /**
     * The first argument goes unchanged to the BaseFragment constructor. fragmentId is fixed for
     * the life of the instance: ids 0 to 28 name specific screens and any other int, negative
     * included, falls to the default branch, so 29 or -1 both run the embedded order details
     * setup. Nothing here checks that the id fits the subclass; a mismatch only shows once inject
     * runs on attach.
     */
    public HiltBaseFragment(int id, int fragmentId) {
        super(id);
        this.fragmentId = fragmentId;
    }

    /**
     * Takes the inflater the superclass would return and passes it, together with this fragment,
     * to h7_2.e, returning whatever that call gives. The saved state is used only by the
     * superclass call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every branch, the default included, makes the same call, so the id has no effect on the
        // inflater; a new screen id needs nothing here beyond what the default branch already
        // does.
        switch (fragmentId) {
            case 0:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 1:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 2:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 3:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 4:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 5:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 6:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 7:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 8:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 9:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 10:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 11:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 12:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 13:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 14:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 15:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 16:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 17:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 18:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 19:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 20:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 21:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 22:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 23:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 24:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 25:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 26:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 27:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            case 28:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
            default:
                return h7_2.e(super.onGetLayoutInflater(savedInstanceState), this);
        }
    }

    /**
     * Runs the attach sequence for the chosen screen in a fixed order: superclass attach, then the
     * once-only component context, then inject. Unlike the Activity overload, it does not compare
     * an existing component context with the new one.
     */
    @Override
    public final void onAttach(Context context) {
        // Ids 0 to 28 map one to one onto the ensure methods in the same order that inject and
        // getContext use; any other id runs the embedded order details setup. Since all ensure
        // methods share one body, the branch choice only matters for keeping the three switches
        // aligned.
        switch (fragmentId) {
            case 0:
                // Comes first because the ensure step reads super.getContext(); the superclass
                // attach has to have run for that value to belong to this attachment.
                super.onAttach(context);
                // Builds componentContext and sets contextFixEnabled only when no component
                // context exists yet; a later attach leaves both as they were.
                ensureComponentContextForTicketCreation();
                // Runs after the context exists, so a getContext call made during injection finds
                // componentContext already built. On a second attach the injected flag turns this
                // into a no-op.
                inject();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentContextForTicketDetails();
                inject();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentContextForFenveTra();
                inject();
                return;
            case 3:
                super.onAttach(context);
                ensureComponentContextForTickets();
                inject();
                return;
            case 4:
                super.onAttach(context);
                ensureComponentContextForAgreementSigning();
                inject();
                return;
            case 5:
                super.onAttach(context);
                ensureComponentContextForAppInfo();
                inject();
                return;
            case 6:
                super.onAttach(context);
                ensureComponentContextForApplications();
                inject();
                return;
            case 7:
                super.onAttach(context);
                ensureComponentContextForAuth();
                inject();
                return;
            case 8:
                super.onAttach(context);
                ensureComponentContextForPinCreate();
                inject();
                return;
            case 9:
                super.onAttach(context);
                ensureComponentContextForPinInput();
                inject();
                return;
            case 10:
                super.onAttach(context);
                ensureComponentContextForBalanceDetails();
                inject();
                return;
            case 11:
                super.onAttach(context);
                ensureComponentContextForCompanies();
                inject();
                return;
            case 12:
                super.onAttach(context);
                ensureComponentContextForCompetitionAwaitingResults();
                inject();
                return;
            case 13:
                super.onAttach(context);
                ensureComponentContextForCompetition();
                inject();
                return;
            case 14:
                super.onAttach(context);
                ensureComponentContextForCompetitionConditions();
                inject();
                return;
            case 15:
                super.onAttach(context);
                ensureComponentContextForCompetitionContainer();
                inject();
                return;
            case 16:
                super.onAttach(context);
                ensureComponentContextForCompetitionFinished();
                inject();
                return;
            case 17:
                super.onAttach(context);
                ensureComponentContextForCompetitionRegistration();
                inject();
                return;
            case 18:
                super.onAttach(context);
                ensureComponentContextForCompetitionTickets();
                inject();
                return;
            case 19:
                super.onAttach(context);
                ensureComponentContextForContacts();
                inject();
                return;
            case 20:
                super.onAttach(context);
                ensureComponentContextForDeviceTrusting();
                inject();
                return;
            case 21:
                super.onAttach(context);
                ensureComponentContextForDocumentRejection();
                inject();
                return;
            case 22:
                super.onAttach(context);
                ensureComponentContextForPayslips();
                inject();
                return;
            case 23:
                super.onAttach(context);
                ensureComponentContextForTaxiHome();
                inject();
                return;
            case 24:
                super.onAttach(context);
                ensureComponentContextForWorkHome();
                inject();
                return;
            case 25:
                super.onAttach(context);
                ensureComponentContextForInfoMessage();
                inject();
                return;
            case 26:
                super.onAttach(context);
                ensureComponentContextForMore();
                inject();
                return;
            case 27:
                super.onAttach(context);
                ensureComponentContextForNewsDetails();
                inject();
                return;
            case 28:
                super.onAttach(context);
                ensureComponentContextForNews();
                inject();
                return;
            // Reached by every id outside 0 to 28, so an unexpected id still attaches and injects,
            // but as the embedded order details screen.
            default:
                super.onAttach(context);
                ensureComponentContextForOrderDetailsEmbedded();
                inject();
                return;
        }
    }

    /**
     * Activity-based attach path. Besides the usual sequence, it checks that a fragment already
     * holding a component context is not being attached to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentId) {
            case 0: {
                // Assumed true so that the check passes on a first attach, when no component
                // context exists yet.
                boolean contextMatches = true;
                super.onAttach(activity);
                // Read before the ensure call below, so a first attach sees null and skips the
                // comparison, while a repeat attach sees the context kept from the first build.
                l_2 currentContext = this.componentContext;
                // Compares by reference what g_2.b returns for the stored context with the
                // activity now attaching. Example: if g_2.b yields activity A for the stored
                // context and the fragment is now attached to B, contextMatches becomes false; if
                // it yields B itself, it stays true.
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                // Hands the outcome and the message to a1_2.k before the context or injection is
                // touched. The message names the rule being checked: a fragment of this kind is
                // not kept alive and reattached to another context.
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Because componentContext survives from the first attach, this builds it only on
                // a first attach; a matching reattach keeps the old wrapper.
                ensureComponentContextForTicketCreation();
                // A no-op after the first injection, because injected is already true by then.
                inject();
                return;
            }
            // Id 1 runs the identical check; only the ensure and inject branches differ, and those
            // share their bodies with id 0 except for the fields inject writes.
            case 1: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForTicketDetails();
                inject();
                return;
            }
            case 2: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForFenveTra();
                inject();
                return;
            }
            case 3: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForTickets();
                inject();
                return;
            }
            case 4: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForAgreementSigning();
                inject();
                return;
            }
            case 5: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForAppInfo();
                inject();
                return;
            }
            case 6: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForApplications();
                inject();
                return;
            }
            case 7: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForAuth();
                inject();
                return;
            }
            case 8: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForPinCreate();
                inject();
                return;
            }
            case 9: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForPinInput();
                inject();
                return;
            }
            case 10: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForBalanceDetails();
                inject();
                return;
            }
            case 11: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompanies();
                inject();
                return;
            }
            case 12: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionAwaitingResults();
                inject();
                return;
            }
            case 13: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetition();
                inject();
                return;
            }
            case 14: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionConditions();
                inject();
                return;
            }
            case 15: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionContainer();
                inject();
                return;
            }
            case 16: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionFinished();
                inject();
                return;
            }
            case 17: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionRegistration();
                inject();
                return;
            }
            case 18: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForCompetitionTickets();
                inject();
                return;
            }
            case 19: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForContacts();
                inject();
                return;
            }
            case 20: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForDeviceTrusting();
                inject();
                return;
            }
            case 21: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForDocumentRejection();
                inject();
                return;
            }
            case 22: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForPayslips();
                inject();
                return;
            }
            case 23: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForTaxiHome();
                inject();
                return;
            }
            case 24: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForWorkHome();
                inject();
                return;
            }
            case 25: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForInfoMessage();
                inject();
                return;
            }
            case 26: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForMore();
                inject();
                return;
            }
            case 27: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForNewsDetails();
                inject();
                return;
            }
            case 28: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForNews();
                inject();
                return;
            }
            // Catch-all for ids outside 0 to 28; the context check runs exactly as in the numbered
            // branches before the embedded order details setup.
            default: {
                boolean contextMatches = true;
                super.onAttach(activity);
                l_2 currentContext = this.componentContext;
                if (currentContext != null && g_2.b(currentContext) != activity) {
                    contextMatches = false;
                }
                a1_2.k(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContextForOrderDetailsEmbedded();
                inject();
                return;
            }
        }
    }

    /**
     * Passes this fragment and the factory the superclass would supply to f_2.I and returns the
     * result, so view models requested through the default provider go through that returned
     * factory instead of the superclass one directly.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All branches make the same call, so the id does not affect which factory is returned.
        switch (fragmentId) {
            case 0:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
            default:
                return f_2.I(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Assigns the dependencies of the concrete fragment for this id, at most once per instance.
     * Each branch gets the component through k(), which creates the component manager on first
     * use. It then casts the result to FeatureComponent2 and this to the fragment class for
     * the id. Either cast throws ClassCastException if the id and the class do not match.
     */
    public final void inject() {
        switch (fragmentId) {
            // Id 0, ticket creation: the fragment receives a context adapter built right here
            // rather than one supplied ready-made by the component.
            case 0:
                if (!injected) {
                    injected = true;
                    // The same object from k() is then treated both as this screen's injector
                    // interface and as FeatureComponent2, so whatever k() returns must implement
                    // both types.
                    TicketCreationFragmentInjector injector = (TicketCreationFragmentInjector) k();
                    TicketCreationFragment fragment = (TicketCreationFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    // Builds a new ContextSource from the singleton component's context provider
                    // and the constant 3, then wraps it; each fragment instance that gets injected
                    // creates its own adapter.
                    fragment.contextSourceAdapter = new ContextSourceAdapter(new ContextSource((Context) component.singletonComponent.contextProvider.get(), 3));
                }
                return;
            case 1:
                if (!injected) {
                    // Id 1, ticket details: the view model factory comes from the component, and
                    // the context adapter is built exactly as for id 0.
                    injected = true;
                    TicketDetailsFragmentInjector injector = (TicketDetailsFragmentInjector) k();
                    TicketDetailsFragment fragment = (TicketDetailsFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    // The cast names the type the fragment field expects; if the provider yields
                    // another type, the cast fails here, after injected was already set to true.
                    fragment.viewModelFactory = (TicketDetailsAssistedFactory) component.ticketDetailsViewModelFactoryProvider.get();
                    fragment.contextSourceAdapter = new ContextSourceAdapter(new ContextSource((Context) component.singletonComponent.contextProvider.get(), 3));
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    // Id 2 assigns only the view model factory, reading the provider straight off
                    // the cast component without keeping a local for it.
                    FenveTraFragmentInjector injector = (FenveTraFragmentInjector) k();
                    ((FenveTraFragment) this).viewModelFactory = (FenveTraViewModelFactory) ((FeatureComponent2) injector).fenveTraViewModelFactoryProvider.get();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    TicketsFragmentInjector injector = (TicketsFragmentInjector) k();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    // Id 4, agreement signing: only the view model factory is set, taken from its
                    // provider on the component and cast to the field's type.
                    AgreementSigningFragmentInjector injector = (AgreementSigningFragmentInjector) k();
                    ((AgreementSigningFragment) this).viewModelFactory = (AgreementSigningViewAssistedFactory) ((FeatureComponent2) injector).agreementSigningViewModelFactoryProvider.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    AppInfoFragmentInjector injector = (AppInfoFragmentInjector) k();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    // Id 6, applications: the toolbar helper is a ScreenCallback built here with
                    // fixed arguments, so each fragment instance gets its own rather than a shared
                    // one.
                    ApplicationsFragmentInjector injector = (ApplicationsFragmentInjector) k();
                    ApplicationsFragment fragment = (ApplicationsFragment) this;
                    fragment.companyToolbarHelper = new ScreenCallback(22, 0);
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    // Id 7, auth: the provider's value is cast to ComponentFactory5, the type of
                    // the view model factory field on AuthFragment.
                    AuthFragmentInjector injector = (AuthFragmentInjector) k();
                    ((AuthFragment) this).viewModelFactory = (ComponentFactory5) ((FeatureComponent2) injector).authViewModelFactoryProvider.get();
                }
                return;
            case 8:
                if (!injected) {
                    injected = true;
                    PinCreateFragmentInjector injector = (PinCreateFragmentInjector) k();
                }
                return;
            case 9:
                if (!injected) {
                    injected = true;
                    // Id 9, pin input: same single-field pattern as auth, with ComponentFactory7
                    // as the field type.
                    PinInputFragmentInjector injector = (PinInputFragmentInjector) k();
                    ((PinInputFragment) this).viewModelFactory = (ComponentFactory7) ((FeatureComponent2) injector).pinInputViewModelFactoryProvider.get();
                }
                return;
            case 10:
                if (!injected) {
                    injected = true;
                    // Id 10, balance details: one cast of the component yields two dependencies,
                    // the screen's own view model factory and the navigator held by the singleton
                    // component reached through the feature component.
                    BalanceDetailsFragmentInjector injector = (BalanceDetailsFragmentInjector) k();
                    BalanceDetailsFragment fragment = (BalanceDetailsFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    fragment.viewModelFactory = (ComponentFactory8) component.balanceDetailsViewModelFactoryProvider.get();
                    // The navigator comes from the singleton component, not from the feature
                    // component's own providers; the same route serves ids 14, 17, 23 and 24.
                    fragment.deepLinkNavigator = (DeepLinkNavigator) component.singletonComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 11:
                if (!injected) {
                    injected = true;
                    CompaniesFragmentInjector injector = (CompaniesFragmentInjector) k();
                }
                return;
            case 12:
                if (!injected) {
                    injected = true;
                    // Id 12, awaiting results: single view model factory, cast to
                    // ComponentFactory9.
                    CompetitionAwaitingResultsFragmentInjector injector = (CompetitionAwaitingResultsFragmentInjector) k();
                    ((CompetitionAwaitingResultsFragment) this).viewModelFactory = (ComponentFactory9) ((FeatureComponent2) injector).competitionAwaitingResultsViewModelFactoryProvider.get();
                }
                return;
            case 13:
                if (!injected) {
                    injected = true;
                    // Id 13, competition: single view model factory, cast to ComponentFactory10.
                    CompetitionFragmentInjector injector = (CompetitionFragmentInjector) k();
                    ((CompetitionFragment) this).viewModelFactory = (ComponentFactory10) ((FeatureComponent2) injector).competitionViewModelFactoryProvider.get();
                }
                return;
            case 14:
                if (!injected) {
                    injected = true;
                    // Id 14, competition conditions: same two-field pattern as balance details,
                    // view model factory plus navigator.
                    CompetitionConditionsFragmentInjector injector = (CompetitionConditionsFragmentInjector) k();
                    CompetitionConditionsFragment fragment = (CompetitionConditionsFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    fragment.viewModelFactory = (ComponentFactory11) component.competitionConditionsViewModelFactoryProvider.get();
                    fragment.deepLinkNavigator = (DeepLinkNavigator) component.singletonComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 15:
                if (!injected) {
                    injected = true;
                    // Id 15, competition container: single view model factory, cast to
                    // CompetitionAssistedFactory.
                    CompetitionContainerFragmentInjector injector = (CompetitionContainerFragmentInjector) k();
                    ((CompetitionContainerFragment) this).viewModelFactory = (CompetitionAssistedFactory) ((FeatureComponent2) injector).competitionContainerViewModelFactoryProvider.get();
                }
                return;
            case 16:
                if (!injected) {
                    injected = true;
                    // Id 16, competition finished: single view model factory, cast to
                    // ComponentHolderI.
                    CompetitionFinishedFragmentInjector injector = (CompetitionFinishedFragmentInjector) k();
                    ((CompetitionFinishedFragment) this).viewModelFactory = (ComponentHolderI) ((FeatureComponent2) injector).competitionFinishedViewModelFactoryProvider.get();
                }
                return;
            case 17:
                if (!injected) {
                    injected = true;
                    // Id 17, competition registration: view model factory and navigator, in the
                    // same order as balance details.
                    CompetitionRegistrationFragmentInjector injector = (CompetitionRegistrationFragmentInjector) k();
                    CompetitionRegistrationFragment fragment = (CompetitionRegistrationFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    fragment.viewModelFactory = (CompetitionRegistrationViewModelFactory) component.competitionRegistrationViewModelFactoryProvider.get();
                    fragment.deepLinkNavigator = (DeepLinkNavigator) component.singletonComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 18:
                if (!injected) {
                    injected = true;
                    // Id 18, competition tickets: single view model factory, cast to
                    // CompetitionTicketsViewModelFactory.
                    CompetitionTicketsFragmentInjector injector = (CompetitionTicketsFragmentInjector) k();
                    ((CompetitionTicketsFragment) this).viewModelFactory = (CompetitionTicketsViewModelFactory) ((FeatureComponent2) injector).competitionTicketsViewModelFactoryProvider.get();
                }
                return;
            case 19:
                if (!injected) {
                    injected = true;
                    ContactsFragmentInjector injector = (ContactsFragmentInjector) k();
                }
                return;
            case 20:
                if (!injected) {
                    injected = true;
                    // Id 20, device trusting: single view model factory, cast to
                    // AppComponentHolder.
                    DeviceTrustingFragmentInjector injector = (DeviceTrustingFragmentInjector) k();
                    ((DeviceTrustingFragment) this).viewModelFactory = (AppComponentHolder) ((FeatureComponent2) injector).deviceTrustingViewModelFactoryProvider.get();
                }
                return;
            case 21:
                if (!injected) {
                    injected = true;
                    // Id 21, document rejection: single view model factory, cast to ComponentRefS.
                    DocumentRejectionFragmentInjector injector = (DocumentRejectionFragmentInjector) k();
                    ((DocumentRejectionFragment) this).viewModelFactory = (ComponentRefS) ((FeatureComponent2) injector).documentRejectionViewModelFactoryProvider.get();
                }
                return;
            case 22:
                if (!injected) {
                    injected = true;
                    PayslipsFragmentInjector injector = (PayslipsFragmentInjector) k();
                    PayslipsFragment fragment = (PayslipsFragment) this;
                    // Id 22, payslips: the field receives a new DataUtils created here rather than
                    // one taken from the component.
                    fragment.dataUtils = new DataUtils();
                }
                return;
            case 23:
                if (!injected) {
                    injected = true;
                    TaxiHomeFragmentInjector injector = (TaxiHomeFragmentInjector) k();
                    // Id 23, taxi home, is referred to by the imported simple name HomeFragment.
                    HomeFragment fragment = (HomeFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    // Same ScreenCallback construction as ids 6 and 26, followed by the navigator
                    // from the singleton component.
                    fragment.companyToolbarHelper = new ScreenCallback(22, 0);
                    fragment.deepLinkNavigator = (DeepLinkNavigator) component.singletonComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 24:
                if (!injected) {
                    injected = true;
                    WorkHomeFragmentInjector injector = (WorkHomeFragmentInjector) k();
                    // The work home screen shares the simple name HomeFragment with the taxi
                    // screen, which is already imported, so this branch has to use the fully
                    // qualified name; swapping the two would cast to the wrong class.
                    ru.selvotec.feature_home.presentation.work.HomeFragment fragment = (ru.selvotec.feature_home.presentation.work.HomeFragment) this;
                    FeatureComponent2 component = (FeatureComponent2) injector;
                    // Same toolbar helper and navigator pair as the taxi home branch.
                    fragment.companyToolbarHelper = new ScreenCallback(22, 0);
                    fragment.deepLinkNavigator = (DeepLinkNavigator) component.singletonComponent.deepLinkNavigatorProvider.get();
                }
                return;
            case 25:
                if (!injected) {
                    injected = true;
                    // Id 25, info message: single view model factory, cast to ComponentRefU.
                    InfoMessageFragmentInjector injector = (InfoMessageFragmentInjector) k();
                    ((InfoMessageFragment) this).viewModelFactory = (ComponentRefU) ((FeatureComponent2) injector).infoMessageViewModelFactoryProvider.get();
                }
                return;
            case 26:
                if (!injected) {
                    injected = true;
                    MoreFragmentInjector injector = (MoreFragmentInjector) k();
                    // Id 26, more: only the toolbar helper is set, built the same way as for ids
                    // 6, 23 and 24.
                    MoreFragment fragment = (MoreFragment) this;
                    fragment.companyToolbarHelper = new ScreenCallback(22, 0);
                }
                return;
            case 27:
                if (!injected) {
                    injected = true;
                    // Id 27, news details: single view model factory, cast to
                    // NewsDetailsViewModelFactory.
                    NewsDetailsFragmentInjector injector = (NewsDetailsFragmentInjector) k();
                    ((NewsDetailsFragment) this).viewModelFactory = (NewsDetailsViewModelFactory) ((FeatureComponent2) injector).newsDetailsViewModelFactoryProvider.get();
                }
                return;
            case 28:
                if (!injected) {
                    injected = true;
                    NewsFragmentInjector injector = (NewsFragmentInjector) k();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    OrderDetailsEmbeddedFragmentInjector injector = (OrderDetailsEmbeddedFragmentInjector) k();
                }
                return;
        }
    }

    /**
     * Every branch returns the result of k() on the shared component manager, which
     * getComponentManager supplies and creates if needed, so calling this before attach still
     * works from a manager created with this fragment.
     */
    @Override
    public final Object k() {
        switch (fragmentId) {
            case 0:
                return getComponentManager().k();
            case 1:
                return getComponentManager().k();
            case 2:
                return getComponentManager().k();
            case 3:
                return getComponentManager().k();
            case 4:
                return getComponentManager().k();
            case 5:
                return getComponentManager().k();
            case 6:
                return getComponentManager().k();
            case 7:
                return getComponentManager().k();
            case 8:
                return getComponentManager().k();
            case 9:
                return getComponentManager().k();
            case 10:
                return getComponentManager().k();
            case 11:
                return getComponentManager().k();
            case 12:
                return getComponentManager().k();
            case 13:
                return getComponentManager().k();
            case 14:
                return getComponentManager().k();
            case 15:
                return getComponentManager().k();
            case 16:
                return getComponentManager().k();
            case 17:
                return getComponentManager().k();
            case 18:
                return getComponentManager().k();
            case 19:
                return getComponentManager().k();
            case 20:
                return getComponentManager().k();
            case 21:
                return getComponentManager().k();
            case 22:
                return getComponentManager().k();
            case 23:
                return getComponentManager().k();
            case 24:
                return getComponentManager().k();
            case 25:
                return getComponentManager().k();
            case 26:
                return getComponentManager().k();
            case 27:
                return getComponentManager().k();
            case 28:
                return getComponentManager().k();
            default:
                return getComponentManager().k();
        }
    }

    /**
     * Ids 0 to 25 go through named private helpers and ids 26 to 28 plus the default repeat the
     * same code inline; all of them read and write the one componentManager field, so the route
     * taken does not change which manager comes back.
     */
    public final g_2 getComponentManager() {
        switch (fragmentId) {
            case 0:
                return getComponentManagerForTicketCreation();
            case 1:
                return getComponentManagerForTicketDetails();
            case 2:
                return getComponentManagerForFenveTra();
            case 3:
                return getComponentManagerForTickets();
            case 4:
                return getComponentManagerForAgreementSigning();
            case 5:
                return getComponentManagerForAppInfo();
            case 6:
                return getComponentManagerForApplications();
            case 7:
                return getComponentManagerForAuth();
            case 8:
                return getComponentManagerForPinCreate();
            case 9:
                return getComponentManagerForPinInput();
            case 10:
                return getComponentManagerForBalanceDetails();
            case 11:
                return getComponentManagerForCompanies();
            case 12:
                return getComponentManagerForCompetitionAwaitingResults();
            case 13:
                return getComponentManagerForCompetition();
            case 14:
                return getComponentManagerForCompetitionConditions();
            case 15:
                return getComponentManagerForCompetitionContainer();
            case 16:
                return getComponentManagerForCompetitionFinished();
            case 17:
                return getComponentManagerForCompetitionRegistration();
            case 18:
                return getComponentManagerForCompetitionTickets();
            case 19:
                return getComponentManagerForContacts();
            case 20:
                return getComponentManagerForDeviceTrusting();
            case 21:
                return getComponentManagerForDocumentRejection();
            case 22:
                return getComponentManagerForPayslips();
            case 23:
                return getComponentManagerForTaxiHome();
            case 24:
                return getComponentManagerForWorkHome();
            case 25:
                return getComponentManagerForInfoMessage();
            case 26:
                // Double-checked creation: the unlocked check skips the lock once a manager
                // exists, and the second check inside the lock stops a waiting thread from
                // creating another. Example: threads T1 and T2 both see null, T1 takes the lock
                // and stores manager M, T2 then enters, finds M and does nothing, and both return
                // M.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 27:
                // Same inline double-checked creation as id 26, on the same field.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 28:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                // Default ids use the same inline creation, so an id outside 0 to 28 still gets
                // exactly one manager per instance.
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

    /**
     * Every branch builds a new g_2 from this fragment, so each call makes another instance. Only
     * getComponentManager stores the result; a direct call yields a manager that nothing else in
     * this class reads.
     */
    public final g_2 createComponentManager() {
        switch (fragmentId) {
            case 0:
                return new g_2(this);
            case 1:
                return new g_2(this);
            case 2:
                return new g_2(this);
            case 3:
                return new g_2(this);
            case 4:
                return new g_2(this);
            case 5:
                return new g_2(this);
            case 6:
                return new g_2(this);
            case 7:
                return new g_2(this);
            case 8:
                return new g_2(this);
            case 9:
                return new g_2(this);
            case 10:
                return new g_2(this);
            case 11:
                return new g_2(this);
            case 12:
                return new g_2(this);
            case 13:
                return new g_2(this);
            case 14:
                return new g_2(this);
            case 15:
                return new g_2(this);
            case 16:
                return new g_2(this);
            case 17:
                return new g_2(this);
            case 18:
                return new g_2(this);
            case 19:
                return new g_2(this);
            case 20:
                return new g_2(this);
            case 21:
                return new g_2(this);
            case 22:
                return new g_2(this);
            case 23:
                return new g_2(this);
            case 24:
                return new g_2(this);
            case 25:
                return new g_2(this);
            case 26:
                return new g_2(this);
            case 27:
                return new g_2(this);
            case 28:
                return new g_2(this);
            default:
                return new g_2(this);
        }
    }

    /**
     * Returns the wrapped componentContext in place of the raw superclass context, building it on
     * demand. The result is null only when the superclass has no context and contextFixEnabled is
     * false; before any attach both hold, so the result is null.
     */
    @Override
    public final Context getContext() {
        switch (fragmentId) {
            case 0:
                // Trace: attached with a superclass context present, the wrapper is returned.
                // Later detached with contextFixEnabled true, the superclass gives null but the
                // flag skips the null return and the kept wrapper comes back. Detached with the
                // flag false, the result is null.
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    // Usually a no-op because attach already built the wrapper; it builds one only
                    // if getContext is reached with a superclass context before any attach ran the
                    // ensure step.
                    ensureComponentContextForTicketCreation();
                    // The field type is l_2 while the method returns Context, so l_2 is a Context
                    // subtype; callers receive the wrapper, never super.getContext() itself.
                    return componentContext;
                }
            case 1:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForTicketDetails();
                    return componentContext;
                }
            case 2:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForFenveTra();
                    return componentContext;
                }
            case 3:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForTickets();
                    return componentContext;
                }
            case 4:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForAgreementSigning();
                    return componentContext;
                }
            case 5:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForAppInfo();
                    return componentContext;
                }
            case 6:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForApplications();
                    return componentContext;
                }
            case 7:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForAuth();
                    return componentContext;
                }
            case 8:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForPinCreate();
                    return componentContext;
                }
            case 9:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForPinInput();
                    return componentContext;
                }
            case 10:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForBalanceDetails();
                    return componentContext;
                }
            case 11:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompanies();
                    return componentContext;
                }
            case 12:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionAwaitingResults();
                    return componentContext;
                }
            case 13:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetition();
                    return componentContext;
                }
            case 14:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionConditions();
                    return componentContext;
                }
            case 15:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionContainer();
                    return componentContext;
                }
            case 16:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionFinished();
                    return componentContext;
                }
            case 17:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionRegistration();
                    return componentContext;
                }
            case 18:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForCompetitionTickets();
                    return componentContext;
                }
            case 19:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForContacts();
                    return componentContext;
                }
            case 20:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForDeviceTrusting();
                    return componentContext;
                }
            case 21:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForDocumentRejection();
                    return componentContext;
                }
            case 22:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForPayslips();
                    return componentContext;
                }
            case 23:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForTaxiHome();
                    return componentContext;
                }
            case 24:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForWorkHome();
                    return componentContext;
                }
            case 25:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForInfoMessage();
                    return componentContext;
                }
            case 26:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForMore();
                    return componentContext;
                }
            case 27:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForNewsDetails();
                    return componentContext;
                }
            case 28:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForNews();
                    return componentContext;
                }
            // Ids outside 0 to 28 follow the same rule, with the embedded order details ensure
            // step.
            default:
                if (super.getContext() == null && !contextFixEnabled) {
                    return null;
                } else {
                    ensureComponentContextForOrderDetailsEmbedded();
                    return componentContext;
                }
        }
    }

    /**
     * Lazy double-checked creation reached only from the id 0 branch of getComponentManager. Every
     * helper reads and writes the same componentManager field, so the screen in the name changes
     * nothing about the result.
     */
    private final g_2 getComponentManagerForTicketCreation() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same body as the ticket creation helper; reached only from the id 1 branch.
     */
    private final g_2 getComponentManagerForTicketDetails() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same body as the ticket creation helper; reached only from the id 2 branch.
     */
    private final g_2 getComponentManagerForFenveTra() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 3 branch; returns the shared manager, creating it under
     * componentLock when still null.
     */
    private final g_2 getComponentManagerForTickets() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 4 branch; same lazy creation on the shared field.
     */
    private final g_2 getComponentManagerForAgreementSigning() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 5 branch; the second null check inside the lock keeps a concurrent
     * caller from creating a second manager.
     */
    private final g_2 getComponentManagerForAppInfo() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 6 branch; once the field is set, later calls return it without
     * locking.
     */
    private final g_2 getComponentManagerForApplications() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 7 branch; same double-checked creation as every other helper.
     */
    private final g_2 getComponentManagerForAuth() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 8 branch; returns the one manager shared with all other getters.
     */
    private final g_2 getComponentManagerForPinCreate() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 9 branch; lazy creation identical to the ticket creation helper.
     */
    private final g_2 getComponentManagerForPinInput() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 10 branch; the volatile field makes the unlocked first check
     * reliable.
     */
    private final g_2 getComponentManagerForBalanceDetails() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 11 branch; same body as the other helpers.
     */
    private final g_2 getComponentManagerForCompanies() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 12 branch; creates the manager through createComponentManager on
     * first call.
     */
    private final g_2 getComponentManagerForCompetitionAwaitingResults() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 13 branch; same double-checked creation.
     */
    private final g_2 getComponentManagerForCompetition() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 14 branch; later calls skip the lock entirely.
     */
    private final g_2 getComponentManagerForCompetitionConditions() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 15 branch; same lazy creation on the shared field.
     */
    private final g_2 getComponentManagerForCompetitionContainer() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 16 branch; identical to the ticket creation helper.
     */
    private final g_2 getComponentManagerForCompetitionFinished() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 17 branch; returns the stored manager once it exists.
     */
    private final g_2 getComponentManagerForCompetitionRegistration() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 18 branch; same double-checked creation under componentLock.
     */
    private final g_2 getComponentManagerForCompetitionTickets() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 19 branch; same body as every other helper.
     */
    private final g_2 getComponentManagerForContacts() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 20 branch; lazy creation, at most one stored manager per instance.
     */
    private final g_2 getComponentManagerForDeviceTrusting() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 21 branch; same double-checked creation.
     */
    private final g_2 getComponentManagerForDocumentRejection() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 22 branch; identical to the other helpers.
     */
    private final g_2 getComponentManagerForPayslips() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 23 branch; same lazy creation on the shared field.
     */
    private final g_2 getComponentManagerForTaxiHome() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 24 branch; same body as the taxi home helper.
     */
    private final g_2 getComponentManagerForWorkHome() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from the id 25 branch, the last id with a named helper; ids 26 to 28 and the
     * default repeat this body inline.
     */
    private final g_2 getComponentManagerForInfoMessage() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the component context once, from the superclass context at call time and this
     * fragment, and records contextFixEnabled in the same step. When componentContext already
     * exists, both fields are left untouched, so the first caller fixes them for the life of the
     * instance. Callers are the id 0 branches of both onAttach overloads and of getContext.
     */
    public final void ensureComponentContextForTicketCreation() {
        if (componentContext == null) {
            // If this runs while the superclass has no context, null is passed on to the wrapper
            // as is; attach calls it after super.onAttach, and getContext reaches it only when the
            // superclass has a context or contextFixEnabled is already true.
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            // Set only together with componentContext, so the flag reflects the superclass context
            // seen at the first build and does not change afterwards through this class.
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build as the ticket creation version; called from the id 1 branches of both
     * onAttach overloads and getContext.
     */
    public final void ensureComponentContextForTicketDetails() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; called from the id 2 branches of both onAttach overloads and
     * getContext.
     */
    public final void ensureComponentContextForFenveTra() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body as the ticket creation version; used for id 3, so the wrapper is whatever the
     * first caller built.
     */
    public final void ensureComponentContextForTickets() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; called for id 4 from both attach paths and from getContext.
     */
    public final void ensureComponentContextForAgreementSigning() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 5. A second call finds componentContext set and returns without
     * touching contextFixEnabled.
     */
    public final void ensureComponentContextForAppInfo() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; called for id 6 from both attach paths and getContext.
     */
    public final void ensureComponentContextForApplications() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 7, the auth screen.
     */
    public final void ensureComponentContextForAuth() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 8.
     */
    public final void ensureComponentContextForPinCreate() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 9. Runs after super.onAttach in both attach paths, so the superclass
     * context is the new host's.
     */
    public final void ensureComponentContextForPinInput() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 10.
     */
    public final void ensureComponentContextForBalanceDetails() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 11.
     */
    public final void ensureComponentContextForCompanies() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 12, the awaiting results screen.
     */
    public final void ensureComponentContextForCompetitionAwaitingResults() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 13.
     */
    public final void ensureComponentContextForCompetition() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 14.
     */
    public final void ensureComponentContextForCompetitionConditions() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 15.
     */
    public final void ensureComponentContextForCompetitionContainer() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 16.
     */
    public final void ensureComponentContextForCompetitionFinished() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 17.
     */
    public final void ensureComponentContextForCompetitionRegistration() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 18.
     */
    public final void ensureComponentContextForCompetitionTickets() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 19.
     */
    public final void ensureComponentContextForContacts() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 20.
     */
    public final void ensureComponentContextForDeviceTrusting() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 21.
     */
    public final void ensureComponentContextForDocumentRejection() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 22.
     */
    public final void ensureComponentContextForPayslips() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 23, the taxi home screen.
     */
    public final void ensureComponentContextForTaxiHome() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 24, the work home screen.
     */
    public final void ensureComponentContextForWorkHome() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 25.
     */
    public final void ensureComponentContextForInfoMessage() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 26.
     */
    public final void ensureComponentContextForMore() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body; used for id 27.
     */
    public final void ensureComponentContextForNewsDetails() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same once-only build; used for id 28, the last numbered id.
     */
    public final void ensureComponentContextForNews() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

    /**
     * Same body as the other ensure methods; used by the default branches, so it serves every id
     * outside 0 to 28.
     */
    public final void ensureComponentContextForOrderDetailsEmbedded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            contextFixEnabled = m_2.h0(super.getContext());
        }
    }

}

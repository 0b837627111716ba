/*
 * Routes callbacks from four interfaces (f1_2, i_2, j_2 and SuccessListener) through one class,
 * using the kind fixed at construction to pick how target is cast and what runs. Every branch of
 * b() starts a reload by passing a view model, a boolean flag and a newly built coroutine object
 * to CoroutineFlowUtils.collectFromSource. f(Bundle, String) either forwards a picked ticket topic
 * or sets the home banner to silent loading. onSuccess either schedules a SyncScheduler or hands
 * the value to a UnaryFunction. The two final fields are the only state, and nothing checks that
 * kind and target agree until a callback fires.
 */
package app.async;

import app.applications3.BalancesViewModel;
import app.applications3.LoadBalancesCoroutine;
import app.competition.loader.ReplenishmentCoroutine;
import app.competition.loader.SyncRepository;
import app.competition2.CompetitionContainerViewModel;
import app.competition2.ResultHandlingCoroutine;
import app.feature.info.FeatureInfoViewModel;
import app.feature.info.LoadFeatureInfoCoroutine;
import app.function.UnaryFunction;
import app.hilt2.OrderCategoriesViewModel;
import app.hilt2.SequenceContinuation;
import app.home.BannerViewModel;
import app.home.HomeSetRefreshingCoroutine;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.RefreshLambda;
import app.navigation.more.LoadTechSupportCoroutine;
import app.navigation.more.PageViewModel;
import app.orders.OrdersViewModel;
import app.orders.SyncOrdersContinuation;
import app.payment3.CoroutineFlowUtils;
import app.profile.ui.ProfileRefreshAction;
import app.profile.ui.ProfileViewModel;
import app.support.AppUtilsKt;
import app.ui.bindings.ConfirmCodeLambda;
import app.ui.bindings.ContactsViewModel;
import app.util2.SyncScheduler;
import cydabex.viewmodel.ApprovableStatementsViewModel;
import cydabex.viewmodel.LoadApprovableStatementsCoroutine;
import cache.CacheDefaults;
import companies2.CompaniesViewModel;
import companies2.LoadCompaniesCoroutine;
import competition4.CompetitionViewModel;
import competition4.EventFlowHandler;
import kotlin.reflect.KProperty;
import payslips.state.LoadPayslipsCoroutine;
import payslips.state.PayslipsViewModel;
import referrals.LoadReferralsCoroutine;
import referrals.ReferralsViewModel;
import requisites2.RefreshRequisitesCoroutine;
import requisites2.RequisitesViewModel;
import signablestatements.SignStatementsCoroutine;
import signablestatements.SignableStatementsViewModel;
import tasks.SuccessListener;
import ticket.creation.SelectTopicCoroutine;
import ticket.creation.TicketCreationViewModel;

import android.os.Bundle;

import androidx.fragment.app.f1_2;
import androidx.swiperefreshlayout.widget.j_2;

import com.google.android.material.navigation.i_2;
import com.google.firebase.messaging.FirebaseMessaging;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;

/** Shared callback implementation; {@code kind} selects which target and action a callback runs. */
public final class CallbackDispatcher implements f1_2, i_2, j_2, SuccessListener {
    /**
     * Each method matches kind on its own list. b lists 3–13, 15–19 and 21–28. f lists 1 and 14 (10–17 stand in ExternalCallbackDispatcher).
     * onSuccess lists 0. Any other value goes to that method's default branch. So a kind reaches a
     * non-default case in at most one method.
     */
    public final int kind;
    /**
     * Object that each branch casts to its own expected class, for example BalancesViewModel for
     * kind 4, FirebaseMessaging for kind 0 and SignableStatementsFragment for kinds that b() does
     * not list. One instance serves all three methods, so a target that fits one method's branch
     * can fail another's cast: a kind-0 instance holding FirebaseMessaging would throw
     * ClassCastException if b() were called, because kind 0 falls to b()'s default branch.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing shows up only as a
     * ClassCastException when the matching callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts a refresh of the screen picked by kind. Fragment-based kinds (6, 18, 26, 27, 28 and
     * default) look up the view model through getViewModel() at call time, while the other kinds
     * were given the view model itself as target. The boolean passed to collectFromSource is true
     * everywhere except kind 28 and the default branch.
     */
    @Override
    public void b() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                FeatureInfoViewModel featureInfoViewModel = (FeatureInfoViewModel) target;
                LoadingState loadingState = LoadingState.REFRESHING;
                // Calling getClass() and discarding the result makes a null target fail with
                // NullPointerException here, before any coroutine is built; the same pattern
                // repeats in the other branches.
                featureInfoViewModel.getClass();
                // The coroutine gets the view model it works on plus the REFRESHING state, while
                // collectFromSource gets the same view model as its source.
                CoroutineFlowUtils.collectFromSource(featureInfoViewModel, true, new LoadFeatureInfoCoroutine(featureInfoViewModel, loadingState, null));
                return;
            case 4:
                BalancesViewModel balancesViewModel = (BalancesViewModel) target;
                LoadingState loadingState2 = LoadingState.REFRESHING;
                balancesViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(balancesViewModel, true, new LoadBalancesCoroutine(balancesViewModel, loadingState2, null));
                return;
            case 5:
                SyncRepository syncRepository = (SyncRepository) target;
                KProperty[] propertyRefArr = BalanceDetailsFragment.viewBindingProperties;
                syncRepository.getClass();
                CoroutineFlowUtils.collectFromSource(syncRepository, true, new ReplenishmentCoroutine(syncRepository, null));
                return;
            case 6:
                CompaniesFragment companiesFragment = (CompaniesFragment) target;
                KProperty[] propertyRefArr2 = CompaniesFragment.propertyDelegates;
                AppUtilsKt.checkNotNullParameter(companiesFragment, "this$0");
                // The view model is fetched from the fragment each time the callback fires, so it
                // is whatever instance the fragment returns at that moment.
                CompaniesViewModel viewModel = companiesFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadCompaniesCoroutine(viewModel, null));
                return;
            case 7:
                CompetitionViewModel competitionViewModel = (CompetitionViewModel) target;
                competitionViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(competitionViewModel, true, new EventFlowHandler(competitionViewModel, null));
                return;
            case 8:
                CompetitionContainerViewModel competitionViewModel2 = (CompetitionContainerViewModel) target;
                // This kind uses the competition container's own nested LoadingState enum, a
                // different type from the core LoadingState that kinds 3, 4, 9 and 26 pass.
                ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState competitionContainerState$LoadingState = ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState.REFRESHING;
                competitionViewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(competitionViewModel2, true, new ResultHandlingCoroutine(competitionViewModel2, competitionContainerState$LoadingState, null));
                return;
            case 9:
                ContactsViewModel contactsViewModel = (ContactsViewModel) target;
                LoadingState loadingState3 = LoadingState.REFRESHING;
                contactsViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(contactsViewModel, true, new ConfirmCodeLambda(contactsViewModel, loadingState3, null));
                return;
            // Kinds 10 to 13 and 15 to 17 (act details, act groups, acts, document types, document
            // details, document groups, documents), whose screens are not in the build, stand in
            // ExternalCallbackDispatcher.
            case 18:
                PayslipsFragment payslipsFragment = (PayslipsFragment) target;
                KProperty[] propertyRefArr10 = PayslipsFragment.properties;
                AppUtilsKt.checkNotNullParameter(payslipsFragment, "this$0");
                PayslipsViewModel viewModel5 = payslipsFragment.getViewModel();
                viewModel5.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel5, true, new LoadPayslipsCoroutine(viewModel5, null));
                return;
            case 19:
                BannerViewModel bannerViewModel = (BannerViewModel) target;
                KProperty[] propertyRefArr11 = HomeFragment.delegatedProperties;
                bannerViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(bannerViewModel, true, new HomeSetRefreshingCoroutine(bannerViewModel, null));
                return;
            case 21:
                BaseApplicationsViewModel baseApplicationsViewModel = (BaseApplicationsViewModel) target;
                KProperty[] propertyRefArr12 = ru.selvotec.feature_home.presentation.work.HomeFragment.delegates;
                baseApplicationsViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(baseApplicationsViewModel, true, new RefreshLambda(baseApplicationsViewModel, null));
                return;
            case 22:
                PageViewModel pageViewModel = (PageViewModel) target;
                KProperty[] propertyRefArr13 = MoreFragment.delegates;
                pageViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(pageViewModel, true, new LoadTechSupportCoroutine(pageViewModel, null));
                return;
            case 23:
                OrderCategoriesViewModel ordersViewModel = (OrderCategoriesViewModel) target;
                // The loaded and total counts, the category index and the per-category orders are
                // reset before the coroutine is built, so the SequenceContinuation created next
                // sees zero counters and no stored orders.
                ordersViewModel.loadedCount = 0;
                ordersViewModel.totalCount = 0;
                ordersViewModel.categoryIndex = 0;
                ordersViewModel.ordersByCategory = null;
                CoroutineFlowUtils.collectFromSource(ordersViewModel, true, new SequenceContinuation(ordersViewModel, null));
                return;
            case 24:
                OrdersViewModel ordersViewModel2 = (OrdersViewModel) target;
                // currentPage is cleared first, so the new SyncOrdersContinuation finds no page
                // left from an earlier load.
                ordersViewModel2.currentPage = null;
                CoroutineFlowUtils.collectFromSource(ordersViewModel2, true, new SyncOrdersContinuation(ordersViewModel2, null));
                return;
            case 25:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                KProperty[] propertyRefArr14 = ProfileFragment.bindingProperties;
                profileViewModel.getClass();
                CoroutineFlowUtils.collectFromSource(profileViewModel, true, new ProfileRefreshAction(profileViewModel, null));
                return;
            case 26:
                ReferralsFragment referralsFragment = (ReferralsFragment) target;
                KProperty[] propertyRefArr15 = ReferralsFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(referralsFragment, "this$0");
                ReferralsViewModel viewModel6 = referralsFragment.getViewModel();
                // Offset, total and cacheKey go back to their starting values before
                // LoadReferralsCoroutine is built. The coroutine therefore sees offset 0, total 0
                // and CacheDefaults.DEFAULT, and these writes happen on the calling thread before
                // collectFromSource is invoked.
                viewModel6.offset = 0;
                viewModel6.total = 0;
                viewModel6.cacheKey = CacheDefaults.DEFAULT;
                LoadingState loadingState4 = LoadingState.REFRESHING;
                CoroutineFlowUtils.collectFromSource(viewModel6, true, new LoadReferralsCoroutine(viewModel6, loadingState4, null));
                return;
            case 27:
                RequisitesFragment requisitesFragment = (RequisitesFragment) target;
                KProperty[] propertyRefArr16 = RequisitesFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(requisitesFragment, "this$0");
                RequisitesViewModel viewModel7 = requisitesFragment.getViewModel();
                viewModel7.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel7, true, new RefreshRequisitesCoroutine(viewModel7, null));
                return;
            case 28:
                ApprovableStatementsFragment approvableStatementsFragment = (ApprovableStatementsFragment) target;
                KProperty[] propertyRefArr17 = ApprovableStatementsFragment.propertyReferences;
                AppUtilsKt.checkNotNullParameter(approvableStatementsFragment, "this$0");
                ApprovableStatementsViewModel viewModel8 = approvableStatementsFragment.getViewModel();
                viewModel8.getClass();
                // Here false goes to collectFromSource, and the coroutine is built with a true
                // argument instead of the REFRESHING state that several other coroutines take.
                CoroutineFlowUtils.collectFromSource(viewModel8, false, new LoadApprovableStatementsCoroutine(viewModel8, true, null));
                return;
            // Catches every kind not listed above, such as 0, 1, 2, 14 or 20, so any of those
            // reaching b() must carry a SignableStatementsFragment. Like kind 28, this branch
            // passes false to collectFromSource.
            default:
                SignableStatementsFragment signableStatementsFragment = (SignableStatementsFragment) target;
                KProperty[] propertyRefArr18 = SignableStatementsFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(signableStatementsFragment, "this$0");
                SignableStatementsViewModel viewModel9 = signableStatementsFragment.getViewModel();
                viewModel9.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel9, false, new SignStatementsCoroutine(viewModel9, null));
                return;
        }
    }

    /**
     * Handles a result delivered with a key string and a Bundle. Only kind 1 reads the bundle.
     * Every other kind, such as 0 or 14, falls to the default branch, which checks both arguments
     * but ignores their contents.
     */
    @Override
    public void f(Bundle bundle, String str) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                TicketCreationFragment this$0 = (TicketCreationFragment) target;
                KProperty[] propertyRefArr = TicketCreationFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(this$0, "this$0");
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                TicketCreationViewModel viewModel = this$0.getViewModel();
                // The topic must be stored as a Parcelable under TOPIC_RESULT_KEY. If it is
                // absent, the lookup gives null and the branch throws IllegalStateException
                // instead of starting the coroutine.
                TopicModel topicModel = (TopicModel) bundle.getParcelable("TOPIC_RESULT_KEY");
                if (topicModel == null) {
                    throw new IllegalStateException("selected topic can not be null".toString());
                } else {
                    viewModel.getClass();
                    // SelectTopicCoroutine is built from the topic alone; the view model reaches
                    // collectFromSource only as its source.
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new SelectTopicCoroutine(topicModel, null));
                    return;
                }
            // Kind 14 (document details) stands in ExternalCallbackDispatcher.
            default:
                // The default branch starts no coroutine; it only sets the home fragment's banner
                // view model to SILENT_LOADING.
                HomeFragment homeFragment = (HomeFragment) target;
                KProperty[] propertyRefArr3 = HomeFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(homeFragment, "this$0");
                AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                BannerViewModel viewModel3 = homeFragment.getViewModel();
                viewModel3.getClass();
                viewModel3.setLoadingState(LoadingState.SILENT_LOADING);
                return;
        }
    }

    /**
     * Receives the result of a completed task. Kind 0 treats target as FirebaseMessaging and the
     * result as a SyncScheduler. Every other kind forwards the result to the UnaryFunction held as
     * target.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                SyncScheduler syncScheduler = (SyncScheduler) obj;
                // Start processing right away when enabled, work is pending and nothing is scheduled yet.
                if (firebaseMessaging.e.e() && syncScheduler.tracker.peekNext() != null) {
                    boolean scheduled;
                    // scheduled is read while holding the scheduler's monitor, so the read sees
                    // values written by other threads under the same lock. schedule(0L) is then
                    // called after that block has been left.
                    synchronized (syncScheduler) {
                        scheduled = syncScheduler.scheduled;
                    }
                    if (!scheduled) {
                        syncScheduler.schedule(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // For the default branch the result, of any type and possibly null, is passed
                // unchanged to the function, and whatever invoke returns is not used.
                UnaryFunction unaryFunction = (UnaryFunction) this.target;
                AppUtilsKt.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
        }
    }
}

/*
 * Each instance pairs a case number with one captured object, and invoke turns that pair into one
 * value: a view-model factory, a list adapter, a flag after starting a view model's work, or a
 * push, tracing or notification helper. invoke routes most indices to createFactory, buildItems,
 * runAction or launchCollection, and each of these switches on caseIndex again. An index sent to a
 * helper that has no case for it lands in that helper's default branch. So 3 builds the legal
 * forms list, 20 the identification status factory, 22 starts the vacations load, and 18 or any
 * unlisted index ends in the camera check.
 */
package app.providers;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import com.vk.push.common.DefaultLogger;
import com.vk.push.common.Logger;
import com.vk.push.core.data.repository.MetadataRepositoryImplKt;
import com.vk.push.core.data.source.ManifestDataSource;
import com.vk.push.core.domain.repository.MetadataRepository;

import app.navigation2.NavigationUtils;

import withdrawal.presentation.ContinueLoadLambda;
import withdrawal.presentation.WithdrawalViewModel;

import identification.action.EmitSelfieSendError;
import identification.action.IdentificationPresenter;

import address.LocationSelectionViewModel;
import address.ProviderEventCollector;

import app.home.BannerViewModel;

import ui.delegates.ExternalChatItemBinder;

import app.company.model.BaseViewModel;
import app.company.model.DiffCallback;
import app.company.model.LazyProvider;

import app.chat.adapter.ItemBinder;
import bindingblocks.BindingBlock;
import app.ui.bindings.BranchingCallback;
import callbacks.BoundCallback;
import app.applications3.ClickDispatcher;
import app.payment3.CoroutineFlowUtils;
import delegatebuilders.DelegateBuilders;
import delegates.SimpleDelegates;
import delegatestyle.DelegateStyle;
import device.DeviceParamsRepository;
import homeplaceholders.HomePlaceholderBlocks;
import homeplaceholders.HomePlaceholderItemMatcher;
import homeplaceholders.HomePlaceholderViews;
import lambdas.BooleanArgLambda;
import legalforms.LegalFormBlocks;
import legalforms.LegalFormItemMatcher;
import legalforms.LegalFormViews;
import app.legalform.LegalFormsHandler;
import notificationdefaults.NotificationDefaults;
import notifications.ContextHolder;
import orderstatus.UserOrderStatusFragment;
import passport.PassportFactoryLambda;
import app.di.modules.ConfigModule;
import push.LoggerHolder;
import pushapi.PushApiClient;
import pushclient.PushClientComponent;
import app.diagnostics.PushConfig;
import pushlog.PushLogger;
import app.push.PushTokenRepository;
import ticketdetails.ExternalCallbackReference;
import referralterms.ReferralsTermsContent;
import replenishment.ViewModelFactory;
import app.scanner.NfcCardScanner;
import screenstate.ScreenState;
import screenstate.ScreenStateViewModel;
import app.statements.templates.ActionCollector;
import app.statements.templates.StatementTemplatesViewModel;
import styleddelegates.StyledDelegates;
import stylefactory.StyleFactory;
import styles.HeaderStyle;
import taxihome.TaxiHomeBlocks;
import taxihome.TaxiHomeItemMatcher;
import taxihome.TaxiHomeViews;
import taxiorders.TaxiOrderBlocks;
import taxiorders.TaxiOrderItemMatcher;
import taxiorders.TaxiOrderViews;
import app.hilt.TicketSwitchFunction;
import tin.editing.presentation.TinEditingViewModel;
import tin.TinLoadAction;
import tracer.TracerSettings;
import tracerclient.TracerClient;
import app.vacation.VacationViewModel;
import vacations.VacationsLoadAction;
import app.wallet.sheet.ShowSendErrorJob;
import app.wallet.sheet.VerificationViewModel;
import workcards.WorkCardBlocks;
import workcards.WorkCardMatcher;
import workcards.WorkCardViews;
import workhome.WorkHomeViewModel;
import workitems.WorkItemBlocks;
import workitems.WorkItemMatcher;
import workitems.WorkItemViews;
import worklist.WorkListBlocks;
import worklist.WorkListItemMatcher;
import worklist.WorkListViews;
import workplaceholders.WorkPlaceholderBlocks;
import workplaceholders.WorkPlaceholderItemMatcher;
import workplaceholders.WorkPlaceholderViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignIxmeZoFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.list.dialog.ReferralsTermsDialog;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.selvotec.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;
import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver;
import ru.rustore.sdk.pushclient.provider.RuStorePushClientInitProvider;

/**
 * The cases of FragmentLambda whose screens or classes are not in the build (all but 18, the
 * passport check's view-model factory); out of the build.
 *
 * Kotlin no-argument function whose behaviour depends on caseIndex: each index expects captured to
 * be one specific type and casts it without checking, so a mismatched pair fails with
 * ClassCastException on the first invoke, not at construction.
 */
public final class ExternalFragmentLambda extends Lambda implements Function0 {
    /**
     * Set once at construction. invoke reads it, and so does the helper that invoke routes to, so
     * both switches must agree on where an index goes.
     */
    public final int caseIndex;
    /**
     * The one object the chosen case works on: a fragment, dialog, view model, content provider,
     * receiver, settings or logger. It is held for the lambda's whole life, so a kept lambda keeps
     * that object reachable.
     */
    public final Object captured;

    public ExternalFragmentLambda(int caseIndex, Object captured) {
        // Arity 0 matches Function0: invoke takes no arguments and reads everything from the two
        // fields.
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Reads the screen's arguments from the captured fragment when called, not at construction,
     * and wraps a factory lambda built from them in a LazyProvider. requireArguments throws
     * IllegalStateException on a fragment with no arguments bundle, so this must run only after
     * the fragment's arguments are set. invoke sends 0, 4, 6, 7, 12, 14, 16, 17 and 20 here; 20
     * has no case of its own and takes the default.
     */
    public final ViewModelProvider.Factory createFactory() {
        int index = caseIndex;
        Object target = captured;
        switch (index) {
            case 0: {
                SimpleSignIxmeZoFragment fragment = (SimpleSignIxmeZoFragment) target;
                // getParcelableCompat is given the expected class. The checkNotNull that follows
                // turns a missing signature into a NullPointerException before the factory is
                // built.
                SignDocument signature = (SignDocument) NavigationUtils.getParcelableCompat(
                        fragment.requireArguments(), "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY",
                        SignDocument.class);
                Intrinsics.checkNotNull(signature);
                // DispatchLambda is used by several cases, which differ only in its second
                // argument (0, 3, 4, 7 and 10 here) and the value passed with it.
                return new LazyProvider(
                        new DispatchLambda(fragment, 0, signature));
            }
            case 4: {
                NewsDetailsFragment fragment = (NewsDetailsFragment) target;
                String newsId = fragment.requireArguments().getString("NEWS_ID_ARG_KEY");
                // The news id is required: without it the screen fails here with
                // IllegalStateException rather than loading a news item with no id.
                if (newsId == null) throw new IllegalStateException("news_id cannot be null".toString());
                BaseBundle args = fragment.requireArguments();
                // getLong returns 0 for a missing key, so presence is checked first. A bundle
                // without the key gives null, and one holding 42 gives 42L; a stored 0 stays 0,
                // which is distinct from absent.
                Long companyId = (args.get("NEWS_COMPANY_ID_ARG_KEY") != null
                        ? Long.valueOf(args.getLong("NEWS_COMPANY_ID_ARG_KEY")) : null);
                return new LazyProvider(
                        new androidx.fragment.app.k_2(
                                fragment, newsId, companyId, 7));
            }
            case 6: {
                OrdersStreetSearchFragment fragment = (OrdersStreetSearchFragment) target;
                String city = fragment.requireArguments().getString("STREET_SEARCH_CITY_REQUEST_ARG_KEY");
                // A missing city fails here with NullPointerException.
                Intrinsics.checkNotNull(city);
                return new LazyProvider(
                        new DispatchLambda(fragment, 3, city));
            }
            case 7: {
                UserOrderStatusFragment fragment = (UserOrderStatusFragment) target;
                Parcelable status = fragment.requireArguments().getParcelable("USER_ORDER_STATUS_ARG_KEY");
                // Only the null case is checked here. A parcelable of another type stored under
                // the key fails later, on the UserOrderStatus cast, with ClassCastException.
                if (status == null) throw new IllegalArgumentException("Required value was null.".toString());
                return new LazyProvider(
                        new DispatchLambda(fragment, 4, (UserOrderStatus) status));
            }
            case 12: {
                BanksSearchFragment fragment = (BanksSearchFragment) target;
                // An absent key reads as false instead of failing, unlike the required arguments
                // of the other cases.
                boolean searchFps = fragment.requireArguments().getBoolean("shouldSearchFpsBanks", false);
                return new LazyProvider(new BooleanArgLambda(3, fragment, searchFps));
            }
            case 14: {
                StatementAttachmentsFragment fragment = (StatementAttachmentsFragment) target;
                // Not checked for null: a missing statement reaches DispatchLambda as null. The
                // cast fails only if the key holds a parcelable of another type.
                StatementModel statement = (StatementModel) fragment.requireArguments().getParcelable("statement");
                return new LazyProvider(
                        new DispatchLambda(fragment, 7, statement));
            }
            case 16: {
                WorkplacesFragment fragment = (WorkplacesFragment) target;
                // Neither agent nor workplaceId is checked here, so either may reach the factory
                // as null.
                Agent agent = (Agent) fragment.requireArguments().getParcelable("agent");
                String workplaceId = fragment.requireArguments().getString("workplaceId");
                return new LazyProvider(
                        new androidx.fragment.app.k_2(
                                fragment, agent, workplaceId, 10));
            }
            case 17: {
                TaxDetailsFragment fragment = (TaxDetailsFragment) target;
                Parcelable tax = fragment.requireArguments().getParcelable("TAXES_DETAILS_ARGUMENT_KEY");
                // The null check comes before the TaxModel cast. A missing tax throws
                // NullPointerException, and a tax of the wrong type throws ClassCastException.
                Intrinsics.checkNotNull(tax);
                return new LazyProvider(
                        new DispatchLambda(fragment, 10, (TaxModel) tax));
            }
            default: {
                // Reached by index 20, and by any other index routed here without its own case.
                IdentificationStatusFragment fragment = (IdentificationStatusFragment) target;
                IdentificationState state = (IdentificationState)
                        NavigationUtils.getParcelableCompat(fragment.requireArguments(), "state",
                                IdentificationState.class);
                BaseBundle args = fragment.requireArguments();
                // Uses the same presence check as the company id: an absent key gives null, and a
                // stored value is boxed.
                Long requestId = (args.get("requestId") != null ? Long.valueOf(args.getLong("requestId")) : null);
                return new LazyProvider(
                        new androidx.fragment.app.k_2(
                                fragment, requestId, state, 11));
            }
        }
    }

    /**
     * For indices 5, 8, 19 and 23, hands a block to collectFromSource on the captured view model,
     * with true as the second argument. It then returns a flag fixed per case rather than one the
     * work computes: TRUE for 5 and 19, FALSE for 8, 21 and 23. Index 21 only resets state. The
     * default holds the camera check and is reached both from here and from invoke's own default.
     */
    public final Boolean runAction() {
        int index = caseIndex;
        Object target = captured;
        switch (index) {
            case 5:
                CoroutineFlowUtils.collectFromSource(
                        (LocationSelectionViewModel) target, true,
                        new ProviderEventCollector(2, null));
                return Boolean.TRUE;
            case 8:
                CoroutineFlowUtils.collectFromSource(
                        (VerificationViewModel) target, true,
                        new ShowSendErrorJob(2, null));
                return Boolean.FALSE;
            case 19:
                CoroutineFlowUtils.collectFromSource(
                        (IdentificationPresenter) target, true,
                        new EmitSelfieSendError(2, null));
                return Boolean.TRUE;
            case 21: {
                ScreenStateViewModel vm = (ScreenStateViewModel) target;
                // Sets the state directly through BaseViewModel.setValue, with no coroutine, so
                // the reset is done before invoke returns.
                BaseViewModel.setValue(vm.stateFlow, ScreenState.DEFAULT);
                return Boolean.FALSE;
            }
            case 23: {
                WithdrawalViewModel vm = (WithdrawalViewModel) target;
                // Unlike cases 5, 8 and 19, whose blocks are built from 2 and null, this block is
                // given the view model itself.
                CoroutineFlowUtils.collectFromSource(vm, true,
                        new ContinueLoadLambda(vm, null));
                return Boolean.FALSE;
            }
            default: {
                NfcCardScanner scanner = (NfcCardScanner) target;
                // True when the package manager reports the camera.any feature, which a camera
                // facing either way satisfies.
                return scanner.activity.getPackageManager()
                        .hasSystemFeature("android.hardware.camera.any");
            }
        }
    }

    /**
     * Builds a list adapter for a home or legal forms screen from DiffCallback.INSTANCE and a
     * fixed array of item delegates. Each array is sized to exactly the delegates it receives (11,
     * 12 and 2). Adding a delegate means growing the size as well, or the store throws
     * ArrayIndexOutOfBoundsException. invoke routes 1, 2 and 3 here; 3 takes the default.
     */
    public final pc.d_2 buildItems() {
        DiffCallback diff = DiffCallback.INSTANCE;
        int index = caseIndex;
        Object target = captured;
        switch (index) {
            case 1: {
                HomeFragment self = (HomeFragment) target;
                Object builder = pc.c_2.b;
                pc.b_2[] delegates = new pc.b_2[11];
                BannerViewModel vm = self.getViewModel();
                // Every callback is bound to the view model that getViewModel returns while the
                // list is built, so later taps go to that instance.
                TicketSwitchFunction onListMutated = new TicketSwitchFunction(2, vm);
                BannerViewModel vm2 = self.getViewModel();
                TicketSwitchFunction onItemOpened = new TicketSwitchFunction(3, vm2);
                TaxiHomeViews party = TaxiHomeViews.FIRST_VIEW;
                // Here ItemBinder receives onItemOpened first and the TicketSwitchFunction second,
                // while case 2 passes its TicketSwitchFunction first. Keep each order as written
                // when editing.
                ItemBinder binder = new ItemBinder(onItemOpened, onListMutated, 1);
                TaxiHomeItemMatcher matcher = new TaxiHomeItemMatcher(0);
                TaxiHomeBlocks needs = TaxiHomeBlocks.FIRST_INFLATER;
                delegates[0] = new qc.e_2(party, matcher, binder, needs);
                BannerViewModel vm3 = self.getViewModel();
                ClickDispatcher onRefreshTapped = new ClickDispatcher(21, vm3);
                BannerViewModel vm4 = self.getViewModel();
                ExternalCallbackReference onViewAllTapped = new ExternalCallbackReference(5, vm4);
                TaxiHomeViews party2 = TaxiHomeViews.SIXTH_VIEW;
                BranchingCallback binder2 = new BranchingCallback(onRefreshTapped, 7, onViewAllTapped);
                TaxiHomeItemMatcher matcher2 = new TaxiHomeItemMatcher(5);
                TaxiHomeBlocks needs2 = TaxiHomeBlocks.SIXTH_INFLATER;
                delegates[1] = new qc.e_2(party2, matcher2, binder2, needs2);
                BannerViewModel vm5 = self.getViewModel();
                ExternalCallbackReference handleOrderTap = new ExternalCallbackReference(6, vm5);
                TaxiOrderViews party3 = TaxiOrderViews.FIRST_VIEW;
                // ExternalChatItemBinder appears with roles 25 and 23 in this list and 11 in the
                // legal forms list; each role is paired with the callback given beside it.
                ExternalChatItemBinder handleOrderDismiss = new ExternalChatItemBinder(25, handleOrderTap);
                TaxiOrderItemMatcher matcher3 = new TaxiOrderItemMatcher(0);
                TaxiOrderBlocks needs3 = TaxiOrderBlocks.FIRST_INFLATER;
                delegates[2] = new qc.e_2(party3, matcher3, handleOrderDismiss, needs3);
                BannerViewModel vm6 = self.getViewModel();
                ExternalCallbackReference handleOrderDismiss2 = new ExternalCallbackReference(7, vm6);
                TaxiHomeViews party4 = TaxiHomeViews.FOURTH_VIEW;
                ExternalChatItemBinder binder3 = new ExternalChatItemBinder(23, handleOrderDismiss2);
                TaxiHomeItemMatcher matcher4 = new TaxiHomeItemMatcher(3);
                TaxiHomeBlocks needs4 = TaxiHomeBlocks.FOURTH_INFLATER;
                delegates[3] = new qc.e_2(party4, matcher4, binder3, needs4);
                TaxiHomeBlocks initOnCreate = TaxiHomeBlocks.SECOND_SETUP;
                TaxiHomeItemMatcher matcher5 = new TaxiHomeItemMatcher(1);
                TaxiHomeViews unbindOnDestroy = TaxiHomeViews.SECOND_VIEW;
                // This slot takes a layout resource id where its neighbours take a views constant.
                // Its setup block and views constant sit in the other two argument positions.
                delegates[4] = new qc.d_2(R.layout.item_balances_refresh_message, matcher5, initOnCreate, unbindOnDestroy);
                BannerViewModel vm7 = self.getViewModel();
                BoundCallback handlePendingDeepLink = new BoundCallback(22, vm7);
                TaxiHomeViews party5 = TaxiHomeViews.FIFTH_VIEW;
                BindingBlock binder4 = new BindingBlock(9, handlePendingDeepLink);
                TaxiHomeItemMatcher matcher6 = new TaxiHomeItemMatcher(4);
                TaxiHomeBlocks needs5 = TaxiHomeBlocks.FIFTH_INFLATER;
                delegates[5] = new qc.e_2(party5, matcher6, binder4, needs5);
                // In the five placeholder delegates, each matcher number is one less than the
                // ordinal word of its constants: FOURTH with 3, FIRST with 0, SECOND with 1, FIFTH
                // with 4, THIRD with 2. Keep the pairs in step when adding one.
                HomePlaceholderViews party6 = HomePlaceholderViews.FOURTH_VIEW;
                HomePlaceholderBlocks initOnCreate2 = HomePlaceholderBlocks.FOURTH_SETUP;
                HomePlaceholderItemMatcher matcher7 = new HomePlaceholderItemMatcher(3);
                HomePlaceholderBlocks unbindOnDestroy2 = HomePlaceholderBlocks.FOURTH_INFLATER;
                delegates[6] = new qc.e_2(party6, matcher7, initOnCreate2, unbindOnDestroy2);
                HomePlaceholderViews source = HomePlaceholderViews.FIRST_VIEW;
                HomePlaceholderBlocks low = HomePlaceholderBlocks.FIRST_SETUP;
                HomePlaceholderItemMatcher matcher8 = new HomePlaceholderItemMatcher(0);
                HomePlaceholderBlocks medium = HomePlaceholderBlocks.FIRST_INFLATER;
                delegates[7] = new qc.e_2(source, matcher8, low, medium);
                HomePlaceholderViews source2 = HomePlaceholderViews.SECOND_VIEW;
                HomePlaceholderBlocks low2 = HomePlaceholderBlocks.SECOND_SETUP;
                HomePlaceholderItemMatcher matcher9 = new HomePlaceholderItemMatcher(1);
                HomePlaceholderBlocks medium2 = HomePlaceholderBlocks.SECOND_INFLATER;
                delegates[8] = new qc.e_2(source2, matcher9, low2, medium2);
                HomePlaceholderViews source3 = HomePlaceholderViews.FIFTH_VIEW;
                HomePlaceholderBlocks low3 = HomePlaceholderBlocks.FIFTH_SETUP;
                HomePlaceholderItemMatcher matcher10 = new HomePlaceholderItemMatcher(4);
                HomePlaceholderBlocks medium3 = HomePlaceholderBlocks.FIFTH_INFLATER;
                delegates[9] = new qc.e_2(source3, matcher10, low3, medium3);
                HomePlaceholderViews source4 = HomePlaceholderViews.THIRD_VIEW;
                HomePlaceholderBlocks low4 = HomePlaceholderBlocks.THIRD_SETUP;
                HomePlaceholderItemMatcher matcher11 = new HomePlaceholderItemMatcher(2);
                HomePlaceholderBlocks medium4 = HomePlaceholderBlocks.THIRD_INFLATER;
                delegates[10] = new qc.e_2(source4, matcher11, low4, medium4);
                // The filled array becomes the delegate list. The diff callback and that list
                // together make the adapter returned as the lambda's value.
                pc.c_2 delegatesList = new pc.c_2(delegates);
                return new pc.d_2(diff, delegatesList);
            }
            case 2: {
                ru.selvotec.feature_home.presentation.work.HomeFragment self =
                        (ru.selvotec.feature_home.presentation.work.HomeFragment) target;
                Object builder = pc.c_2.b;
                // Twelve slots, filled 0 to 11: two come from DelegateBuilders, one each from
                // SimpleDelegates and StyledDelegates, and the rest are built inline.
                pc.b_2[] delegates = new pc.b_2[12];
                delegates[0] = SimpleDelegates.create();
                WorkHomeViewModel vm = self.getViewModel();
                delegates[1] = DelegateBuilders.withCallback(new TicketSwitchFunction(4, vm));
                WorkItemViews party7 = WorkItemViews.SIXTH_VIEW;
                WorkItemBlocks initOnCreate3 = WorkItemBlocks.SIXTH_SETUP;
                WorkItemMatcher matcher12 = new WorkItemMatcher(5);
                WorkItemBlocks unbindOnDestroy3 = WorkItemBlocks.SIXTH_INFLATER;
                delegates[2] = new qc.e_2(party7, matcher12, initOnCreate3, unbindOnDestroy3);
                WorkHomeViewModel vm2 = self.getViewModel();
                delegates[3] = StyledDelegates.create(new ClickDispatcher(23, vm2), DelegateStyle.DEFAULT);
                WorkHomeViewModel vm4 = self.getViewModel();
                ClickDispatcher toggleOn = new ClickDispatcher(24, vm4);
                WorkCardViews party8 = WorkCardViews.FOURTH_VIEW;
                BindingBlock binder5 = new BindingBlock(10, toggleOn);
                WorkCardMatcher matcher13 = new WorkCardMatcher(3);
                WorkCardBlocks needs6 = WorkCardBlocks.FOURTH_INFLATER;
                delegates[4] = new qc.e_2(party8, matcher13, binder5, needs6);
                delegates[5] = DelegateBuilders.noCallback();
                WorkHomeViewModel vm5 = self.getViewModel();
                TicketSwitchFunction onListMutated2 = new TicketSwitchFunction(5, vm5);
                WorkHomeViewModel vm6 = self.getViewModel();
                ExternalCallbackReference onItemOpened2 = new ExternalCallbackReference(8, vm6);
                WorkListViews party9 = WorkListViews.FOURTH_VIEW;
                ItemBinder binder6 = new ItemBinder(onListMutated2, onItemOpened2, 2);
                WorkListItemMatcher matcher14 = new WorkListItemMatcher(3);
                WorkListBlocks needs7 = WorkListBlocks.FOURTH_INFLATER;
                delegates[6] = new qc.e_2(party9, matcher14, binder6, needs7);
                // The same placeholder pairing holds here: THIRD with 2, FIRST with 0, FOURTH with
                // 3, SECOND with 1, FIFTH with 4.
                WorkPlaceholderViews party10 = WorkPlaceholderViews.THIRD_VIEW;
                WorkPlaceholderBlocks initOnCreate4 = WorkPlaceholderBlocks.THIRD_SETUP;
                WorkPlaceholderItemMatcher matcher15 = new WorkPlaceholderItemMatcher(2);
                WorkPlaceholderBlocks unbindOnDestroy4 = WorkPlaceholderBlocks.THIRD_INFLATER;
                delegates[7] = new qc.e_2(party10, matcher15, initOnCreate4, unbindOnDestroy4);
                WorkPlaceholderViews party11 = WorkPlaceholderViews.FIRST_VIEW;
                WorkPlaceholderBlocks initOnCreate5 = WorkPlaceholderBlocks.FIRST_SETUP;
                WorkPlaceholderItemMatcher matcher16 = new WorkPlaceholderItemMatcher(0);
                WorkPlaceholderBlocks unbindOnDestroy5 = WorkPlaceholderBlocks.FIRST_INFLATER;
                delegates[8] = new qc.e_2(party11, matcher16, initOnCreate5, unbindOnDestroy5);
                WorkPlaceholderViews party12 = WorkPlaceholderViews.FOURTH_VIEW;
                WorkPlaceholderBlocks initOnCreate6 = WorkPlaceholderBlocks.FOURTH_SETUP;
                WorkPlaceholderItemMatcher matcher17 = new WorkPlaceholderItemMatcher(3);
                WorkPlaceholderBlocks unbindOnDestroy6 = WorkPlaceholderBlocks.FOURTH_INFLATER;
                delegates[9] = new qc.e_2(party12, matcher17, initOnCreate6, unbindOnDestroy6);
                WorkPlaceholderViews party13 = WorkPlaceholderViews.SECOND_VIEW;
                WorkPlaceholderBlocks initOnCreate7 = WorkPlaceholderBlocks.SECOND_SETUP;
                WorkPlaceholderItemMatcher matcher18 = new WorkPlaceholderItemMatcher(1);
                WorkPlaceholderBlocks unbindOnDestroy7 = WorkPlaceholderBlocks.SECOND_INFLATER;
                delegates[10] = new qc.e_2(party13, matcher18, initOnCreate7, unbindOnDestroy7);
                WorkPlaceholderViews party14 = WorkPlaceholderViews.FIFTH_VIEW;
                WorkPlaceholderBlocks initOnCreate8 = WorkPlaceholderBlocks.FIFTH_SETUP;
                WorkPlaceholderItemMatcher matcher19 = new WorkPlaceholderItemMatcher(4);
                WorkPlaceholderBlocks unbindOnDestroy8 = WorkPlaceholderBlocks.FIFTH_INFLATER;
                delegates[11] = new qc.e_2(party14, matcher19, initOnCreate8, unbindOnDestroy8);
                pc.c_2 delegatesList = new pc.c_2(delegates);
                return new pc.d_2(diff, delegatesList);
            }
            // Index 3 lands here: a legal forms list of two delegates. One is the form item, whose
            // taps go to LegalFormsHandler; the other is a divider drawn from
            // R.layout.item_divider.
            default: {
                LegalFormsFragment self = (LegalFormsFragment) target;
                Object builder = pc.c_2.b;
                pc.b_2[] delegates = new pc.b_2[2];
                LegalFormsHandler handleFormTap = new LegalFormsHandler(self, 2);
                LegalFormViews party15 = LegalFormViews.FIRST_VIEW;
                ExternalChatItemBinder binder7 = new ExternalChatItemBinder(11, handleFormTap);
                LegalFormItemMatcher matcher20 = new LegalFormItemMatcher(0);
                LegalFormBlocks needs8 = LegalFormBlocks.FIRST_INFLATER;
                delegates[0] = new qc.e_2(party15, matcher20, binder7, needs8);
                LegalFormBlocks initOnCreate9 = LegalFormBlocks.SECOND_SETUP;
                LegalFormItemMatcher matcher21 = new LegalFormItemMatcher(1);
                LegalFormViews unbindOnDestroy9 = LegalFormViews.SECOND_VIEW;
                delegates[1] = new qc.d_2(R.layout.item_divider, matcher21, initOnCreate9, unbindOnDestroy9);
                pc.c_2 delegatesList = new pc.c_2(delegates);
                return new pc.d_2(diff, delegatesList);
            }
        }
    }

    /**
     * Routes by caseIndex. Cases 10, 11, 13 and 24 to 28 build their value inline, and the rest go
     * to a helper. Any index with no case here, 18 included, takes the default into runAction,
     * whose own default casts captured to NfcCardScanner. So a new index needs a case in both
     * switches.
     */
    @Override
    public final Object invoke() {
        int index = caseIndex;
        Object target = captured;
        // Returned by cases 9, 15 and 22. launchCollection produces no value of its own, but
        // Function0 still needs a result.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: return createFactory();
            case 1: return buildItems();
            case 2: return buildItems();
            case 3: return buildItems();
            case 4: return createFactory();
            case 5: return runAction();
            case 6: return createFactory();
            case 7: return createFactory();
            case 8: return runAction();
            case 9: launchCollection(); return unit;
            case 10: {
                ReferralsTermsDialog dialog = (ReferralsTermsDialog) target;
                // requireContext throws IllegalStateException unless the dialog is attached, so
                // this case can run only while it is.
                Context ctx = dialog.requireContext();
                HeaderStyle style = StyleFactory.create(ctx, 14);
                return new ReferralsTermsContent(style);
            }
            case 11: {
                ViewModelFactory factory = ((ReplenishmentFragment) target).viewModelFactory;
                // A null factory means it has not been injected yet, and Kotlin's helper then
                // throws UninitializedPropertyAccessException naming the field. The throw null
                // below is never reached; it only closes the branch for Java's flow checks.
                if (factory != null) return factory;
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            case 12: return createFactory();
            case 13: {
                RequisiteInfoFragment fragment = (RequisiteInfoFragment) target;
                Object info = NavigationUtils.getParcelableCompat(
                        fragment.requireArguments(), "REQUISITE_INFO_ARG_KEY",
                        RequisiteInfoModel.class);
                // A missing requisite info fails with NullPointerException. The value itself is
                // what invoke returns, not a factory.
                Intrinsics.checkNotNull(info);
                return (RequisiteInfoModel) info;
            }
            case 14: return createFactory();
            case 15: launchCollection(); return unit;
            case 16: return createFactory();
            case 17: return createFactory();
            case 19: return runAction();
            case 20: return createFactory();
            case 21: return runAction();
            case 22: launchCollection(); return unit;
            case 23: return runAction();
            case 24: {
                TracerSettings settings = (TracerSettings) target;
                Context context = settings.context;
                // Both settings fields are checked, and a null one throws NullPointerException
                // naming that field.
                Intrinsics.checkNotNullParameter(context, "context");
                String libraryPackageName = settings.libraryPackageName;
                Intrinsics.checkNotNullParameter(libraryPackageName, "libraryPackageName");
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                // http.agent may be unset, so a fixed fallback describing an unknown device takes
                // its place.
                String prop = System.getProperty("http.agent");
                if (prop == null) prop = "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)";
                // The agent joins the library tag, the library package after Lib/, the app package
                // after App/, and the system agent after a space. With library a.lib and app
                // a.app, it ends in Lib/a.lib App/a.app followed by the Dalvik agent.
                String userAgent = "TracerSDK/0.4.6 Lib/" + libraryPackageName + " App/" + packageName + ' ' + prop;
                // A string concatenation is never null, so this check always passes.
                Intrinsics.checkNotNullExpressionValue(userAgent, "StringBuilder().apply(builderAction).toString()");
                int flushSizeLimit = settings.flushSizeLimit;
                return new TracerClient(context, userAgent, flushSizeLimit);
            }
            case 25: {
                Object arbiter = (ArbiterBroadcastReceiver) target;
                Intrinsics.checkNotNullParameter(arbiter, "any");
                // A logger set on ConfigModule.config is used when present. If the config or its
                // logger is null, a DefaultLogger with a fixed tag is used instead. Either way,
                // createLogger derives a logger for the receiver passed in.
                PushConfig cfg = ConfigModule.config;
                Logger outer = (cfg != null) ? cfg.logger : null;
                return (outer != null ? outer : new DefaultLogger("VkpnsClientSdk")).createLogger(arbiter);
            }
            case 26: {
                RuStorePushClientInitProvider provider = (RuStorePushClientInitProvider) target;
                Context context = provider.getContext();
                Application application = (Application) (context != null ? context.getApplicationContext() : null);
                // getContext is null until the provider is attached, and this case then throws
                // IllegalStateException with its fixed message.
                if (application == null) {
                    String it = "applicationContext must be not null".toString();
                    throw new IllegalStateException(it);
                }
                PushLogger rootLogger = new PushLogger("RuStorePushClient");
                PackageManager pm = application.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, "application.packageManager");
                String appPackageName = application.getPackageName();
                Intrinsics.checkNotNullExpressionValue(appPackageName, "application.packageName");
                // The metadata repository reads the app's own manifest through the package manager
                // and package name. It joins the device repository and the root logger in the
                // token repository, and the component gets that repository plus the same logger.
                MetadataRepository metadataRepository = MetadataRepositoryImplKt.MetadataRepository(new ManifestDataSource(pm, appPackageName));
                DeviceParamsRepository paramsRepository = new DeviceParamsRepository(application);
                PushApiClient httpClient = new PushApiClient(application, rootLogger);
                // The device parameters come through two repositories: one built on the
                // application alone, and one that wraps it together with the push HTTP client.
                DeviceParamsRepository deviceRepository = new DeviceParamsRepository(paramsRepository, httpClient);
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                PushTokenRepository pushTokenRepository = new PushTokenRepository(metadataRepository, deviceRepository, rootLogger);
                Logger is = LoggerHolder.logger;
                return new PushClientComponent(pushTokenRepository, rootLogger);
            }
            case 27: {
                Logger outer = (Logger) target;
                // The captured logger yields a child logger with a fixed tag for message IPC.
                return outer.createLogger("MessagesIPC");
            }
            case 28: {
                ContextHolder holder = (ContextHolder) target;
                Context ctx = (Context) holder.context;
                ApplicationInfo info;
                try {
                    // GET_META_DATA is what fills info.metaData. Without that flag the bundle
                    // comes back null, and all three defaults would be null.
                    info = ctx.getPackageManager()
                            .getApplicationInfo(((Context) holder.context).getPackageName(),
                                    PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    // invoke declares no exceptions, so the checked NameNotFoundException for the
                    // app's own package is rethrown unchecked through sneakyThrow.
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(info, "pm.getApplicationInfo(co…ageManager.GET_META_DATA)");
                BaseBundle bundle = info.metaData;
                // containsKey comes first because getInt gives 0 for a missing key. With only the
                // icon key set, icon holds its int and color is null, not 0.
                Integer icon = (bundle == null || !bundle.containsKey("ru.rustore.sdk.pushclient.default_notification_icon"))
                        ? null
                        : bundle.getInt("ru.rustore.sdk.pushclient.default_notification_icon");
                Integer color = (bundle == null || !bundle.containsKey("ru.rustore.sdk.pushclient.default_notification_color"))
                        ? null
                        : bundle.getInt("ru.rustore.sdk.pushclient.default_notification_color");
                // getString already gives null for a missing key, so only a null bundle needs its
                // own check.
                String channel = (bundle != null)
                        ? bundle.getString("ru.rustore.sdk.pushclient.default_notification_channel_id")
                        : null;
                return new NotificationDefaults(channel, icon, color);
            }
            default: return runAction();
        }
    }

    /**
     * For indices 9, 15 and 22 (22 is the default), reads the view model from the captured
     * fragment at call time and hands collectFromSource a load block.
     */
    public final void launchCollection() {
        int index = caseIndex;
        Object target = captured;
        switch (index) {
            case 9: {
                TinEditingFragment fragment = (TinEditingFragment) target;
                TinEditingViewModel vm = (TinEditingViewModel) fragment.viewModel.getValue();
                // getClass() serves only as a null check: a null view model throws
                // NullPointerException here, before any work is launched.
                vm.getClass();
                CoroutineFlowUtils.collectFromSource(vm, true, new TinLoadAction(vm, null));
                return;
            }
            case 15: {
                StatementTemplatesFragment fragment = (StatementTemplatesFragment) target;
                StatementTemplatesViewModel vm = fragment.getViewModel();
                vm.getClass();
                CoroutineFlowUtils.collectFromSource(vm, true,
                        new ActionCollector(2, null));
                return;
            }
            default: {
                VacationsFragment fragment = (VacationsFragment) target;
                VacationViewModel vm = fragment.getViewModel();
                vm.getClass();
                // The vacations load starts with LoadingState.LOADING. By contrast, the TIN block
                // gets the view model and null, and the templates block gets a number and null.
                CoroutineFlowUtils.collectFromSource(vm, true,
                        new VacationsLoadAction(vm, LoadingState.LOADING, null));
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it, the way the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast is erased at run time, so the original
        // exception is thrown unchanged. The declared return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

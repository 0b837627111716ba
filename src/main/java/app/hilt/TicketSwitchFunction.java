/*
 * Bound function reference that forwards one argument to a handler on a view model, with kind
 * choosing both how the reference describes itself and what the handler does. The constructor
 * passes the view model as receiver and derives the owner class, method name and JVM signature
 * from kind, which describe the reference for equality and reflection. invoke casts the argument
 * and the receiver for that kind and wraps them in a kind-specific continuation or lambda. List
 * arguments go through handleList and BalanceItem arguments through handleItem, and every path
 * returns Unit. The receiver must be an instance of getOwner(kind), or the casts throw
 * ClassCastException.
 */
package app.hilt;

import androidx.lifecycle.n1_2;

import app.function.UnaryFunction;
import app.identification.CameraLaunchLambda;
import app.identification.IdentificationIdCardViewModel;
import app.support.AppUtilsKt;
import app.home.AddressLookupAction;
import app.home.BannerViewModel;
import app.home.BaseOrbitViewModel;
import app.home.tax.ApplicationSelector;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.ShowPelsaTixFaq;
import app.ixmezo.BaseIxmeZoViewModel;
import app.ixmezo.CountdownTimerCoroutine;
import app.payment3.CoroutineFlowUtils;
import app.sync3.OrderState;
import app.sync3.ReplenishmentViewModel;
import app.ticket.details.AttachmentsSelectedContinuation;
import app.ticket.details.TicketDetailsViewModel;
import app.ticket.details.ProcessChallengeResultLambda;
import app.ticket.details.AcquiringChallengeViewModel;
import app.ticket.creation.SendTokenContinuation;
import ticket.creation.TicketCreationViewModel;

import fq.AcquiringResultModel;

import items.BalanceItem;

import kotlin.jvm.internal.AdaptedFunctionReference;

import q5.CollectionsKt;

import search.ResultListCollector;
import search.SearchViewModel;

import ui.items.ApplicationItem;

import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.tinkoff.acquiring.sdk.ui.delegate.AppBaseChallengeResult;

import java.util.List;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class TicketSwitchFunction extends AdaptedFunctionReference implements UnaryFunction {
    /**
     * Fixes the receiver type and the handler: 0 ticket creation, 1 ticket details, 2 and 3 banner
     * balance items, 4 and 5 applications, 6 timer, 7 replenishment, 8 search, 9 ID card photo, 10
     * acquiring challenge.
     */
    public final int kind;
    
    public TicketSwitchFunction(int kind, n1_2 viewModel) {
        // Arity 1 matches invoke(Object). getOwner, getName and getSignature are static because
        // they run inside the super call, before this.kind is assigned.
        super(1, viewModel, getOwner(kind), getName(kind), getSignature(kind), 8);
        this.kind = kind;
    }
    
    /**
     * Kind 0 and any unlisted kind fall to TicketCreationViewModel, which matches handleList's
     * kind 0 branch.
     */
    private static Class getOwner(int kind) {
        switch (kind) {
            case 1:
                return TicketDetailsViewModel.class;
            case 2:
                return BannerViewModel.class;
            case 3:
                return BannerViewModel.class;
            case 4:
                return BaseApplicationsViewModel.class;
            case 5:
                return BaseApplicationsViewModel.class;
            case 6:
                return BaseIxmeZoViewModel.class;
            case 7:
                return ReplenishmentViewModel.class;
            case 8:
                return SearchViewModel.class;
            case 9:
                return IdentificationIdCardViewModel.class;
            case 10:
                return AcquiringChallengeViewModel.class;
            default:
                return TicketCreationViewModel.class;
        }
    }
    
    /**
     * Kinds 0 and 1 share the name onAttachmentsSelected and differ only by owner class; the
     * default name also covers kind 0.
     */
    private static String getName(int kind) {
        switch (kind) {
            case 1:
                return "onAttachmentsSelected";
            case 2:
                return "onWithdrawClicked";
            case 3:
                return "onBalanceClicked";
            case 4:
                return "onApplicationClicked";
            case 5:
                return "onPelsaTixFaqClicked";
            case 6:
                return "onTimerTick";
            case 7:
                return "onBankCardPaymentSucceed";
            case 8:
                return "onSearchResult";
            case 9:
                return "onTakePhotoClicked";
            case 10:
                return "processChallengeResult";
            default:
                return "onAttachmentsSelected";
        }
    }
    
    /**
     * Each signature gives the method's parameter type and a Job return in JVM descriptor form.
     * Kind 6 takes a primitive long (J), matching the longValue() read in invoke.
     */
    private static String getSignature(int kind) {
        switch (kind) {
            case 1:
                return "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            case 2:
                return "onWithdrawClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
            case 3:
                return "onBalanceClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
            case 4:
                return "onApplicationClicked(Lru/selvotec/core/presentation/model/ApplicationItem;)Lkotlinx/coroutines/Job;";
            case 5:
                return "onPelsaTixFaqClicked(Lru/selvotec/feature_system_banner/presentation/model/PelsaTixFaqInfo;)Lkotlinx/coroutines/Job;";
            case 6:
                return "onTimerTick(J)Lkotlinx/coroutines/Job;";
            case 7:
                return "onBankCardPaymentSucceed(Lru/selvotec/feature_acquiring_api/presentation/model/AcquiringResultModel;)Lkotlinx/coroutines/Job;";
            case 8:
                return "onSearchResult(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            case 9:
                return "onTakePhotoClicked(Ljava/lang/String;)Lkotlinx/coroutines/Job;";
            case 10:
                return "processChallengeResult(Lru/tinkoff/acquiring/sdk/ui/delegate/AppBaseChallengeResult;)Lkotlinx/coroutines/Job;";
            default:
                return "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;";
        }
    }
    
    @Override
    public final Object invoke(Object entity) {
        Object obj = entity;
        // This is the view model given to the constructor; each branch casts it to its kind's
        // owner class.
        Object objAsT = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 8 take a List and kinds 2 and 3 a BalanceItem; the helper methods
            // switch on kind again to pick the target.
            case 0:
                this.handleList((List) obj);
                return unit;
            case 1:
                this.handleList((List) obj);
                return unit;
            case 2:
                {
                    BalanceItem entity2 = (BalanceItem) obj;
                    this.handleItem(entity2);
                    return unit;
                }
            case 3:
                {
                    BalanceItem entity2 = (BalanceItem) obj;
                    this.handleItem(entity2);
                    return unit;
                }
            case 4:
                {
                    ApplicationItem model = (ApplicationItem) obj;
                    AppUtilsKt.checkNotNullParameter(model, "p0");
                    BaseApplicationsViewModel viewModel = (BaseApplicationsViewModel) objAsT;
                    // getClass() throws NullPointerException on a null receiver before anything is
                    // passed on.
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ApplicationSelector(viewModel, model, null));
                    return unit;
                }
            case 5:
                {
                    // No parameter check runs for this kind, so a null item reaches
                    // ShowPelsaTixFaq.
                    PelsaTixFaqInfo item = (PelsaTixFaqInfo) obj;
                    BaseApplicationsViewModel viewModel = (BaseApplicationsViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ShowPelsaTixFaq(item, viewModel, null));
                    return unit;
                }
            case 6:
                {
                    // The number is read as a long, so an Integer 30 becomes 30L; a null argument
                    // throws NullPointerException.
                    long it = ((Number) obj).longValue();
                    BaseIxmeZoViewModel viewModel = (BaseIxmeZoViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new CountdownTimerCoroutine(it, viewModel, null));
                    return unit;
                }
            case 7:
                {
                    AcquiringResultModel model = (AcquiringResultModel) obj;
                    // A null model fails the check; otherwise OrderState gets both the view model
                    // and the model.
                    AppUtilsKt.checkNotNullParameter(model, "p0");
                    ReplenishmentViewModel viewModel = (ReplenishmentViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new OrderState(viewModel, model, null));
                    return unit;
                }
            case 8:
                this.handleList((List) obj);
                return unit;
            case 9:
                {
                    String photoPath = (String) obj;
                    // The photo path must be non-null; CameraLaunchLambda receives the view model
                    // and the path.
                    AppUtilsKt.checkNotNullParameter(photoPath, "p0");
                    IdentificationIdCardViewModel viewModel = (IdentificationIdCardViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new CameraLaunchLambda(viewModel, photoPath, null));
                    return unit;
                }
            default:
                {
                    // Kind 10 lands here. Unlike the other kinds, it gives
                    // ProcessChallengeResultLambda to CollectionsKt.launch with the view model's
                    // viewModelScope instead of going through collectFromSource.
                    AppBaseChallengeResult result = (AppBaseChallengeResult) obj;
                    AppUtilsKt.checkNotNullParameter(result, "p0");
                    AcquiringChallengeViewModel viewModel = (AcquiringChallengeViewModel) objAsT;
                    viewModel.getClass();
                    CollectionsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProcessChallengeResultLambda(null, viewModel, result), 3);
                    return unit;
                }
        }
    }
    
    /**
     * Called from invoke for kinds 0, 1 and 8. SendTokenContinuation,
     * AttachmentsSelectedContinuation and ResultListCollector get only the list, while the view
     * model goes to collectFromSource. A null list fails checkNotNullParameter in every branch.
     */
    public final void handleList(List p) {
        Object objAsT = this.receiver;
        switch (this.kind) {
            case 0:
                {
                    AppUtilsKt.checkNotNullParameter(p, "p0");
                    TicketCreationViewModel viewModel = (TicketCreationViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new SendTokenContinuation(p, null));
                    break;
                }
            case 1:
                {
                    AppUtilsKt.checkNotNullParameter(p, "p0");
                    TicketDetailsViewModel viewModel = (TicketDetailsViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new AttachmentsSelectedContinuation(p, null));
                    break;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(p, "p0");
                    SearchViewModel viewModel = (SearchViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ResultListCollector(p, null));
                    break;
                }
        }
    }
    
    /**
     * Called for kinds 2 and 3, both needing a non-null item and a BannerViewModel receiver. Kind
     * 2 wraps the item in BaseOrbitViewModel without the view model, and kind 3, the default,
     * wraps it in AddressLookupAction with the view model.
     */
    public final void handleItem(BalanceItem p) {
        Object objAsT = this.receiver;
        switch (this.kind) {
            case 2:
                {
                    AppUtilsKt.checkNotNullParameter(p, "p0");
                    BannerViewModel viewModel = (BannerViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new BaseOrbitViewModel(p, null));
                    break;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(p, "p0");
                    BannerViewModel viewModel = (BannerViewModel) objAsT;
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new AddressLookupAction(viewModel, p, null));
                    break;
                }
        }
    }
}

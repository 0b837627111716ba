/*
 * Wraps a click handler on one of several view models, or on a SyncRepository, as a no-argument
 * function, with an id from 0 to 29 picking which one. The constructor hands the receiver, the
 * owner class, the method name and a signature built from that name to the kg.a_2 constructor. On
 * invoke, launchAction reads the receiver back from field a and casts it to the type its id
 * expects. It then passes the receiver, true and a freshly built coroutine object to zd0.q_2.t.
 * ownerClass, methodName and launchAction must agree on every id, or the cast in launchAction
 * fails.
 */
package app.applications3;

import app.competition.results.AwaitingResultsTrackCoroutine;
import app.competition.results.CompetitionAwaitingResultsViewModel;
import app.competition.results.StageRequestCoroutine;
import app.competition.finished.CompetitionFinishedViewModel;
import app.competition.finished.ShowFinishedStage;
import app.competition.finished.TrackStageFinishedSecondary;
import app.documents.nav.DocumentSigningViewModel;
import documentsigning.ReissueDocumentCoroutine;
import documentsigning.RejectDocumentCoroutine;
import documents.ChooseCompanyContinuation;
import documents.DocumentsContinuation;
import app.documents3.ProbeContinuation;
import app.documents3.SyncRepository;
import app.home.BannerViewModel;
import app.home.BannersLoadAction;
import home.GoToChooseCompanyCoroutine;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.FlowCollectContinuation;
import app.home.tax.PayoutButtonHandler;
import app.home.tax.TrackTaxClick;
import app.navigation.more.PageViewModel;
import app.navigation.more.WarmUpCoroutine;
import providers.SubtitleCoroutine;
import providers.SubtitleViewModel;
import signedstate.ReissueCoroutine;
import app.reducers.SignedStateCheck;
import signedstate.SignedStateViewModel;
import app.registration.CompetitionRegistrationViewModel;
import app.registration.RegistrationAcceptContinuation;
import app.rating.EnableFlagCoroutine;
import app.rating.InfoMessageViewModel;
import app.rejection.DocumentRejectionViewModel;
import app.rejection.SignDocumentSuspend;
import competition4.CompetitionExchangeIntentHandler;
import competition4.CompetitionViewModel;
import competition4.TicketsTapHandler;
import competition4.TrackDetailsTapAction;
import trusting.ApproveCoroutine;
import trusting.RejectCoroutine;
import trusting.TrustingViewModel;
import order.details.DismissMessageLambda;
import order.details.OrderActionDispatcher;
import order.details.OrderAppointCheck;
import orderdetails.OrderDetailsViewModel;

/**
 * Implements Function0 so it can be handed over wherever a no-argument callback is expected; field
 * a, read by launchAction, is inherited through kg.a_2.
 */
public final class ClickDispatcher extends kg.a_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; ids 0 to 29 are the ones on which all three switches line up.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * obj must be an instance of ownerClass(i), since launchAction casts it to that type. For i =
     * 23 the signature argument is onWithDrawClicked()Lkotlinx/coroutines/Job;, a JVM descriptor
     * for a method with no parameters returning kotlinx.coroutines.Job.
     */
    public ClickDispatcher(int i, Object obj) {
        // methodName is evaluated twice, once alone and once inside the signature string; both
        // give the same name because it depends only on i.
        super(0, obj, ownerClass(i), methodName(i), methodName(i) + "()Lkotlinx/coroutines/Job;", 8);
        this.$r8$classId = i;
    }

    // Class declaring the referenced method for each variant.
    private static Class ownerClass(int i) {
        // Ids that share an owner are grouped into one case list. A new id must join the right
        // group here and get matching cases in methodName and launchAction.
        switch (i) {
            case 1:
            case 2:
                return CompetitionAwaitingResultsViewModel.class;
            case 3:
            case 4:
            case 5:
                return CompetitionViewModel.class;
            case 6:
            case 7:
                return CompetitionFinishedViewModel.class;
            case 8:
                return CompetitionRegistrationViewModel.class;
            case 9:
            case 10:
                return TrustingViewModel.class;
            case 11:
            case 12:
                return SignedStateViewModel.class;
            case 13:
            case 14:
            case 15:
                return SyncRepository.class;
            case 16:
            case 17:
                return DocumentSigningViewModel.class;
            case 18:
                return DocumentRejectionViewModel.class;
            case 19:
                return SubtitleViewModel.class;
            case 20:
            case 21:
                return BannerViewModel.class;
            case 22:
            case 23:
            case 24:
                return BaseApplicationsViewModel.class;
            case 25:
                return InfoMessageViewModel.class;
            case 26:
                return PageViewModel.class;
            case 27:
            case 28:
            case 29:
                return OrderDetailsViewModel.class;
            // Id 0 and any id outside 1 to 29 land here. For ids past 29, launchAction's default
            // branch casts to OrderDetailsViewModel instead, so such an id fails there with
            // ClassCastException.
            default:
                return BalancesViewModel.class;
        }
    }

    // Name of the referenced method for each variant.
    private static String methodName(int i) {
        switch (i) {
            case 1:
                return "onOkClicked";
            case 2:
                // Names repeat across owners: onTicketsClicked for ids 2, 4 and 7,
                // onReissueClicked for 11 and 16, and goToChooseCompany for 20 and 22. Only the
                // pair of owner class and name picks out one method.
                return "onTicketsClicked";
            case 3:
                return "onConditionsClicked";
            case 4:
                return "onTicketsClicked";
            case 5:
                return "onExchangeClicked";
            case 6:
                return "onOkClicked";
            case 7:
                return "onTicketsClicked";
            case 8:
                return "onRegisterClicked";
            case 9:
                return "onApproveClicked";
            case 10:
                return "onRejectClicked";
            case 11:
                return "onReissueClicked";
            case 12:
                return "onSignClicked";
            case 13:
                return "onChoseCompanyClicked";
            case 14:
                return "onDocumentsClicked";
            case 15:
                return "onPayslipsClicked";
            case 16:
                return "onReissueClicked";
            case 17:
                return "onRejectDocumentClicked";
            case 18:
                return "onRejectClicked";
            case 19:
                return "onSubtitleClicked";
            case 20:
                return "goToChooseCompany";
            case 21:
                return "onCloseTaxiPelsaTixClicked";
            case 22:
                return "goToChooseCompany";
            case 23:
                return "onWithDrawClicked";
            case 24:
                return "onTaxCardClicked";
            case 25:
                return "onActionClicked";
            case 26:
                return "onChooseCompanyClicked";
            case 27:
                return "onBackClicked";
            case 28:
                return "onPositiveClicked";
            case 29:
                return "onNegativeClicked";
            // Covers id 0, giving BalancesViewModel the same name that id 13 gives SyncRepository.
            default:
                return "onChoseCompanyClicked";
        }
    }

    /**
     * Works out the action from the id alone. Each branch casts field a and calls getClass() on
     * it, which throws NullPointerException for a null receiver before any coroutine object is
     * built. It then passes the receiver, true and a new coroutine object to zd0.q_2.t. Nothing is
     * returned; invoke supplies kotlin.Unit.
     */
    public final void launchAction() {
        int i = this.$r8$classId;
        Object obj = this.a;
        switch (i) {
            // Id 0 pairs with onChoseCompanyClicked on BalancesViewModel; ChallengeProgressView is
            // built from 2 and null, not from the view model.
            case 0:
                BalancesViewModel balancesViewModel = (BalancesViewModel) obj;
                balancesViewModel.getClass();
                zd0.q_2.t(balancesViewModel, true, new ChallengeProgressView(2, null));
                return;
            // Ids 1 and 2 (onOkClicked, onTicketsClicked) give the awaiting-results view model to
            // AwaitingResultsTrackCoroutine and StageRequestCoroutine respectively.
            case 1:
                CompetitionAwaitingResultsViewModel competitionAwaitingResultsViewModel = (CompetitionAwaitingResultsViewModel) obj;
                competitionAwaitingResultsViewModel.getClass();
                zd0.q_2.t(competitionAwaitingResultsViewModel, true, new AwaitingResultsTrackCoroutine(competitionAwaitingResultsViewModel, null));
                return;
            case 2:
                CompetitionAwaitingResultsViewModel competitionAwaitingResultsViewModel2 = (CompetitionAwaitingResultsViewModel) obj;
                competitionAwaitingResultsViewModel2.getClass();
                zd0.q_2.t(competitionAwaitingResultsViewModel2, true, new StageRequestCoroutine(competitionAwaitingResultsViewModel2, null));
                return;
            // Ids 3 to 5 map onConditionsClicked, onTicketsClicked and onExchangeClicked to
            // TrackDetailsTapAction, TicketsTapHandler and CompetitionExchangeIntentHandler, each
            // built with the CompetitionViewModel.
            case 3:
                CompetitionViewModel competitionViewModel = (CompetitionViewModel) obj;
                competitionViewModel.getClass();
                zd0.q_2.t(competitionViewModel, true, new TrackDetailsTapAction(competitionViewModel, null));
                return;
            case 4:
                CompetitionViewModel competitionViewModel2 = (CompetitionViewModel) obj;
                competitionViewModel2.getClass();
                zd0.q_2.t(competitionViewModel2, true, new TicketsTapHandler(competitionViewModel2, null));
                return;
            case 5:
                CompetitionViewModel competitionViewModel3 = (CompetitionViewModel) obj;
                competitionViewModel3.getClass();
                zd0.q_2.t(competitionViewModel3, true, new CompetitionExchangeIntentHandler(competitionViewModel3, null));
                return;
            // Ids 6 and 7 (onOkClicked, onTicketsClicked) reuse the names of ids 1 and 2, but on
            // CompetitionFinishedViewModel.
            case 6:
                CompetitionFinishedViewModel competitionFinishedViewModel = (CompetitionFinishedViewModel) obj;
                competitionFinishedViewModel.getClass();
                zd0.q_2.t(competitionFinishedViewModel, true, new TrackStageFinishedSecondary(competitionFinishedViewModel, null));
                return;
            case 7:
                CompetitionFinishedViewModel competitionFinishedViewModel2 = (CompetitionFinishedViewModel) obj;
                competitionFinishedViewModel2.getClass();
                zd0.q_2.t(competitionFinishedViewModel2, true, new ShowFinishedStage(competitionFinishedViewModel2, null));
                return;
            // Id 8, onRegisterClicked, is the only action on CompetitionRegistrationViewModel.
            case 8:
                CompetitionRegistrationViewModel competitionRegistrationViewModel = (CompetitionRegistrationViewModel) obj;
                competitionRegistrationViewModel.getClass();
                zd0.q_2.t(competitionRegistrationViewModel, true, new RegistrationAcceptContinuation(competitionRegistrationViewModel, null));
                return;
            // Ids 9 and 10 map onApproveClicked and onRejectClicked to ApproveCoroutine and
            // RejectCoroutine, both holding the TrustingViewModel.
            case 9:
                TrustingViewModel trustingViewModel = (TrustingViewModel) obj;
                trustingViewModel.getClass();
                zd0.q_2.t(trustingViewModel, true, new ApproveCoroutine(trustingViewModel, null));
                return;
            case 10:
                TrustingViewModel trustingViewModel2 = (TrustingViewModel) obj;
                trustingViewModel2.getClass();
                zd0.q_2.t(trustingViewModel2, true, new RejectCoroutine(trustingViewModel2, null));
                return;
            // Id 11 is onReissueClicked and id 12 is onSignClicked, the latter running
            // SignedStateCheck.
            case 11:
                SignedStateViewModel signedStateViewModel = (SignedStateViewModel) obj;
                signedStateViewModel.getClass();
                zd0.q_2.t(signedStateViewModel, true, new ReissueCoroutine(signedStateViewModel, null));
                return;
            case 12:
                SignedStateViewModel signedStateViewModel2 = (SignedStateViewModel) obj;
                signedStateViewModel2.getClass();
                zd0.q_2.t(signedStateViewModel2, true, new SignedStateCheck(signedStateViewModel2, null));
                return;
            // Ids 13 to 15 (onChoseCompanyClicked, onDocumentsClicked, onPayslipsClicked) target
            // SyncRepository. Their continuations are built from 2 and null, so none of them
            // receives the repository from this call.
            case 13:
                SyncRepository syncRepository = (SyncRepository) obj;
                syncRepository.getClass();
                zd0.q_2.t(syncRepository, true, new ChooseCompanyContinuation(2, null));
                return;
            case 14:
                SyncRepository syncRepository2 = (SyncRepository) obj;
                syncRepository2.getClass();
                zd0.q_2.t(syncRepository2, true, new DocumentsContinuation(2, null));
                return;
            case 15:
                SyncRepository syncRepository3 = (SyncRepository) obj;
                syncRepository3.getClass();
                zd0.q_2.t(syncRepository3, true, new ProbeContinuation(2, null));
                return;
            // Id 16 (onReissueClicked) passes the view model into ReissueDocumentCoroutine; id 17
            // (onRejectDocumentClicked) builds RejectDocumentCoroutine from 2 and null.
            case 16:
                DocumentSigningViewModel documentSigningViewModel = (DocumentSigningViewModel) obj;
                documentSigningViewModel.getClass();
                zd0.q_2.t(documentSigningViewModel, true, new ReissueDocumentCoroutine(documentSigningViewModel, null));
                return;
            case 17:
                DocumentSigningViewModel documentSigningViewModel2 = (DocumentSigningViewModel) obj;
                documentSigningViewModel2.getClass();
                zd0.q_2.t(documentSigningViewModel2, true, new RejectDocumentCoroutine(2, null));
                return;
            // Id 18, onRejectClicked on DocumentRejectionViewModel, runs SignDocumentSuspend with
            // that view model.
            case 18:
                DocumentRejectionViewModel documentRejectionViewModel = (DocumentRejectionViewModel) obj;
                documentRejectionViewModel.getClass();
                zd0.q_2.t(documentRejectionViewModel, true, new SignDocumentSuspend(documentRejectionViewModel, null));
                return;
            // Id 19, onSubtitleClicked; SubtitleCoroutine is built from 2 and null.
            case 19:
                SubtitleViewModel subtitleViewModel = (SubtitleViewModel) obj;
                subtitleViewModel.getClass();
                zd0.q_2.t(subtitleViewModel, true, new SubtitleCoroutine(2, null));
                return;
            // Id 20 (goToChooseCompany) builds GoToChooseCompanyCoroutine from 2 and null; id 21
            // (onCloseTaxiPelsaTixClicked) passes the BannerViewModel to BannersLoadAction.
            case 20:
                BannerViewModel bannerViewModel = (BannerViewModel) obj;
                bannerViewModel.getClass();
                zd0.q_2.t(bannerViewModel, true, new GoToChooseCompanyCoroutine(2, null));
                return;
            case 21:
                BannerViewModel bannerViewModel2 = (BannerViewModel) obj;
                bannerViewModel2.getClass();
                zd0.q_2.t(bannerViewModel2, true, new BannersLoadAction(bannerViewModel2, null));
                return;
            // Ids 22 to 24 are goToChooseCompany, onWithDrawClicked and onTaxCardClicked; only 23
            // and 24 pass the view model into their coroutine objects.
            case 22:
                BaseApplicationsViewModel baseApplicationsViewModel = (BaseApplicationsViewModel) obj;
                baseApplicationsViewModel.getClass();
                zd0.q_2.t(baseApplicationsViewModel, true, new FlowCollectContinuation(2, null));
                return;
            case 23:
                BaseApplicationsViewModel baseApplicationsViewModel2 = (BaseApplicationsViewModel) obj;
                baseApplicationsViewModel2.getClass();
                zd0.q_2.t(baseApplicationsViewModel2, true, new PayoutButtonHandler(baseApplicationsViewModel2, null));
                return;
            case 24:
                BaseApplicationsViewModel baseApplicationsViewModel3 = (BaseApplicationsViewModel) obj;
                baseApplicationsViewModel3.getClass();
                zd0.q_2.t(baseApplicationsViewModel3, true, new TrackTaxClick(baseApplicationsViewModel3, null));
                return;
            // Ids 25 (onActionClicked) and 26 (onChooseCompanyClicked) each have a single owner
            // class, and both build their coroutine objects from 2 and null.
            case 25:
                InfoMessageViewModel infoMessageViewModel = (InfoMessageViewModel) obj;
                infoMessageViewModel.getClass();
                zd0.q_2.t(infoMessageViewModel, true, new EnableFlagCoroutine(2, null));
                return;
            case 26:
                PageViewModel pageViewModel = (PageViewModel) obj;
                pageViewModel.getClass();
                zd0.q_2.t(pageViewModel, true, new WarmUpCoroutine(2, null));
                return;
            // Ids 27 to 29 are onBackClicked, onPositiveClicked and onNegativeClicked on
            // OrderDetailsViewModel. Id 27 builds DismissMessageLambda from 2 and null; the other
            // two pass the view model.
            case 27:
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) obj;
                orderDetailsViewModel.getClass();
                zd0.q_2.t(orderDetailsViewModel, true, new DismissMessageLambda(2, null));
                return;
            case 28:
                OrderDetailsViewModel orderDetailsViewModel2 = (OrderDetailsViewModel) obj;
                orderDetailsViewModel2.getClass();
                zd0.q_2.t(orderDetailsViewModel2, true, new OrderActionDispatcher(orderDetailsViewModel2, null));
                return;
            // Id 29 and every id not listed above end here; the cast requires an
            // OrderDetailsViewModel receiver.
            default:
                OrderDetailsViewModel orderDetailsViewModel3 = (OrderDetailsViewModel) obj;
                orderDetailsViewModel3.getClass();
                zd0.q_2.t(orderDetailsViewModel3, true, new OrderAppointCheck(orderDetailsViewModel3, null));
                return;
        }
    }

    /**
     * Every branch runs launchAction and returns kotlin.Unit.INSTANCE. The id only matters inside
     * launchAction, so a new variant needs no case here but does need one in each of the three
     * switches above.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                launchAction();
                return unit;
            case 1:
                launchAction();
                return unit;
            case 2:
                launchAction();
                return unit;
            case 3:
                launchAction();
                return unit;
            case 4:
                launchAction();
                return unit;
            case 5:
                launchAction();
                return unit;
            case 6:
                launchAction();
                return unit;
            case 7:
                launchAction();
                return unit;
            case 8:
                launchAction();
                return unit;
            case 9:
                launchAction();
                return unit;
            case 10:
                launchAction();
                return unit;
            case 11:
                launchAction();
                return unit;
            case 12:
                launchAction();
                return unit;
            case 13:
                launchAction();
                return unit;
            case 14:
                launchAction();
                return unit;
            case 15:
                launchAction();
                return unit;
            case 16:
                launchAction();
                return unit;
            case 17:
                launchAction();
                return unit;
            case 18:
                launchAction();
                return unit;
            case 19:
                launchAction();
                return unit;
            case 20:
                launchAction();
                return unit;
            case 21:
                launchAction();
                return unit;
            case 22:
                launchAction();
                return unit;
            case 23:
                launchAction();
                return unit;
            case 24:
                launchAction();
                return unit;
            case 25:
                launchAction();
                return unit;
            case 26:
                launchAction();
                return unit;
            case 27:
                launchAction();
                return unit;
            case 28:
                launchAction();
                return unit;
            // Id 29 and any other unlisted id also end here, so invoke itself never rejects an id;
            // only the casts in launchAction do.
            default:
                launchAction();
                return unit;
        }
    }
}

/*
 * Wraps a zero-argument method of one of many screen view models as a callable reference, so a
 * view can hold it as a NullaryFunction. The constructor stores the receiver and describes the
 * target through three static lookups keyed by kind: owning class, method name and JVM signature.
 * When invoked, dispatchAction switches on the same kind, casts the stored receiver to the
 * matching type and either calls AcquiringRouter.navigateUp or passes a fresh coroutine block to
 * CoroutineFlowUtils.collectFromSource. The kind and the receiver must agree, because the cast in
 * dispatchAction trusts the kind and throws ClassCastException on a receiver of another type.
 */
package app.hilt2;

import address.AddressRefresher;
import address.AddressStateCollector;
import address.DefaultAddressHandler;
import address.LocationSelectionViewModel;
import app.acquiring.AcquiringRouter;
import app.citizenship.CitizenshipViewModel;
import app.citizenship.CloseClickedContinuation;
import app.citizenship.ContinueClickedContinuation;
import app.function.NullaryFunction;
import app.identification.IdentificationIdCardViewModel;
import app.identification.SubmitPhotosFlow;
import app.ixmezo.BaseIxmeZoViewModel;
import app.ixmezo.OtpEffectCollector;
import app.ixmezo.OtpResendCoroutine;
import app.payment3.CoroutineFlowUtils;
import app.sendflow.SendApprovalViewModel;
import app.sendflow.SuspendCollectLambda;
import app.sendflow.SuspendSendLambda;
import app.vacation.VacationViewModel;
import app.vacation.ChoseCompanyContinuation;
import c80.IdentificationStartContinuation;
import c80.IdentificationStartViewModel;
import feature.emailediting.EmailEditingViewModel;
import feature.emailediting.EmailSaveContinuation;
import identification.action.IdentificationPresenter;
import identification.action.ProcessPhotoValidation;
import identification.passport.IdentificationPassportViewModel;
import identification.passport.PhotoValidationCoroutine;
import identification.photo.ClearPhoto;
import identification.photo.IdentificationPhotoSaver;
import identification.photo.PhotoEmitter;
import identification.photo.PhotoViewModel;
import identification.photo.ToggleCameraSide;
import kotlin.jvm.internal.FunctionReferenceImpl;
import order.details.effects.FullNameEditingViewModel;
import order.details.effects.UnwrapDetailsResultSuspend;
import orders.map.AwaitLocationContinuation;
import orders.map.OrdersMapViewModel;
import requisites2.RequisitesViewModel;
import requisites2.ShowRequisiteTypeMenu;
import search.InitCollector;
import search.SearchViewModel;
import statements.ReloadStatementsIntent;
import statements.StatementsViewModel;
import kotlin.Unit;

/**
 * Bound reference to a screen action; {@code kind} selects the target method.
 */
public final class ScreenActionReference extends FunctionReferenceImpl implements NullaryFunction {

    /**
     * Fixed at construction; it picks both the reflective description and the branch taken in
     * dispatchAction, where values 0 to 29 are told apart.
     */
    public final int kind;

    /**
     * Arity 0 matches NullaryFunction, and obj becomes the bound receiver read back in
     * dispatchAction. The lookups are static because a constructor cannot use instance state
     * before super returns, so kind is passed to them rather than read from the field.
     */
    public ScreenActionReference(int kind, Object obj) {
        super(0, obj, ScreenActionReference.ownerOf(kind), ScreenActionReference.nameOf(kind), ScreenActionReference.signatureOf(kind), 8);
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 have no case here and fall to the default OrdersViewModel, matching their
     * casts in dispatchAction. Several kinds share an owner: 2 to 4 are
     * LocationSelectionViewModel, 20 to 23 PhotoViewModel, and 15, 18, 24 and 27 AcquiringRouter.
     */
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 2:
                return LocationSelectionViewModel.class;
            case 3:
                return LocationSelectionViewModel.class;
            case 4:
                return LocationSelectionViewModel.class;
            case 5:
                return OrdersMapViewModel.class;
            case 6:
                return BaseIxmeZoViewModel.class;
            case 7:
                return BaseIxmeZoViewModel.class;
            case 8:
                return EmailEditingViewModel.class;
            case 9:
                return FullNameEditingViewModel.class;
            case 10:
                return RequisitesViewModel.class;
            case 11:
                return SearchViewModel.class;
            case 12:
                return StatementsViewModel.class;
            case 13:
                return CitizenshipViewModel.class;
            case 14:
                return CitizenshipViewModel.class;
            case 15:
                return AcquiringRouter.class;
            case 16:
                return IdentificationIdCardViewModel.class;
            case 17:
                return IdentificationStartViewModel.class;
            case 18:
                return AcquiringRouter.class;
            case 19:
                return IdentificationPassportViewModel.class;
            case 20:
                return PhotoViewModel.class;
            case 21:
                return PhotoViewModel.class;
            case 22:
                return PhotoViewModel.class;
            case 23:
                return PhotoViewModel.class;
            case 24:
                return AcquiringRouter.class;
            case 25:
                return SendApprovalViewModel.class;
            case 26:
                return SendApprovalViewModel.class;
            case 27:
                return AcquiringRouter.class;
            case 28:
                return IdentificationPresenter.class;
            case 29:
                return VacationViewModel.class;
            default:
                return OrdersViewModel.class;
        }
    }

    /**
     * Kind 0 takes the default name onChooseCompanyClicked. Names repeat across owners, such as
     * onContinueClicked for 14, 16 and 19 and onSaveClicked for 8 and 9, so only name and owner
     * together identify the target.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "onOrdersMapClicked";
            case 2:
                return "onSelectCityClicked";
            case 3:
                return "onSelectStreetClicked";
            case 4:
                return "onApplyClicked";
            case 5:
                return "onUserLocationClicked";
            case 6:
                return "onResendCodeClicked";
            case 7:
                return "onTimerFinish";
            case 8:
                return "onSaveClicked";
            case 9:
                return "onSaveClicked";
            case 10:
                return "onCreateRequisiteClicked";
            case 11:
                return "onSearchResultError";
            case 12:
                return "onChoseCompanyClick";
            case 13:
                return "onCloseClicked";
            case 14:
                return "onContinueClicked";
            case 15:
                return "navigateUp";
            case 16:
                return "onContinueClicked";
            case 17:
                return "onStartIdentificationClicked";
            case 18:
                return "navigateUp";
            case 19:
                return "onContinueClicked";
            case 20:
                return "onTakePhotoClicked";
            case 21:
                return "onChangeSideClicked";
            case 22:
                return "onRetakePhotoClicked";
            case 23:
                return "onPhotoApproved";
            case 24:
                return "navigateUp";
            case 25:
                return "onApproveClicked";
            case 26:
                return "onDisapproveClicked";
            case 27:
                return "navigateUp";
            case 28:
                return "onSendClicked";
            case 29:
                return "onChoseCompanyClicked";
            default:
                return "onChooseCompanyClicked";
        }
    }

    /**
     * The four navigateUp kinds describe a method returning a boolean, hence the Z descriptor;
     * every other kind describes a no-argument method returning a kotlinx.coroutines Job.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 15:
                return "navigateUp()Z";
            case 18:
                return "navigateUp()Z";
            case 24:
                return "navigateUp()Z";
            case 27:
                return "navigateUp()Z";
            default:
                return ScreenActionReference.signatureNameOf(kind);
        }
    }

    /**
     * Example: kind 3 yields onSelectStreetClicked()Lkotlinx/coroutines/Job;.
     */
    private static String signatureNameOf(int kind) {
        return ScreenActionReference.nameOf(kind) + "()Lkotlinx/coroutines/Job;";
    }

    /**
     * For every kind but the navigateUp ones, it calls getClass() on the cast receiver, which
     * throws NullPointerException on a null receiver before any block is built, then hands
     * collectFromSource the receiver, a flag and a new coroutine block whose completion argument
     * is null. Only kind 12 passes false for that flag; all others pass true.
     */
    public final void dispatchAction() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            // Kind 0, reflected as onChooseCompanyClicked on OrdersViewModel, starts a
            // StartupContinuation that is not handed the view model.
            case 0:
                OrdersViewModel viewModel = (OrdersViewModel) receiver;
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new StartupContinuation(2, null));
                return;
            // Kind 1, reflected as onOrdersMapClicked, gives OrderStatusContinuation the view
            // model it runs for.
            case 1:
                OrdersViewModel viewModel2 = (OrdersViewModel) receiver;
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new OrderStatusContinuation(viewModel2, null));
                return;
            // Kinds 2 to 4 all target LocationSelectionViewModel: city selection starts a
            // DefaultAddressHandler without the view model, while street selection and apply pass
            // it to AddressRefresher and AddressStateCollector.
            case 2:
                LocationSelectionViewModel viewModel3 = (LocationSelectionViewModel) receiver;
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new DefaultAddressHandler(2, null));
                return;
            case 3:
                LocationSelectionViewModel viewModel4 = (LocationSelectionViewModel) receiver;
                viewModel4.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel4, true, new AddressRefresher(viewModel4, null));
                return;
            case 4:
                LocationSelectionViewModel viewModel5 = (LocationSelectionViewModel) receiver;
                viewModel5.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel5, true, new AddressStateCollector(viewModel5, null));
                return;
            // Kind 5, onUserLocationClicked on OrdersMapViewModel, starts an
            // AwaitLocationContinuation that gets no view-model argument.
            case 5:
                OrdersMapViewModel viewModel6 = (OrdersMapViewModel) receiver;
                viewModel6.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel6, true, new AwaitLocationContinuation(2, null));
                return;
            // Kinds 6 and 7 share BaseIxmeZoViewModel: onResendCodeClicked maps to
            // OtpResendCoroutine and onTimerFinish to OtpEffectCollector, each given the view
            // model.
            case 6:
                BaseIxmeZoViewModel viewModel7 = (BaseIxmeZoViewModel) receiver;
                viewModel7.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel7, true, new OtpResendCoroutine(viewModel7, null));
                return;
            case 7:
                BaseIxmeZoViewModel viewModel8 = (BaseIxmeZoViewModel) receiver;
                viewModel8.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel8, true, new OtpEffectCollector(viewModel8, null));
                return;
            // Kinds 8 and 9 are both reflected as onSaveClicked and differ only by owner:
            // EmailEditingViewModel gets EmailSaveContinuation, FullNameEditingViewModel gets
            // UnwrapDetailsResultSuspend.
            case 8:
                EmailEditingViewModel viewModel9 = (EmailEditingViewModel) receiver;
                viewModel9.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel9, true, new EmailSaveContinuation(viewModel9, null));
                return;
            case 9:
                FullNameEditingViewModel viewModel10 = (FullNameEditingViewModel) receiver;
                viewModel10.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel10, true, new UnwrapDetailsResultSuspend(viewModel10, null));
                return;
            // Kind 10, onCreateRequisiteClicked, starts ShowRequisiteTypeMenu with the
            // RequisitesViewModel.
            case 10:
                RequisitesViewModel viewModel11 = (RequisitesViewModel) receiver;
                viewModel11.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel11, true, new ShowRequisiteTypeMenu(viewModel11, null));
                return;
            // Kind 11 is reflected as onSearchResultError on SearchViewModel and starts an
            // InitCollector without the view model.
            case 11:
                SearchViewModel viewModel12 = (SearchViewModel) receiver;
                viewModel12.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel12, true, new InitCollector(2, null));
                return;
            // Kind 12, reflected as onChoseCompanyClick on StatementsViewModel, is the one branch
            // that passes false as the second argument of collectFromSource.
            case 12:
                StatementsViewModel viewModel13 = (StatementsViewModel) receiver;
                viewModel13.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel13, false, new ReloadStatementsIntent(2, null));
                return;
            // Kinds 13 and 14 share CitizenshipViewModel: close builds CloseClickedContinuation
            // without the view model, continue passes it to ContinueClickedContinuation.
            case 13:
                CitizenshipViewModel viewModel14 = (CitizenshipViewModel) receiver;
                viewModel14.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel14, true, new CloseClickedContinuation(2, null));
                return;
            case 14:
                CitizenshipViewModel viewModel15 = (CitizenshipViewModel) receiver;
                viewModel15.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel15, true, new ContinueClickedContinuation(viewModel15, null));
                return;
            // Kinds 15, 18, 24 and 27 call navigateUp directly instead of launching a block; its
            // boolean result, announced by the ()Z signature, is dropped.
            case 15:
                ((AcquiringRouter) receiver).navigateUp();
                return;
            // Kind 16, onContinueClicked on IdentificationIdCardViewModel, starts SubmitPhotosFlow
            // with the view model.
            case 16:
                IdentificationIdCardViewModel viewModel16 = (IdentificationIdCardViewModel) receiver;
                viewModel16.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel16, true, new SubmitPhotosFlow(viewModel16, null));
                return;
            // Kind 17, onStartIdentificationClicked, starts IdentificationStartContinuation on
            // IdentificationStartViewModel.
            case 17:
                IdentificationStartViewModel viewModel17 = (IdentificationStartViewModel) receiver;
                viewModel17.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel17, true, new IdentificationStartContinuation(viewModel17, null));
                return;
            case 18:
                ((AcquiringRouter) receiver).navigateUp();
                return;
            // Kind 19 is a third onContinueClicked, here on IdentificationPassportViewModel, and
            // starts PhotoValidationCoroutine.
            case 19:
                IdentificationPassportViewModel viewModel18 = (IdentificationPassportViewModel) receiver;
                viewModel18.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel18, true, new PhotoValidationCoroutine(viewModel18, null));
                return;
            // Kinds 20 to 23 all target PhotoViewModel: take photo, change side, retake and
            // approve map in that order to PhotoEmitter, ToggleCameraSide, ClearPhoto and
            // IdentificationPhotoSaver, each given the view model.
            case 20:
                PhotoViewModel viewModel19 = (PhotoViewModel) receiver;
                viewModel19.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel19, true, new PhotoEmitter(viewModel19, null));
                return;
            case 21:
                PhotoViewModel viewModel20 = (PhotoViewModel) receiver;
                viewModel20.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel20, true, new ToggleCameraSide(viewModel20, null));
                return;
            case 22:
                PhotoViewModel viewModel21 = (PhotoViewModel) receiver;
                viewModel21.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel21, true, new ClearPhoto(viewModel21, null));
                return;
            case 23:
                PhotoViewModel viewModel22 = (PhotoViewModel) receiver;
                viewModel22.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel22, true, new IdentificationPhotoSaver(viewModel22, null));
                return;
            case 24:
                ((AcquiringRouter) receiver).navigateUp();
                return;
            // Kinds 25 and 26 share SendApprovalViewModel: approve starts SuspendSendLambda
            // without the view model, disapprove passes it to SuspendCollectLambda.
            case 25:
                SendApprovalViewModel viewModel23 = (SendApprovalViewModel) receiver;
                viewModel23.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel23, true, new SuspendSendLambda(2, null));
                return;
            case 26:
                SendApprovalViewModel viewModel24 = (SendApprovalViewModel) receiver;
                viewModel24.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel24, true, new SuspendCollectLambda(viewModel24, null));
                return;
            case 27:
                ((AcquiringRouter) receiver).navigateUp();
                return;
            // Kind 28, onSendClicked on IdentificationPresenter, starts ProcessPhotoValidation
            // with the presenter.
            case 28:
                IdentificationPresenter viewModel25 = (IdentificationPresenter) receiver;
                viewModel25.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel25, true, new ProcessPhotoValidation(viewModel25, null));
                return;
            // Kind 29 lands here: onChoseCompanyClicked on VacationViewModel, run as a
            // ChoseCompanyContinuation that is not given the view model.
            default:
                VacationViewModel viewModel26 = (VacationViewModel) receiver;
                viewModel26.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel26, true, new ChoseCompanyContinuation(2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.dispatchAction();
                return unit;
            case 1:
                this.dispatchAction();
                return unit;
            case 2:
                this.dispatchAction();
                return unit;
            case 3:
                this.dispatchAction();
                return unit;
            case 4:
                this.dispatchAction();
                return unit;
            case 5:
                this.dispatchAction();
                return unit;
            case 6:
                this.dispatchAction();
                return unit;
            case 7:
                this.dispatchAction();
                return unit;
            case 8:
                this.dispatchAction();
                return unit;
            case 9:
                this.dispatchAction();
                return unit;
            case 10:
                this.dispatchAction();
                return unit;
            case 11:
                this.dispatchAction();
                return unit;
            case 12:
                this.dispatchAction();
                return unit;
            case 13:
                this.dispatchAction();
                return unit;
            case 14:
                this.dispatchAction();
                return unit;
            case 15:
                this.dispatchAction();
                return unit;
            case 16:
                this.dispatchAction();
                return unit;
            case 17:
                this.dispatchAction();
                return unit;
            case 18:
                this.dispatchAction();
                return unit;
            case 19:
                this.dispatchAction();
                return unit;
            case 20:
                this.dispatchAction();
                return unit;
            case 21:
                this.dispatchAction();
                return unit;
            case 22:
                this.dispatchAction();
                return unit;
            case 23:
                this.dispatchAction();
                return unit;
            case 24:
                this.dispatchAction();
                return unit;
            case 25:
                this.dispatchAction();
                return unit;
            case 26:
                this.dispatchAction();
                return unit;
            case 27:
                this.dispatchAction();
                return unit;
            case 28:
                this.dispatchAction();
                return unit;
            default:
                this.dispatchAction();
                return unit;
        }
    }
}

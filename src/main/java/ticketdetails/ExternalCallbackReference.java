/*
 * Routes one-argument callbacks from several screens and view models to their receivers, with an
 * int id choosing both the receiver's type and what is done with the argument. The constructor
 * keeps the id and the bound receiver and hands the Kotlin function-reference base the owner
 * class, method name and JVM signature that ownerOf, nameOf and signatureOf give for that id.
 * invoke is the only entry point: it casts the argument to the type the id expects and either acts
 * on it there or passes it to a typed helper. Each helper switches on the same id again to cast
 * the receiver. The caller must pair each id with a receiver and argument of the matching types,
 * or a ClassCastException follows.
 */
package ticketdetails;

import android.content.IntentSender;
import android.view.View;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.PendingLayoutListener;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import app.privanex.ExceptionOwner;
import app.home.BannerViewModel;
import app.home.tax.BaseApplicationsViewModel;
import app.identification.IdentificationIdCardViewModel;
import app.payment.state.PaymentViewModel;
import app.payment2.ChallengeCancelledState;
import app.payment2.PaymentCancelledState;
import app.payment2.PaymentLoadingState;
import app.payment2.PaymentProcessManager;
import app.payment2.PaymentSessionManager;
import app.payment2.PaymentSuccessState;
import cards.CardListHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.DeeplinkRouter;
import cvc.CvcViewModel;
import identification.action.IdentificationPresenter;
import identification.binding.PassportDetailsBinding;
import identification.model.PhotoItem;
import identification.passport.IdentificationPassportViewModel;
import identification.presentation.IdentificationStatusUiState;
import items.BannerItem;
import items.HomeMenuBarItem;
import items.TaxiPelsaTixItem;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import links.UrlOpener;
import navigation.NavControllerExt;
import order.details.CollapseOrderDetailsSheet;
import order.details.NavigatedToTurnGps;
import order.details.NavigatedToWorkTimeSheetVerification;
import order.details.OrderDetailsEffect;
import order.details.OrderDetailsEffectCommon;
import order.details.OrderDetailsEffectLocationNotFound;
import order.details.OrderDetailsEmbeddedFragment;
import order.details.OrderDetailsInitLambda;
import order.details.OrderDetailsScreenInitLambda;
import push.TestPushConfig;
import reactive.ResultObserver;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_user_identification_api.domain.model.Gender;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.models.result.PaymentResult;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData$Type;
import ru.tinkoff.acquiring.sdk.ui.delegate.AppBaseChallengeResult;
import snackbar.SnackbarHelper;
import status.PaymentStatusViewData;
import ui.ViewExtensions;

/**
 * The ids of CallbackReference whose receivers are out of the build (the banner, orders,
 * identification, push, card and payment roles, 5 to 12 and 14 to 27). The ticket screen's ids (0
 * to 2) stand here too: no file constructs them, as the screen opens its links itself (its openUrl
 * is private).
 */
public final class ExternalCallbackReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction; every switch in the class reads it, so one instance always takes the
     * same branch in invoke and in each helper.
     */
    private final int referenceId;

    /**
     * The receiver is stored by the base class as this.receiver and cast per id later. The 1 is
     * the arity (one argument, matching Function1), and the three lookups must agree with one
     * another for the same id.
     */
    public ExternalCallbackReference(int referenceId, Object receiver) {
        // The flags argument is 0 for every id; owner, name and signature are computed from the id
        // before the field is set, so the lookups cannot use the field and take the id as a
        // parameter.
        super(1, receiver, ownerOf(referenceId), nameOf(referenceId), signatureOf(referenceId), 0);
        this.referenceId = referenceId;
    }

    /**
     * Gives the class that declares the referenced method, which with the name and signature
     * describes the reference to Kotlin's reflection and its equality checks. Ids sharing an
     * owner, such as 16 and 17, differ only in their receiver.
     */
    private static Class<?> ownerOf(int referenceId) {
        switch (referenceId) {
            case 1:
                return TicketDetailsFragment.class;
            case 2:
                return TicketDetailsFragment.class;
            case 5:
                return BannerViewModel.class;
            case 6:
                return BannerViewModel.class;
            case 7:
                return BannerViewModel.class;
            case 8:
                return BaseApplicationsViewModel.class;
            case 9:
                return OrderDetailsEmbeddedFragment.class;
            case 10:
                return OrderDetailsFragment.class;
            case 11:
                return IdentificationIdCardViewModel.class;
            case 12:
                return IdentificationPassportViewModel.class;
            case 14:
                return IdentificationPresenter.class;
            case 15:
                return IdentificationStatusFragment.class;
            case 16:
                return TestPushConfig.class;
            case 17:
                return TestPushConfig.class;
            case 18:
                return CardListHandler.class;
            case 19:
                return CvcViewModel.class;
            case 20:
                return CvcViewModel.class;
            case 21:
                return CvcViewModel.class;
            case 22:
                return PaymentViewModel.class;
            case 23:
                return PaymentViewModel.class;
            case 24:
                return ExceptionOwner.class;
            case 25:
                return ExceptionOwner.class;
            case 26:
                return ResultObserver.class;
            case 27:
                return ResultObserver.class;
            // Ids 0, 3, 4, 13 and any other unlisted id fall here and are described as the ticket
            // screen's openLink.
            default:
                return TicketDetailsFragment.class;
        }
    }

    /**
     * Plain method names, paired id by id with ownerOf; the default again covers id 0 and any
     * unlisted id.
     */
    private static String nameOf(int referenceId) {
        switch (referenceId) {
            case 1:
                return "openLink";
            case 2:
                return "openLink";
            case 5:
                return "onTaxiPelsaTixClicked";
            case 6:
                return "onHomeMenuBarItemClicked";
            case 7:
                return "onBannerListItemClicked";
            case 8:
                return "onPelsaTixClicked";
            case 9:
                return "handleSideEffect";
            case 10:
                return "handleSideEffect";
            case 11:
                return "onPhotoReceived";
            case 12:
                return "onPhotoReceived";
            case 14:
                return "onPhotoReceived";
            case 15:
                return "fillIdentificationState";
            case 16:
                return "findService";
            case 17:
                return "findService";
            case 18:
                return "handleGetCardListError";
            case 19:
                return "setCvc";
            case 20:
                return "email";
            case 21:
                return "processChallengeResult";
            case 22:
                return "inputCvc";
            case 23:
                return "proccessChallengeResult";
            case 24:
                return "showError";
            case 25:
                return "showError";
            case 26:
                return "onNext";
            case 27:
                return "onError";
            default:
                return "openLink";
        }
    }

    /**
     * JVM descriptors of the referenced methods: for example id 16 takes a String and returns a
     * ComponentName, which is why invoke returns findService's result for 16 and 17 rather than
     * Unit. Every other descriptor ends in V (void).
     */
    private static String signatureOf(int referenceId) {
        switch (referenceId) {
            case 1:
                return "openLink(Ljava/lang/String;)V";
            case 2:
                return "openLink(Ljava/lang/String;)V";
            case 5:
                return "onTaxiPelsaTixClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/TaxiPelsaTixItem;)V";
            case 6:
                return "onHomeMenuBarItemClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/HomeMenuBarItem;)V";
            case 7:
                return "onBannerListItemClicked(Lru/selvotec/feature_home/presentation/taxi/delegate/model/BannerItem;)V";
            case 8:
                return "onPelsaTixClicked(Lru/selvotec/feature_system_banner/presentation/model/PelsaTixButton;)V";
            case 9:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsEffect;)V";
            case 10:
                return "handleSideEffect(Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsEffect;)V";
            case 11:
                return "onPhotoReceived(Lru/selvotec/feature_user_identification_impl/presentation/common/model/IdentificationPhoto;)V";
            case 12:
                return "onPhotoReceived(Lru/selvotec/feature_user_identification_impl/presentation/common/model/IdentificationPhoto;)V";
            case 14:
                return "onPhotoReceived(Lru/selvotec/feature_user_identification_impl/presentation/common/model/IdentificationPhoto;)V";
            case 15:
                return "fillIdentificationState(Lru/selvotec/feature_user_identification_impl/presentation/status/IdentificationStatusUiState;)V";
            case 16:
                return "findService(Ljava/lang/String;)Landroid/content/ComponentName;";
            case 17:
                return "findService(Ljava/lang/String;)Landroid/content/ComponentName;";
            case 18:
                return "handleGetCardListError(Ljava/lang/Exception;)V";
            case 19:
                return "setCvc(Ljava/lang/String;)V";
            case 20:
                return "email(Ljava/lang/String;)V";
            case 21:
                return "processChallengeResult(Lru/tinkoff/acquiring/sdk/ui/delegate/AppBaseChallengeResult;)V";
            case 22:
                return "inputCvc(Ljava/lang/String;)V";
            case 23:
                return "proccessChallengeResult(Lru/tinkoff/acquiring/sdk/ui/delegate/AppBaseChallengeResult;)V";
            case 24:
                return "showError(Ljava/lang/Exception;)V";
            case 25:
                return "showError(Ljava/lang/Exception;)V";
            case 26:
                return "onNext(Ljava/lang/Object;)V";
            case 27:
                return "onError(Ljava/lang/Throwable;)V";
            default:
                return "openLink(Ljava/lang/String;)V";
        }
    }

    /**
     * Acts on an order details side effect for ids 9 and 10. Effects of any other type fall
     * through every branch and are ignored.
     */
    public final void handleOrderDetailsEffect(OrderDetailsEffect effect) {
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        // Id 9 is the embedded order details fragment and the default is the full order details
        // screen; both launch the GPS request, run the common step, navigate and show the location
        // snackbar, but only the embedded one handles CollapseOrderDetailsSheet.
        switch (this.referenceId) {
            case 9: {
                OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment) this.receiver;
                // The effect carries a PendingIntent, whose IntentSender is wrapped with no
                // fill-in intent and zero flag mask and values before the fragment's launcher
                // starts it.
                if (effect instanceof NavigatedToTurnGps) {
                    IntentSender intentSender = ((NavigatedToTurnGps) effect).pendingIntent.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    fragment.intentSenderLauncher.launch(request);
                } else if (effect instanceof CollapseOrderDetailsSheet) {
                    // The behavior is looked up from the bottom sheet's root view each time, not
                    // cached on the fragment.
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(fragment.getBinding().bottomSheet.getRoot());
                    // The sheet is left alone when it is already collapsed or expanded, so only
                    // other states, such as hidden or settling, are forced to collapsed.
                    int state = behavior.getState();
                    // 4 is the collapsed state, 3 the expanded one
                    if (state != 4 && state != 3) {
                        View root = fragment.getBinding().getRoot();
                        // A state change before layout could be lost, so when the root is not laid
                        // out yet or a layout is pending, setting the state waits on a layout
                        // change listener built with role 6 and the behavior.
                        if (root.isLaidOut() && !root.isLayoutRequested()) {
                            behavior.setState(4);
                        } else {
                            root.addOnLayoutChangeListener(new PendingLayoutListener(6, behavior));
                        }
                    }
                } else if (effect instanceof OrderDetailsEffectCommon) {
                    fragment.orderDetailsCommon.run(new OrderDetailsInitLambda(fragment, 0));
                } else if (effect instanceof NavigatedToWorkTimeSheetVerification) {
                    // The bundle carries a single pair: the bid id under the key bidId, which the
                    // work time sheet verification screen receives.
                    Pair[] pairs = new Pair[1];
                    NavigatedToWorkTimeSheetVerification navigation = (NavigatedToWorkTimeSheetVerification) effect;
                    NavController navController = fragment.getNavController();
                    pairs[0] = new Pair("bidId", navigation.bidId);
                    NavControllerExt.navigateSafe(navController, R.id.action_global_workTimeSheetVerificationFragment,
                            BundleKt.bundleOf(pairs));
                } else if (effect instanceof OrderDetailsEffectLocationNotFound) {
                    // The snackbar needs the hosting activity and the resolved message text; the
                    // false and null arguments are passed the same way on both screens.
                    FragmentActivity activity = fragment.requireActivity();
                    String message = fragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.show(activity, message, false, null);
                }
                return;
            }
            // Any id other than 9 lands here, so the receiver must be an OrderDetailsFragment;
            // invoke only calls this helper for ids 9 and 10.
            default: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) this.receiver;
                if (effect instanceof NavigatedToTurnGps) {
                    IntentSender intentSender = ((NavigatedToTurnGps) effect).pendingIntent.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    fragment.intentSenderLauncher.launch(request);
                } else if (effect instanceof OrderDetailsEffectCommon) {
                    fragment.orderDetailsCommon.run(new OrderDetailsScreenInitLambda(fragment, 0));
                } else if (effect instanceof NavigatedToWorkTimeSheetVerification) {
                    Pair[] pairs = new Pair[1];
                    NavigatedToWorkTimeSheetVerification navigation = (NavigatedToWorkTimeSheetVerification) effect;
                    // The full screen gets its controller through findNavController, the embedded
                    // fragment through getNavController.
                    NavController navController = fragment.findNavController();
                    pairs[0] = new Pair("bidId", navigation.bidId);
                    NavControllerExt.navigateSafe(navController,
                            R.id.action_orderDetailsFragment_to_workTimeSheetVerificationFragment,
                            BundleKt.bundleOf(pairs));
                } else if (effect instanceof OrderDetailsEffectLocationNotFound) {
                    FragmentActivity activity = fragment.requireActivity();
                    String message = fragment.getString(R.string.core_location_provider_not_found);
                    snackbarHelper.show(activity, message, false, null);
                }
                return;
            }
        }
    }

    /**
     * Passes an exception to its screen: id 18 goes to the card list's own handler, ids 24 and 25
     * to ExceptionOwner's static showError with the receiver as owner.
     */
    public final void handleException(Exception exception) {
        switch (this.referenceId) {
            case 18:
                ((CardListHandler) this.receiver).handleGetCardListError(exception);
                return;
            case 24:
                ExceptionOwner.showError((ExceptionOwner) this.receiver, exception);
                return;
            // Id 25 reaches this default, as would any other id passed in, which then must have an
            // ExceptionOwner receiver.
            default:
                ExceptionOwner.showError((ExceptionOwner) this.receiver, exception);
                return;
        }
    }

    /**
     * Ids 0–2 open the URL in the ticket screen. Ids 19, 20 and the default (22) store the value.
     */
    public final void handleString(String value) {
        // Each string id has its own target; only 0 to 2 cast the receiver to the ticket screen.
        switch (this.referenceId) {
            case 0:
                TicketDetailsFragment.openUrl((TicketDetailsFragment) this.receiver, value);
                return;
            case 1:
                TicketDetailsFragment.openUrl((TicketDetailsFragment) this.receiver, value);
                return;
            case 2:
                TicketDetailsFragment.openUrl((TicketDetailsFragment) this.receiver, value);
                return;
            case 19:
                ((CvcViewModel) this.receiver).stateStore.put(value, "CVC_KEY");
                return;
            case 20:
                ((CvcViewModel) this.receiver).stateStore.put(value, "EMAIL_KEY");
                return;
            // Id 22 reaches this default; the payment view model keeps its CVC under a key
            // distinct from the CVC view model's.
            default:
                ((PaymentViewModel) this.receiver).stateStore.put(value, "data_cvc");
                return;
        }
    }

    /**
     * Records a received identification photo as a PhotoItem built from its uri, then asks the
     * owner to recompute its state so the screen shows it.
     */
    public final void handlePhoto(IdentificationPhoto photo) {
        switch (this.referenceId) {
            case 11: {
                IdentificationIdCardViewModel viewModel = (IdentificationIdCardViewModel) this.receiver;
                // The id card screen keeps several photos in a map keyed by the photo's type, so a
                // new photo of a type already present replaces the old one.
                Map photos = viewModel.photos;
                PhotoItem item = new PhotoItem(photo.uri);
                photos.put(photo.type, item);
                viewModel.updateState();
                return;
            }
            case 12: {
                IdentificationPassportViewModel viewModel = (IdentificationPassportViewModel) this.receiver;
                // The passport screen and the presenter (default, id 14) keep a single photo,
                // which each new one overwrites.
                viewModel.photo = new PhotoItem(photo.uri);
                viewModel.updateState();
                return;
            }
            default: {
                IdentificationPresenter presenter = (IdentificationPresenter) this.receiver;
                presenter.photo = new PhotoItem(photo.uri);
                presenter.updateState();
                return;
            }
        }
    }

    /**
     * Turns a 3-D Secure challenge result into payment state: id 21 updates the CVC view model's
     * session, the default (id 23) the payment view model's process.
     */
    public final void handleChallengeResult(AppBaseChallengeResult result) {
        switch (this.referenceId) {
            case 21: {
                CvcViewModel viewModel = (CvcViewModel) this.receiver;
                // Cancelled and Loading are singletons, so they are matched by equality; the
                // remaining results are told apart by their class.
                boolean cancelled = Objects.equals(result, AppBaseChallengeResult.Cancelled.INSTANCE);
                PaymentSessionManager process = viewModel.paymentProcess;
                if (cancelled) {
                    process.state.setValue(PaymentCancelledState.INSTANCE);
                } else if (Objects.equals(result, AppBaseChallengeResult.Loading.INSTANCE)) {
                    // Loading shows a progress status with the processing title and description
                    // rather than changing the session state.
                    PaymentStatusViewData status = new PaymentStatusViewData(StatusViewData$Type.PROGRESS,
                            Integer.valueOf(R.string.acq_commonsheet_processing_title),
                            Integer.valueOf(R.string.acq_commonsheet_processing_description), null, 24);
                    viewModel.statusViewData.setValue(status);
                } else {
                    long paymentId;
                    Throwable error;
                    if (result instanceof AppBaseChallengeResult.ProtocolError) {
                        AppBaseChallengeResult.ProtocolError protocolError = (AppBaseChallengeResult.ProtocolError) result;
                        paymentId = protocolError.getPaymentId();
                        error = protocolError.getError();
                    } else if (result instanceof AppBaseChallengeResult.RuntimeError) {
                        AppBaseChallengeResult.RuntimeError runtimeError = (AppBaseChallengeResult.RuntimeError) result;
                        paymentId = runtimeError.getPaymentId();
                        error = runtimeError.getError();
                    } else {
                        // A success completes the session with the payment id, card id and rebill
                        // id from the result and the order amount from the view model's payment
                        // options.
                        if (result instanceof AppBaseChallengeResult.Success) {
                            PaymentResult paymentResult = ((AppBaseChallengeResult.Success) result).getPaymentResult();
                            PaymentOptions paymentOptions = viewModel.paymentOptions;
                            PaymentSuccessState success = new PaymentSuccessState(paymentResult.getPaymentId(),
                                    paymentResult.getCardId(), paymentResult.getRebillId(),
                                    paymentOptions.getOrder().getAmount());
                            process.state.setValue(success);
                            // Returns early so the success case does not reach the shared error
                            // call below.
                            return;
                        }
                        if (result instanceof AppBaseChallengeResult.TimeOut) {
                            AppBaseChallengeResult.TimeOut timeOut = (AppBaseChallengeResult.TimeOut) result;
                            paymentId = timeOut.getPaymentId();
                            error = timeOut.getError();
                        } else {
                            // Any result outside the handled types leaves the session and the
                            // status unchanged.
                            if (!(result instanceof AppBaseChallengeResult.Error)) {
                                return;
                            }
                            AppBaseChallengeResult.Error challengeError = (AppBaseChallengeResult.Error) result;
                            paymentId = challengeError.getPaymentId();
                            error = challengeError.getError();
                        }
                    }
                    // Reached only for the protocol, runtime, time-out and plain error results.
                    viewModel.handleChallengeError(paymentId, error);
                }
                return;
            }
            // The payment view model reports errors through the process manager's onError instead
            // of a view model method, and marks cancellation with ChallengeCancelledState rather
            // than PaymentCancelledState.
            default: {
                PaymentViewModel viewModel = (PaymentViewModel) this.receiver;
                PaymentOptions paymentOptions = viewModel.arguments.paymentOptions;
                PaymentProcessManager process = viewModel.paymentProcess;
                boolean cancelled = Objects.equals(result, AppBaseChallengeResult.Cancelled.INSTANCE);
                if (cancelled) {
                    process.state.setValue(ChallengeCancelledState.INSTANCE);
                } else if (result instanceof AppBaseChallengeResult.TimeOut) {
                    AppBaseChallengeResult.TimeOut timeOut = (AppBaseChallengeResult.TimeOut) result;
                    process.onError(timeOut.getPaymentId(), timeOut.getError());
                } else if (result instanceof AppBaseChallengeResult.AppBaseChallengeResultError) {
                    AppBaseChallengeResult.AppBaseChallengeResultError resultError = (AppBaseChallengeResult.AppBaseChallengeResultError) result;
                    Throwable error = resultError.getError();
                    process.onError(resultError.getPaymentId(), error);
                } else if (result instanceof AppBaseChallengeResult.Success) {
                    // On success the process gets the result together with the payment options
                    // taken from the view model's arguments.
                    process.onSuccess(((AppBaseChallengeResult.Success) result).getPaymentResult(), paymentOptions);
                } else if (Objects.equals(result, AppBaseChallengeResult.Loading.INSTANCE)) {
                    // Loading sets a loading state on the process; results matching no branch
                    // change nothing.
                    process.state.setValue(PaymentLoadingState.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * Casts the argument by id and returns Unit, except for 16 and 17, which return the service
     * found by name; a null or wrongly typed argument fails at the cast or in the handler.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.referenceId) {
            case 0:
                handleString((String) argument);
                return unit;
            case 1:
                handleString((String) argument);
                return unit;
            case 2:
                handleString((String) argument);
                return unit;
            // Ids 5 to 7 do the same thing for three home item types: each item's link goes to the
            // banner view model's deeplink router.
            case 5: {
                TaxiPelsaTixItem item = (TaxiPelsaTixItem) argument;
                BannerViewModel viewModel = (BannerViewModel) this.receiver;
                DeeplinkRouter.open(viewModel.router, item.link);
                return unit;
            }
            case 6: {
                HomeMenuBarItem item = (HomeMenuBarItem) argument;
                BannerViewModel viewModel = (BannerViewModel) this.receiver;
                DeeplinkRouter.open(viewModel.router, item.link);
                return unit;
            }
            case 7: {
                BannerItem item = (BannerItem) argument;
                BannerViewModel viewModel = (BannerViewModel) this.receiver;
                DeeplinkRouter.open(viewModel.router, item.link);
                return unit;
            }
            // The button may be null; its url is opened only when both button and url are present.
            case 8: {
                PelsaTixButton button = (PelsaTixButton) argument;
                BaseApplicationsViewModel viewModel = (BaseApplicationsViewModel) this.receiver;
                if (button != null) {
                    String url = button.url;
                    if (url != null) {
                        UrlOpener.open(viewModel.urlHandler, url);
                    }
                }
                // The deeplink is routed whether or not a url was opened, so a button with both
                // opens both; with no button the router gets null.
                String deeplink = button != null ? button.deeplink : null;
                DeeplinkRouter.open(viewModel.router, deeplink);
                return unit;
            }
            case 9:
                handleOrderDetailsEffect((OrderDetailsEffect) argument);
                return unit;
            case 10:
                handleOrderDetailsEffect((OrderDetailsEffect) argument);
                return unit;
            case 11:
                handlePhoto((IdentificationPhoto) argument);
                return unit;
            case 12:
                handlePhoto((IdentificationPhoto) argument);
                return unit;
            case 14:
                handlePhoto((IdentificationPhoto) argument);
                return unit;
            case 15: {
                IdentificationStatusUiState state = (IdentificationStatusUiState) argument;
                // Fills the identification status fragment from the new UI state; nothing is
                // returned to the caller.
                IdentificationStatusFragment.access$fillIdentificationState((IdentificationStatusFragment) this.receiver, state);
                return unit;
            }
            // findService takes the name first and the receiver second, unlike the descriptor's
            // instance-method form.
            case 16:
                return TestPushConfig.findService((String) argument, (TestPushConfig) this.receiver);
            case 17:
                return TestPushConfig.findService((String) argument, (TestPushConfig) this.receiver);
            case 18:
                handleException((Exception) argument);
                return unit;
            case 19:
                handleString((String) argument);
                return unit;
            case 20:
                handleString((String) argument);
                return unit;
            case 21:
                handleChallengeResult((AppBaseChallengeResult) argument);
                return unit;
            case 22:
                handleString((String) argument);
                return unit;
            case 23:
                handleChallengeResult((AppBaseChallengeResult) argument);
                return unit;
            case 24:
                handleException((Exception) argument);
                return unit;
            case 25:
                handleException((Exception) argument);
                return unit;
            // The argument goes to onNext uncast, as the descriptor takes any Object.
            case 26:
                ((ResultObserver) this.receiver).onNext(argument);
                return unit;
            // Id 27 lands here, as does any unlisted id, so the receiver must be a ResultObserver
            // and the argument a Throwable.
            default:
                ((ResultObserver) this.receiver).onError((Throwable) argument);
                return unit;
        }
    }
}

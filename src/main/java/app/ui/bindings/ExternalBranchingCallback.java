package app.ui.bindings;

import ru.selvotec.core_paging.PagingLoadingState;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import app.coroutines2.LaunchScope;
import app.paging.PagingController;
import app.signing2.DocumentGroupViewModel;
import app.signing2.DocumentsState;
import documents.DocumentItem;
import documentsui.DocumentsUiMapperParams;
import listeners.ListenerScope;
import push.availability.CheckPushAvailabilityCoroutine;
import push.availability.PushAvailabilityChecker;
import ui.items.PagingLoadingItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.camera.core.impl.x0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import ru.selvotec.R;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import app.adapter.delegates3.ExternalBindingItemFunction;
import app.chat.adapter.ChatClickAction;
import app.collections.ListUtils;
import app.context3.ItemMatcher;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.lambda.BaseLambda;
import app.mvi.IntentHelpers;
import app.result.UnitResult;
import app.ui.delegates2.AdapterBindingScope;
import app.util2.CommonHelpersKt;
import app.vacation2.DateFromFetchCoroutine;
import app.vacation2.DateToFetchCoroutine;
import app.vacation2.NavigatedToDatePicker;
import app.vacation2.VacationReschedulingSideEffect;
import app.vacation2.VacationReschedulingViewModel;
import app.views.ViewExtensions;
import camera.CameraControllerHolder;
import camera.bound.BoundCamera;
import identification.databinding.PhotoBinding;
import layout.NoSpacing;
import layout.Orientation;
import taxi.databinding.ItemTaxiSystemBannerBinding;
import ui.items.TextHintItem;

/**
 * The selectors of BranchingCallback whose screens are not in the build yet (5, the document
 * groups' list; 28, the push availability check; 7, the taxi banner row,
 * whose item role BindingItemFunction 12 stands out of the build; 21, the company terms; 24, the
 * identification photo; 26, vacation rescheduling), moved here unchanged; out of the build until
 * those screens come in, then back into BranchingCallback.
 */
public final class ExternalBranchingCallback extends BaseLambda implements UnaryFunction {
    public final int selector;
    public final Object target;
    public final Object payload;

    @Override
    public final Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.selector;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 7: {
                AdapterBindingScope scope = (AdapterBindingScope) object;
                ItemTaxiSystemBannerBinding binding = (ItemTaxiSystemBannerBinding) scope.binding;
                ImageView closeImage = binding.closeImage;
                // Tapping the close image runs the target function directly. Tapping the root goes
                // through the payload click handler together with the binding scope.
                ViewExtensions.setOnClick(closeImage, (NullaryFunction) obj);
                ConstraintLayout root = binding.root;
                UnaryFunction onClick = (UnaryFunction) obj2;
                ViewExtensions.setOnClick(root, new ChatClickAction(19, scope, onClick));
                scope.bind(new ExternalBindingItemFunction(scope, scope, 12));
                return unit;
            }
            case 21: {
                int position = ((Number) object).intValue();
                List items2 = ((CallaVoFragment) obj).adapter.differ.items;
                Object spacing;
                // getOrNull makes an out-of-range position fall back to no spacing instead of
                // failing. Only TextHintItem rows get the extra-large margin.
                if ((ItemMatcher) ListUtils.getOrNull(items2, position) instanceof TextHintItem) {
                    DisposableRecyclerView recyclerView = (DisposableRecyclerView) obj2;
                    spacing = new Orientation(0, ViewExtensions.dimenPixelSize(recyclerView, R.dimen.margin_xl));
                } else {
                    spacing = NoSpacing.INSTANCE;
                }
                return spacing;
            }
            case 24: {
                // The Boolean is unboxed here, so a null value would throw. While the torch is on,
                // the button shows the torch-off drawable, and the torch-on drawable while it is
                // off.
                boolean isTorchEnabled = (Boolean) object;
                ImageView torchButton = (ImageButton) ((PhotoBinding) obj).torchControl.button;
                IdentificationPhotoFragment identificationPhotoFragment = (IdentificationPhotoFragment) obj2;
                torchButton.setImageResource(isTorchEnabled ? R.drawable.ic_photo_torch_off : R.drawable.ic_photo_torch_on);
                BoundCamera camera = ((CameraControllerHolder) identificationPhotoFragment.cameraController.getValue()).camera;
                // When no camera is bound yet, or it has no control, only the icon changes and the
                // torch request is skipped.
                if (camera != null) {
                    x0_2 cameraControl = camera.cameraInternal.cameraControl;
                    if (cameraControl != null) {
                        cameraControl.m(isTorchEnabled);
                    }
                }
                return unit;
            }
            case 26: {
                Long timestampMillis = (Long) object;
                VacationReschedulingViewModel viewModel = ((VacationReschedulingFragment) obj).getViewModel();
                String requestId = ((NavigatedToDatePicker) ((VacationReschedulingSideEffect) obj2)).requestId;
                long millis = timestampMillis;
                LocalDate selectedDate = CommonHelpersKt.epochMillisToDate(millis);
                // The request id decides whether the picked date becomes the start or the end
                // date. Any other id is ignored. The milliseconds are first reduced to a
                // LocalDate.
                if (Objects.equals(requestId, "datePickerDateFromRequestId")) {
                    IntentHelpers.intent(viewModel, true, new DateFromFetchCoroutine(selectedDate, null));
                } else if (Objects.equals(requestId, "datePickerDateToRequestId")) {
                    IntentHelpers.intent(viewModel, true, new DateToFetchCoroutine(selectedDate, null));
                }
                return unit;
            }
            case 5: {
                DocumentsState snapshot = (DocumentsState) ((SimpleContext) object).state;
                DocumentGroupViewModel viewModel = (DocumentGroupViewModel) obj;
                DocumentsUiMapperParams params = (DocumentsUiMapperParams) obj2;
                FormParts parts = new FormParts();
                Iterable documents = (Iterable) params.documents;
                ArrayList documentItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(documents));
                for (Object item : documents) {
                    SignDocument document = (SignDocument) item;
                    documentItems.add(new DocumentItem(document.id, document.title));
                }
                parts.addAll(documentItems);
                // The paging indicator is appended after all document items, so it always stays
                // last in the list.
                if (params.isLoadingWithPagingIndicator) {
                    parts.add(PagingLoadingItem.INSTANCE);
                }
                FormParts items = KotlinHelpers.build(parts);
                PagingController pagingController = viewModel.pagingState;
                // The list counts as empty only when a paging controller exists and reports EMPTY.
                // A null controller is treated as not empty.
                boolean isEmpty = (pagingController != null ? pagingController.loadingState : null) == PagingLoadingState.EMPTY;
                return DocumentsState.copy(snapshot, items, null, isEmpty, 6);
            }
            case 28: {
                ListenerScope listenerScope = (ListenerScope) object;
                LaunchScope coroutineScope = (LaunchScope) obj;
                PushAvailabilityChecker checker = (PushAvailabilityChecker) obj2;
                KotlinHelpers.launch(coroutineScope, null, null, new CheckPushAvailabilityCoroutine(listenerScope, null, checker), 3);
                return unit;
            }
            default:
                return unit;
        }
    }

    public ExternalBranchingCallback(Object obj, int i, Object obj2) {
        super(1);
        this.selector = i;
        this.target = obj;
        this.payload = obj2;
    }
}

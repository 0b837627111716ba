/*
 * Routes the passport screen's one-argument callbacks to the fragment or its view model; label
 * chooses which callback an instance is. invoke casts its argument to the type that label expects.
 * Labels 0 and 1 update the view themselves. The other labels pass the argument to
 * handleStringAction or handleStepAction, which repeat what the view model's onPlus,
 * launchPhotoPicker, onPhotoClick and onDelete do. Each instance must be built with the label that
 * matches the type its caller passes, or the cast in invoke fails.
 */
package identification.passport;

import app.support.AppUtilsKt;

import app.payment3.CoroutineFlowUtils;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import kotlin.Unit;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import kotlin.reflect.KProperty;

import databinding.IdentificationPassportBinding;

import fieldstate.FieldValid;

import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import app.identification2.IdentificationPhotoItem;

public final class PassportActionHandler extends Lambda implements UnaryFunction {
    // selects which fragment callback this instance implements
    public final int label;
    public final IdentificationPassportFragment fragment;

    public PassportActionHandler(IdentificationPassportFragment fragment, int label) {
        super(1);
        this.label = label;
        this.fragment = fragment;
    }

    public final void handleStringAction(String action) {
        int currentLabel = label;
        IdentificationPassportFragment fragment = this.fragment;
        // Label 2 opens the photo screen, as launchPhotoPicker does. Label 3 and any other label
        // fall to default, which opens the picker's options, as onPlus does.
        switch (currentLabel) {
            case 2:
                {
                    AppUtilsKt.checkNotNullParameter(action, "it");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    // getClass only dereferences the view model, so a null one throws before any
                    // coroutine is launched.
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new PassportPhotoCoroutine(viewModel));
                    return;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(action, "it");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new PhotoResetCoroutine(viewModel));
                    return;
                }
        }
    }

    public final void handleStepAction(IdentificationPhotoItem item) {
        int currentLabel = label;
        IdentificationPassportFragment fragment = this.fragment;
        // Label 4 opens the tapped photo's view, as onPhotoClick does. Label 5 and any other label
        // fall to default, which removes the photo, as onDelete does.
        switch (currentLabel) {
            case 4:
                {
                    AppUtilsKt.checkNotNullParameter(item, "it");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new PhotoSubmitCoroutine(viewModel, item));
                    return;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(item, "it");
                    IdentificationPassportViewModel viewModel = fragment.getViewModel();
                    // Setting FieldValid undoes setPhoto, which stores FieldError with the photo's
                    // uri. launchIdentification then runs OpenPhotoCoroutine with the reset state.
                    viewModel.currentState = FieldValid.INSTANCE;
                    viewModel.launchIdentification();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int currentLabel = label;
        IdentificationPassportFragment fragment = this.fragment;
        switch (currentLabel) {
            case 0:
                {
                    List list = (List) value;
                    AppUtilsKt.checkNotNullParameter(list, "it");
                    // Label 0 gives the new item list to the fragment's adapter.
                    fragment.adapter.submitList(list);
                    return unit;
                }
            case 1:
                {
                    IdentificationProgress progress = (IdentificationProgress) value;
                    AppUtilsKt.checkNotNullParameter(progress, "it");
                    // Label 1 gets the view binding through the fragment's first delegated
                    // property and passes the new progress to its progressView.
                    KProperty[] properties = IdentificationPassportFragment.delegatedProperties;
                    fragment.getClass();
                    KProperty property = properties[0];
                    ((IdentificationPassportBinding) fragment.binding.getValue(fragment, property)).progressView.setProgress(progress);
                    return unit;
                }
            case 2:
                handleStringAction((String) value);
                return unit;
            case 3:
                handleStringAction((String) value);
                return unit;
            case 4:
                handleStepAction((IdentificationPhotoItem) value);
                return unit;
            default:
                handleStepAction((IdentificationPhotoItem) value);
                return unit;
        }
    }
}

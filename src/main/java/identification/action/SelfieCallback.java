/*
 * One-argument callback for the selfie fragment, where switchId picks both the type of argument it
 * expects and the action it takes. Ids 0 to 2 push presenter state into views: the item list into
 * the adapter, progress into the progress view and the loading flag into the loading view. Ids 3
 * and 4 take a String and start work on the presenter. Ids 5 and above take an
 * IdentificationPhotoItem and either send it or mark the field valid. Every path returns Unit.
 */
package identification.action;

import app.support.AppUtilsKt;

import app.payment3.CoroutineFlowUtils;

import app.function.UnaryFunction;

import app.identification2.IdentificationPhotoItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import fieldstate.FieldValid;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

import kotlin.Unit;

// One class for several fragment callbacks; switchId selects which one runs.
public final class SelfieCallback extends Lambda implements UnaryFunction
{

    public final int switchId;
    public final IdentificationSelfieFragment fragment;

    public SelfieCallback(IdentificationSelfieFragment  selfie,int switchId) {
        super(1);
        this.switchId = switchId;
        this.fragment = selfie;
    }

    public final void handleText(String selfie) {
        IdentificationSelfieFragment fragment = this.fragment;
        // Only ids 3 and 4 reach here. Id 3 starts the selfie-photo coroutine, and any other id
        // starts ShowIntroEffect.
        switch (this.switchId) {
            case 3:
                AppUtilsKt.checkNotNullParameter(selfie, "it");
                IdentificationPresenter presenter = fragment.getViewModel();
                presenter.getClass();
                // The String is only null-checked; SelfiePhotoCoroutine receives just the
                // presenter.
                CoroutineFlowUtils.collectFromSource(presenter, true, new SelfiePhotoCoroutine(presenter));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(selfie, "it");
                IdentificationPresenter presenter2 = fragment.getViewModel();
                presenter2.getClass();
                CoroutineFlowUtils.collectFromSource(presenter2, true, new ShowIntroEffect());
                return;
        }
    }

    /**
     * Reached for ids 5 and above. Id 5 sends the item through SendIdentificationPhoto; any other
     * id ignores the item's contents, sets the presenter's field state to FieldValid and
     * refreshes.
     */
    public final void handleEvent(IdentificationPhotoItem signatureId) {
        IdentificationSelfieFragment fragment = this.fragment;
        switch (this.switchId) {
            case 5:
                AppUtilsKt.checkNotNullParameter(signatureId, "it");
                IdentificationPresenter presenter = fragment.getViewModel();
                presenter.getClass();
                CoroutineFlowUtils.collectFromSource(presenter, true, new SendIdentificationPhoto(signatureId));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(signatureId, "it");
                IdentificationPresenter presenter2 = fragment.getViewModel();
                // FieldValid replaces whatever field state the presenter held, such as the
                // FieldError that PhotoResultListener stores, before refreshState runs.
                presenter2.fieldState = FieldValid.INSTANCE;
                presenter2.refreshState();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit= Unit.INSTANCE;
        IdentificationSelfieFragment fragment = this.fragment;
        // Each id casts its argument differently. For example, switchId 2 expects a Boolean, so
        // handing it a List fails with ClassCastException, and each id must be paired with a
        // source of the matching type.
        switch (this.switchId) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                fragment.adapter.submitList(list);
                return unit;
            case 1:
                IdentificationProgress progress = (IdentificationProgress) obj;
                AppUtilsKt.checkNotNullParameter(progress, "it");
                KProperty[] propertyRefArr = IdentificationSelfieFragment.bindingDelegates;
                fragment.getBinding().progressView.setProgress(progress);
                return unit;
            case 2:
                // booleanValue unboxes the argument, so a null value throws NullPointerException
                // before the view is touched.
                boolean loading = ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr2 = IdentificationSelfieFragment.bindingDelegates;
                fragment.getBinding().loadingView.setLoading(loading);
                return unit;
            case 3:
                handleText((String) obj);
                return unit;
            case 4:
                handleText((String) obj);
                return unit;
            case 5:
                handleEvent((IdentificationPhotoItem) obj);
                return unit;
            default:
                handleEvent((IdentificationPhotoItem) obj);
                return unit;
        }
    }
}

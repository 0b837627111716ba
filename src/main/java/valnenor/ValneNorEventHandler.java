/*
 * Handles the dialog fragment's events, one handler per variant: a picked SignKeyInfo, a new item
 * list, a navigation signal and a progress visibility flag. Each handler works on the fragment
 * given at construction and returns Unit.
 */
package valnenor;

import app.company.model.BaseViewModel;
import app.documents.binding.ValneNorBinding;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;
import app.util.KotlinUtils;

import android.view.View;

import java.util.List;

import ru.selvotec.R;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_impl.documents.presentation.copy.ValneNorDialogFragment;
import androidx.lifecycle.ViewModelKt;

public final class ValneNorEventHandler extends Lambda implements UnaryFunction {
    // Selects which of the screen's handlers this instance runs.
    public final int variant;
    public final ValneNorDialogFragment fragment;

    public ValneNorEventHandler(ValneNorDialogFragment fragment, int i0) {
        super(1);
        this.variant = i0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ValneNorDialogFragment fragment = this.fragment;
        int i0 = this.variant;

        switch (i0) {
            case 0:
                SignKeyInfo signKeyInfo = (SignKeyInfo) p0;
                AppUtilsKt.checkNotNullParameter(signKeyInfo, "it");
                // getBinding here returns the screen's ValneNorViewModel. inProgress is set to
                // true before the coroutine is launched, so the busy state is already set when the
                // LocationDataEvent work begins.
                ValneNorViewModel binding = fragment.getBinding();
                BaseViewModel.setValue(binding.inProgress, Boolean.TRUE);
                KotlinUtils.launch(ViewModelKt.getViewModelScope(binding), null, null, new LocationDataEvent(binding, signKeyInfo, null), 3);
                return Unit.INSTANCE;

            case 1:
                List items = (List) p0;
                AppUtilsKt.checkNotNullParameter(items, "it");
                // Each emitted list is handed to the adapter whole.
                fragment.adapter.setItems(items);
                return Unit.INSTANCE;

            case 2:
                AppUtilsKt.checkNotNullParameter((Unit) p0, "it");
                // navigateSafely gets the fragment's nav controller and the action to the user
                // identification flow; the Unit argument carries no data.
                CoroutineFlowUtils.navigateSafely(fragment.getNavController(), R.id.action_valneNorDialogFragment_to_user_identification_flow);
                return Unit.INSTANCE;

            default:
                boolean isVisible = ((Boolean) p0).booleanValue();
                KProperty[] prf = ValneNorDialogFragment.$$delegatedProperties;
                // The binding comes from the fragment's viewBinding delegate, keyed by its first
                // delegated property.
                ValneNorBinding valneNorBinding = (ValneNorBinding) fragment.viewBinding.getValue(fragment, ValneNorDialogFragment.$$delegatedProperties[0]);
                View view = valneNorBinding.progress.vgProgress;
                AppUtilsKt.requireNotNullNamed(view, "vgProgress");
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden progress panel takes no
                // layout space.
                view.setVisibility(isVisible ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}

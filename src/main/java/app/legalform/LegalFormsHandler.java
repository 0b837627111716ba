/*
 * Callback that applies one kind of update to the legal forms screen, chosen by mode. Mode 0
 * pushes a new item list into the fragment's adapter. Mode 1 shows or hides the progress frame.
 * Any other mode forwards a selected bottom-menu item to the view model. Every branch returns
 * Unit.
 */
package app.legalform;

import adapters.ItemsAdapter;
import android.widget.FrameLayout;
import app.binding.lists.FrameListBinding;
import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import kotlin.Unit;
import java.util.List;
import kotlin.reflect.KProperty;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import kotlin.jvm.internal.Lambda;
import viewutils.ViewExtensions;

public final class LegalFormsHandler extends Lambda implements UnaryFunction {

    public final int mode;
    public final LegalFormsFragment fragment;

    public LegalFormsHandler(LegalFormsFragment legalFormsFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = legalFormsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        LegalFormsFragment legalFormsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                KProperty[] propertyRefArr = LegalFormsFragment.delegates;
                ((ItemsAdapter) legalFormsFragment.adapter.getValue()).setItems(list);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr2 = LegalFormsFragment.delegates;
                legalFormsFragment.getClass();
                // The first delegated property is the key the binding delegate resolves, so the
                // binding is looked up on each call rather than stored here.
                KProperty propertyRef = LegalFormsFragment.delegates[0];
                FrameListBinding frameListBinding = (FrameListBinding) legalFormsFragment.bindingDelegate.getValue(legalFormsFragment, propertyRef);
                FrameLayout frameLayout = frameListBinding.container;
                // The frame must be non-null before its visibility is changed.
                AppUtilsKt.requireNotNullNamed(frameLayout, "flLegalFormsProgress");
                // Shows the progress frame when the value is true and hides it when false.
                ViewExtensions.setVisible(frameLayout, booleanValue);
                return unit;
            default:
                BottomMenuSelectableItem bottomMenuSelectableItem = (BottomMenuSelectableItem) obj;
                AppUtilsKt.checkNotNullParameter(bottomMenuSelectableItem, "it");
                LegalFormViewModel legalFormViewModel = (LegalFormViewModel) legalFormsFragment.viewModel.getValue();
                legalFormViewModel.getClass();
                // Starts CheckPermissionContinuation with the chosen item through the view model's
                // flow helper, passing the flag true and a null continuation.
                CoroutineFlowUtils.collectFromSource(legalFormViewModel, true, new CheckPermissionContinuation(bottomMenuSelectableItem, legalFormViewModel, null));
                return unit;
        }
    }
}

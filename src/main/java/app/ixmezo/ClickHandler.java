/*
 * Click listener whose variant picks the behavior. Variant 0 navigates up through the fragment's
 * nav controller, and any other value launches OtpAction(2, null) on the fragment's view model.
 * Each button gets its own instance with its own variant.
 */
package app.ixmezo;

import android.view.View;

import actions.ViewModelActions;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;

public final class ClickHandler implements View.OnClickListener {
    // 0 navigates up, any other value launches the view model action
    public final int variant;
    public final IxmeZoFragment fragment;

    public ClickHandler(IxmeZoFragment ixmeZoFragment, int i) {
        this.variant = i;
        this.fragment = ixmeZoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        IxmeZoFragment ixmeZoFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] propertyRefArr = IxmeZoFragment.bindingProperties;
                AppUtilsKt.checkNotNullParameter(ixmeZoFragment, "this$0");
                ixmeZoFragment.findNavController().navigateUp();
                return;
            default:
                KProperty[] propertyRefArr2 = IxmeZoFragment.bindingProperties;
                AppUtilsKt.checkNotNullParameter(ixmeZoFragment, "this$0");
                // The view model is fetched from the fragment on every click rather than held by
                // the listener, so the listener keeps only the fragment.
                BaseIxmeZoViewModel viewModelImpl = ixmeZoFragment.getViewModelImpl();
                viewModelImpl.getClass();
                ViewModelActions.launchAction(viewModelImpl, true, new OtpAction(2, null));
                return;
        }
    }
}

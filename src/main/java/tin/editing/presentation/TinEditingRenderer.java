/*
 * One lambda class bound to a TinEditingFragment, whose kind picks what a rendered value updates.
 * Kind 0 takes a LoadingState and shows the progress overlay only while loading; any other kind
 * takes the tin string and passes it with the input field to c_2.U. Both read views through the
 * fragment's binding and return Unit.
 */
package tin.editing.presentation;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;

import views.ViewExtensions;

public final class TinEditingRenderer extends Lambda implements UnaryFunction {
    public final int kind;
    public final TinEditingFragment fragment;

    public TinEditingRenderer(TinEditingFragment tinEditingFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = tinEditingFragment;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // Starts true and is cleared for any state other than LOADING, so LOADED and NONE both
        // hide the overlay.
        boolean visible = true;
        TinEditingFragment tinEditingFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
                KProperty[] delegatedProperties = TinEditingFragment.delegatedProperties;
                // The root of the nested progress binding, shown or hidden as a whole.
                FrameLayout root = tinEditingFragment.getBinding().layoutTinEditingProgress.rootView;
                AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                if (loadingState != LoadingState.LOADING) {
                    visible = false;
                }
                ViewExtensions.setVisible(root, visible);
                return unit;
            }
            default: {
                // A value that is not a String throws ClassCastException, and a null one fails the
                // check below.
                String tin = (String) obj;
                AppUtilsKt.checkNotNullParameter(tin, "tin");
                KProperty[] delegatedProperties = TinEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = tinEditingFragment.getBinding().etTinEditingInput;
                AppUtilsKt.requireNotNullNamed(textInputEditText, "etTinEditingInput");
                com.bumptech.glide.c_2.U(textInputEditText, tin);
                return unit;
            }
        }
    }
}

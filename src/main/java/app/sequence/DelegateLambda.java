/*
 * Runs one of several view-holder setup routines, picked by the id given at construction, and each
 * routine takes an adapter binding scope as its single argument. Each handled case reads the
 * scope's tag as a particular view binding. It then attaches the stored function as the click
 * action on one or more views and registers a callback with the scope through addBinding. Every
 * path returns Unit, so callers get nothing back beyond these side effects.
 */
package app.sequence;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.adapter.delegates3.BindingItemFunction;
import ui.binding3.SwitchBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.delegates.ItemBinder;

import app.ui.bindings.BranchingCallback;

import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.TaggedViewHolder;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import requisitebinding.RequisiteBankViewHolder;
import requisitebinding.RequisiteSwitchViewHolder;

import kotlin.Unit;

/**
 * Holds one int selector and one no-argument function, and every handled case uses that same
 * function object as its click action.
 */
public final class DelegateLambda extends Lambda implements UnaryFunction {
    // Selects which behaviour invoke runs
    public final int id;
    public final NullaryFunction function;

    public DelegateLambda(int id, NullaryFunction function) {
        // Arity 1 matches invoke, which takes the one scope argument.
        super(1);
        this.id = id;
        this.function = function;
    }

    @Override
    public Object invoke(Object p0) {
        final int row = id;
        final NullaryFunction function = this.function;
        // Shared return value for every branch, including ids that fall through to default.
        Unit unit = Unit.INSTANCE;
        switch (row) {
            case 17:
                // Cases 17, 18, 11 and 12 all cast the argument to AdapterBindingScope and reject
                // null before reading its tag, so a wrong argument type fails with
                // ClassCastException at the cast.
                AdapterBindingScope adapterDelegateViewBinding14 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding14, "$this$adapterDelegateViewBinding");
                // The tag must hold a RequisiteBankViewHolder here, and its root layout becomes
                // the click target.
                RequisiteBankViewHolder bannerBinding = (RequisiteBankViewHolder) adapterDelegateViewBinding14.tag;
                ConstraintLayout constraintLayout3 = bannerBinding.rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout3, "getRoot(...)");
                extensions.SetOnClickKt.setOnClick(constraintLayout3, function);
                // The callback is registered after the click is set and receives the holder, the
                // constant 13 and the scope.
                adapterDelegateViewBinding14.addBinding(new BranchingCallback(bannerBinding, 13, adapterDelegateViewBinding14));
                return unit;
            case 18:
                AdapterBindingScope adapterDelegateViewBinding15 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding15, "$this$adapterDelegateViewBinding");
                // Here the click target is the holder's overlay view rather than its root.
                View view3 = ((RequisiteSwitchViewHolder) adapterDelegateViewBinding15.tag).viewRequisiteCreationDefaultOverlay;
                AppUtilsKt.requireNotNullNamed(view3, "viewRequisiteCreationDefaultOverlay");
                extensions.SetOnClickKt.setOnClick(view3, function);
                adapterDelegateViewBinding15.addBinding(new ItemBinder(adapterDelegateViewBinding15, 1));
                return unit;
            case 11:
                AdapterBindingScope adapterDelegateViewBinding9 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding9, "$this$adapterDelegateViewBinding");
                SwitchBinding switchBinding = (SwitchBinding) adapterDelegateViewBinding9.tag;
                LinearLayout linearLayout = switchBinding.root;
                AppUtilsKt.requireNotNullNamed(linearLayout, "getRoot(...)");
                extensions.SetOnClickKt.setOnClick(linearLayout, function);
                // The switch gets the same function as the root, so tapping either the row or the
                // switch runs the same action.
                SwitchMaterial switchMaterial = switchBinding.switchView;
                AppUtilsKt.requireNotNullNamed(switchMaterial, "swDraveTorMedicalBook");
                extensions.SetOnClickKt.setOnClick(switchMaterial, function);
                adapterDelegateViewBinding9.addBinding(new BindingItemFunction(adapterDelegateViewBinding9, adapterDelegateViewBinding9, 20));
                return unit;
            case 12:
                AdapterBindingScope adapterDelegateViewBinding10 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding10, "$this$adapterDelegateViewBinding");
                // No tag cast happens here, because the scope's own itemView is the click target.
                View view = adapterDelegateViewBinding10.itemView;
                AppUtilsKt.requireNotNullNamed(view, "itemView");
                extensions.SetOnClickKt.setOnClick(view, function);
                adapterDelegateViewBinding10.addBinding(new BindingItemFunction(adapterDelegateViewBinding10, adapterDelegateViewBinding10, 21));
                return unit;
            // Selectors 0, 1, 4, 6, 8, 13, 14, 16, 19 to 28 and the default, which no file of the build
            // constructs, and 2, 3, 5, 7, 9, 10 and 15, whose rows bind through item roles out of the
            // build, stand in ExternalDelegateLambda.
            default:
                return unit;
        }
    }
}

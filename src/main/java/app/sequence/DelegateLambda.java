package app.sequence;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.CommonKt;

import com.google.android.material.button.MaterialButton;

import app.clicks.ClickLambda;

import app.adapter.delegates.ItemBinder;

import app.ui.bindings.BranchingCallback;

import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.TaggedViewHolder;

import app.registration.ViewModelStoreProvider;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.lambda.BaseLambda;

import ru.selvotec.R;

import app.tickets.AttachFileBinding;
import app.tickets.TextRootBinding;

import app.labels.TextLabelBinding;
import app.labels.TextValueBinding;

import requisitebinding.RequisiteBankViewHolder;
import requisitebinding.RequisiteSwitchViewHolder;

import app.actions.ActionBinding;
import app.actions.ActionRowBinding;
import app.actions.ContainerBinding;

import kotlin.Unit;

/**
 * A single UnaryFunction that holds a selector and a nullary function. The switch in invoke
 * decides how the function is used: most selectors attach it as a click handler on a list item's
 * views, and a few call it or return it directly.
 */
public final class DelegateLambda extends BaseLambda implements UnaryFunction {
    // Selects which behaviour invoke runs
    public final int id;
    /**
     * All branches share this one instance. Selector 11 attaches it to two separate views.
     */
    public final NullaryFunction function;

    public DelegateLambda(int id, NullaryFunction function) {
        super(1);
        this.id = id;
        this.function = function;
    }

    /**
     * The argument's type depends on id. It is an AdapterBindingScope for most selectors, a
     * TaggedViewHolder for 8 and 16, an Integer for 6 and a Throwable for 22 and above. A value of
     * any other type fails with ClassCastException at the cast.
     */
    @Override
    public Object invoke(Object p0) {
        final int row = id;
        final NullaryFunction function = this.function;
        Unit unit = Unit.INSTANCE;
        switch (row) {
            // The argument must be non-null but is otherwise ignored, and each call returns a
            // fresh result from function. sequenceFromProvider relies on this to produce every
            // element after the first.
            case 0:
                AppUtilsKt.checkNotNullParameter(p0, "it");
                return function.invoke();
            case 1:
                AdapterBindingScope adapterDelegateViewBinding = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // The tag must be the binding type this selector expects, or the cast throws
                // ClassCastException. This holds for every selector below that reads tag.
                MaterialButton materialButton = ((AttachFileBinding) adapterDelegateViewBinding.tag).b;
                AppUtilsKt.requireNotNullNamed(materialButton, "btnTicketCreationAttachFile");
                // The click runs through a ClickLambda built around function, not through function
                // directly.
                CommonKt.setOnClick(materialButton, new ClickLambda(5, function));
                return unit;
            // Selectors 2, 3, 5, 7, 9 to 12 and 15 bind rows through item roles that stand out of
            // the build with their screens (StateBinder 2, 5 and 24, DispatchingLambda 23,
            // BindingItemFunction 11, 15, 20, 21 and 27); they stand, unchanged, in
            // ExternalDelegateLambda.
            case 4:
                AdapterBindingScope adapterDelegateViewBinding4 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding4, "$this$adapterDelegateViewBinding");
                TextView textView = ((TextRootBinding) adapterDelegateViewBinding4.tag).a;
                AppUtilsKt.requireNotNullNamed(textView, "getRoot(...)");
                CommonKt.setOnClick(textView, function);
                return unit;
            case 6:
                // Only exactly -1 calls function. A null Integer or any other value returns Unit
                // without calling it and without throwing.
                Integer it2 = (Integer) p0;
                if (it2 != null && it2.intValue() == -1) {
                    function.invoke();
                }
                return unit;
            case 8:
                TaggedViewHolder taggedViewHolder = (TaggedViewHolder) p0;
                AppUtilsKt.checkNotNullParameter(taggedViewHolder, "$this$adapterDelegate");
                // This view is looked up by id rather than through a binding. The null check makes
                // a layout without it fail during setup instead of on the first click.
                View findViewById = taggedViewHolder.itemView.findViewById(R.id.btn_create_new_sign);
                AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
                CommonKt.setOnClick(findViewById, new ViewModelStoreProvider(11, function));
                return unit;
            case 13:
                AdapterBindingScope adapterDelegateViewBinding11 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding11, "$this$adapterDelegateViewBinding");
                TextView textView3 = ((TextLabelBinding) adapterDelegateViewBinding11.tag).a;
                AppUtilsKt.requireNotNullNamed(textView3, "getRoot(...)");
                CommonKt.setOnClick(textView3, function);
                return unit;
            case 14:
                AdapterBindingScope adapterDelegateViewBinding12 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding12, "$this$adapterDelegateViewBinding");
                TextView textView4 = ((TextValueBinding) adapterDelegateViewBinding12.tag).a;
                AppUtilsKt.requireNotNullNamed(textView4, "getRoot(...)");
                CommonKt.setOnClick(textView4, function);
                return unit;
            case 16:
                TaggedViewHolder taggedViewHolder2 = (TaggedViewHolder) p0;
                AppUtilsKt.checkNotNullParameter(taggedViewHolder2, "$this$adapterDelegate");
                View view2 = taggedViewHolder2.itemView;
                AppUtilsKt.requireNotNullNamed(view2, "itemView");
                CommonKt.setOnClick(view2, function);
                return unit;
            case 17:
                AdapterBindingScope adapterDelegateViewBinding14 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding14, "$this$adapterDelegateViewBinding");
                RequisiteBankViewHolder bannerBinding = (RequisiteBankViewHolder) adapterDelegateViewBinding14.tag;
                ConstraintLayout constraintLayout3 = bannerBinding.rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout3, "getRoot(...)");
                extensions.SetOnClickKt.setOnClick(constraintLayout3, function);
                // Unlike the other binders here, BranchingCallback receives the binding itself as
                // well as the scope.
                adapterDelegateViewBinding14.addBinding(new BranchingCallback(bannerBinding, 13, adapterDelegateViewBinding14));
                return unit;
            case 18:
                AdapterBindingScope adapterDelegateViewBinding15 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding15, "$this$adapterDelegateViewBinding");
                // Only the overlay view is clickable, not the layout root.
                View view3 = ((RequisiteSwitchViewHolder) adapterDelegateViewBinding15.tag).viewRequisiteCreationDefaultOverlay;
                AppUtilsKt.requireNotNullNamed(view3, "viewRequisiteCreationDefaultOverlay");
                extensions.SetOnClickKt.setOnClick(view3, function);
                adapterDelegateViewBinding15.addBinding(new ItemBinder(adapterDelegateViewBinding15, 1));
                return unit;
            case 19:
                AdapterBindingScope adapterDelegateViewBinding16 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding16, "$this$adapterDelegateViewBinding");
                MaterialButton materialButton4 = ((ActionBinding) adapterDelegateViewBinding16.tag).a;
                AppUtilsKt.requireNotNullNamed(materialButton4, "getRoot(...)");
                CommonKt.setOnClick(materialButton4, function);
                adapterDelegateViewBinding16.addBinding(new ItemBinder(adapterDelegateViewBinding16, 8));
                return unit;
            case 20:
                AdapterBindingScope adapterDelegateViewBinding17 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding17, "$this$adapterDelegateViewBinding");
                LinearLayout linearLayout2 = ((ActionRowBinding) adapterDelegateViewBinding17.tag).a;
                AppUtilsKt.requireNotNullNamed(linearLayout2, "getRoot(...)");
                CommonKt.setOnClick(linearLayout2, function);
                adapterDelegateViewBinding17.addBinding(new ItemBinder(adapterDelegateViewBinding17, 9));
                return unit;
            case 21:
                AdapterBindingScope adapterDelegateViewBinding18 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding18, "$this$adapterDelegateViewBinding");
                ContainerBinding containerBinding = (ContainerBinding) adapterDelegateViewBinding18.tag;
                ConstraintLayout constraintLayout4 = containerBinding.a;
                AppUtilsKt.requireNotNullNamed(constraintLayout4, "getRoot(...)");
                CommonKt.setOnClick(constraintLayout4, function);
                adapterDelegateViewBinding18.addBinding(new BranchingCallback(containerBinding, 19, adapterDelegateViewBinding18));
                return unit;
            // Selectors 22 to 28 and default all behave alike. They require a non-null Throwable
            // and return function itself without calling it.
            case 22:
                Throwable it3 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it3, "it");
                return function;
            case 23:
                Throwable it4 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it4, "it");
                return function;
            case 24:
                Throwable it5 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it5, "it");
                return function;
            case 25:
                Throwable it6 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it6, "it");
                return function;
            case 26:
                Throwable it7 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it7, "it");
                return function;
            case 27:
                Throwable it8 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it8, "it");
                return function;
            case 28:
                Throwable it9 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it9, "it");
                return function;
            // Any id outside 0 to 28, including negative ones, lands here, so the argument must
            // then be a Throwable.
            default:
                Throwable it10 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it10, "it");
                return function;
        }
    }
}

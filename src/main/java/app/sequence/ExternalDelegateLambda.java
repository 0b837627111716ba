/*
 * Behaves as one-argument callbacks for adapter rows and results, one kind per selector fixed at
 * construction. For most selectors, invoke takes an adapter binding scope, casts its tag to one
 * view binding type, makes a view of it call function on click (directly or through a wrapper) and
 * may register a further binding on the scope. Selector 0 runs function and returns its result,
 * selector 6 runs it only for the Integer -1, and selectors 22 to 28 and the default take a
 * Throwable and hand function back uncalled. Both fields are final, so every call with the same
 * instance takes the same branch.
 */
package app.sequence;

import app.support.AppUtilsKt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.dispatch.OrderState;
import app.common.CommonKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import app.clicks.ClickLambda;
import app.acquiring.ExternalDispatchingLambda;
import app.adapters.ExternalStateBinder;
import app.adapter.delegates3.BindingItemFunction;
import app.adapter.delegates3.ExternalBindingItemFunction;
import app.ui.delegates2.AdapterBindingScope;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import ui.binding3.SwitchBinding;
import ru.selvotec.R;
import app.tickets.LayoutRootBinding;
import app.tickets.InputFieldBinding;
import app.competitions.CompetitionBannerBinding;
import app.competitions.CompetitionItemBinding;
import app.referrals.InviteesFilterBinding;
import app.documents.DocumentStatusViewHolder;
import kotlin.Unit;
import app.registration.ViewModelStoreProvider;
import app.tickets.AttachFileBinding;
import app.tickets.TextRootBinding;
import app.labels.TextLabelBinding;
import app.labels.TextValueBinding;
import app.actions.ActionBinding;
import app.actions.ActionRowBinding;
import app.actions.ContainerBinding;
import app.adapter.delegates.ItemBinder;
import app.ui.bindings.BranchingCallback;
import app.ui.delegates2.TaggedViewHolder;

/**
 * The selectors of DelegateLambda whose rows bind through item roles that stand out of the build with
 * their screens (2, 3 and 7: StateBinder 2, 5 and 24; 5: DispatchingLambda 23; 9, 10 and 15:
 * BindingItemFunction 11, 15 and 27); out of the build. With them stand the selectors that no
 * file of the build constructs (0, 1, 4, 6, 8, 13, 14, 16, 19 to 28 and the default).
 */
public final class ExternalDelegateLambda extends Lambda implements UnaryFunction {
    /**
     * Chooses the branch of invoke; it never changes after construction.
     */
    public final int id;
    /**
     * The action that every branch uses: wired to a click, passed into a wrapper or binding, run,
     * or returned.
     */
    public final NullaryFunction function;

    /**
     * The same function may be given with different ids, so one action can be wired to several row
     * kinds.
     */
    public ExternalDelegateLambda(int id, NullaryFunction function) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.id = id;
        this.function = function;
    }

    /**
     * The cast of p0 differs by branch, so the caller must pass the argument type that the branch
     * for id expects.
     */
    @Override
    public Object invoke(Object p0) {
        // Local copies of both fields, read once, so every branch works with the same values.
        final int row = id;
        final NullaryFunction function = this.function;
        // Returned by every branch that only wires views; selectors 0 and 22 onwards return
        // something else.
        Unit unit = Unit.INSTANCE;
        // Ids without a case of their own, for example 11, 12, 17 or 18, land in default, which
        // casts p0 to Throwable.
        switch (row) {
            case 2:
                AdapterBindingScope adapterDelegateViewBinding2 = (AdapterBindingScope) p0;
                // The cast comes first, so a null p0 passes it and reaches this check, while an
                // argument of another type fails at the cast.
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding2, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout = ((LayoutRootBinding) adapterDelegateViewBinding2.tag).a;
                AppUtilsKt.requireNotNullNamed(constraintLayout, "getRoot(...)");
                // The bare function is the click handler here, with no wrapper, unlike selectors 1
                // and 3.
                CommonKt.setOnClick(constraintLayout, function);
                // Registered after the click wiring, so the listener is in place before this
                // binding is added.
                adapterDelegateViewBinding2.addBinding(new ExternalStateBinder(adapterDelegateViewBinding2, 2));
                return unit;
            case 3:
                AdapterBindingScope adapterDelegateViewBinding3 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding3, "$this$adapterDelegateViewBinding");
                TextInputEditText textInputEditText = ((InputFieldBinding) adapterDelegateViewBinding3.tag).b;
                AppUtilsKt.requireNotNullNamed(textInputEditText, "etInputField");
                // The field's click goes through ClickLambda 8 rather than straight to function.
                CommonKt.setOnClick(textInputEditText, new ClickLambda(8, function));
                adapterDelegateViewBinding3.addBinding(new ExternalStateBinder(adapterDelegateViewBinding3, 5));
                return unit;
            case 5:
                AdapterBindingScope adapterDelegateViewBinding5 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding5, "$this$adapterDelegateViewBinding");
                // No listener is attached here. Function is only passed on to the
                // ExternalDispatchingLambda that is registered as a binding.
                adapterDelegateViewBinding5.addBinding(new ExternalDispatchingLambda(adapterDelegateViewBinding5, 23, function));
                // Nothing is attached to a view in this branch, so a tap reaches function only
                // through the registered binding.
                return unit;
            case 7:
                AdapterBindingScope adapterDelegateViewBinding6 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding6, "$this$adapterDelegateViewBinding");
                DocumentStatusViewHolder documentStatusViewHolder = (DocumentStatusViewHolder) adapterDelegateViewBinding6.tag;
                // The text is fixed here, once per created row, not per item.
                documentStatusViewHolder.a.setText(R.string.document_details_download);
                TextView textView2 = documentStatusViewHolder.a;
                AppUtilsKt.requireNotNullNamed(textView2, "getRoot(...)");
                // Drawable arguments run left, top, right, bottom, with 0 meaning none, so the
                // download icon sits only at the text's right end.
                textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download, 0);
                AppUtilsKt.requireNotNullNamed(textView2, "getRoot(...)");
                // The whole text view is the tap target.
                CommonKt.setOnClick(textView2, function);
                adapterDelegateViewBinding6.addBinding(new ExternalStateBinder(adapterDelegateViewBinding6, 24));
                return unit;
            case 9:
                AdapterBindingScope adapterDelegateViewBinding7 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding7, "$this$adapterDelegateViewBinding");
                CompetitionBannerBinding competitionBannerBinding = (CompetitionBannerBinding) adapterDelegateViewBinding7.tag;
                CardView cardView = competitionBannerBinding.a;
                AppUtilsKt.requireNotNullNamed(cardView, "getRoot(...)");
                // The card and its action button share function but go through OrderState wrappers
                // with different selectors, 23 for the card and 24 for the button.
                CommonKt.setOnClick(cardView, new OrderState(23, function));
                MaterialButton materialButton2 = competitionBannerBinding.b;
                AppUtilsKt.requireNotNullNamed(materialButton2, "btnCompetitionBannerAction");
                CommonKt.setOnClick(materialButton2, new OrderState(24, function));
                // The scope is passed twice, once per constructor parameter, and selector 11 picks
                // the binding's kind.
                adapterDelegateViewBinding7.addBinding(new BindingItemFunction(adapterDelegateViewBinding7, adapterDelegateViewBinding7, 11));
                return unit;
            case 10:
                AdapterBindingScope adapterDelegateViewBinding8 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding8, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout2 = ((CompetitionItemBinding) adapterDelegateViewBinding8.tag).a;
                AppUtilsKt.requireNotNullNamed(constraintLayout2, "getRoot(...)");
                // Only the row's root is clickable; selector 15 below picks how the item's data
                // reaches the views.
                CommonKt.setOnClick(constraintLayout2, function);
                adapterDelegateViewBinding8.addBinding(new ExternalBindingItemFunction(adapterDelegateViewBinding8, adapterDelegateViewBinding8, 15));
                return unit;
            case 15:
                AdapterBindingScope adapterDelegateViewBinding13 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding13, "$this$adapterDelegateViewBinding");
                MaterialButton materialButton3 = ((InviteesFilterBinding) adapterDelegateViewBinding13.tag).b;
                AppUtilsKt.requireNotNullNamed(materialButton3, "btnReferralsInviteesFilter");
                // Only the filter button reacts to taps, not the rest of the row.
                CommonKt.setOnClick(materialButton3, function);
                adapterDelegateViewBinding13.addBinding(new ExternalBindingItemFunction(adapterDelegateViewBinding13, adapterDelegateViewBinding13, 27));
                return unit;
            case 0:
                AppUtilsKt.checkNotNullParameter(p0, "it");
                // The only branch that returns what function produces; p0 is checked but not cast
                // or used.
                return function.invoke();
            case 1:
                AdapterBindingScope adapterDelegateViewBinding = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                MaterialButton materialButton = ((AttachFileBinding) adapterDelegateViewBinding.tag).b;
                AppUtilsKt.requireNotNullNamed(materialButton, "btnTicketCreationAttachFile");
                // Wrapped in ClickLambda 5, and no binding is registered, so this row's views get
                // no per-item updates here.
                CommonKt.setOnClick(materialButton, new ClickLambda(5, function));
                return unit;
            // Selectors 2, 3, 5, 7, 9, 10 and 15 bind rows through item roles that stand out of
            // the build with their screens (StateBinder 2, 5 and 24, DispatchingLambda 23,
            // BindingItemFunction 11, 15 and 27); they stand in ExternalDelegateLambda.
            case 4:
                AdapterBindingScope adapterDelegateViewBinding4 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding4, "$this$adapterDelegateViewBinding");
                TextView textView = ((TextRootBinding) adapterDelegateViewBinding4.tag).a;
                AppUtilsKt.requireNotNullNamed(textView, "getRoot(...)");
                // Click wiring only; no binding is added in this branch.
                CommonKt.setOnClick(textView, function);
                return unit;
            case 6:
                // p0 may be null here: the cast of null succeeds and the null test below skips the
                // call.
                Integer it2 = (Integer) p0;
                // Only -1 runs function; 0, any other value or null returns Unit without calling
                // it.
                if (it2 != null && it2.intValue() == -1) {
                    function.invoke();
                }
                return unit;
            case 8:
                // This branch receives a view holder, not a binding scope, so the button is looked
                // up by id in the item view.
                TaggedViewHolder taggedViewHolder = (TaggedViewHolder) p0;
                AppUtilsKt.checkNotNullParameter(taggedViewHolder, "$this$adapterDelegate");
                View findViewById = taggedViewHolder.itemView.findViewById(R.id.btn_create_new_sign);
                AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
                // The button's click goes through ViewModelStoreProvider 11 rather than straight
                // to function.
                CommonKt.setOnClick(findViewById, new ViewModelStoreProvider(11, function));
                return unit;
            case 13:
                AdapterBindingScope adapterDelegateViewBinding11 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding11, "$this$adapterDelegateViewBinding");
                TextView textView3 = ((TextLabelBinding) adapterDelegateViewBinding11.tag).a;
                AppUtilsKt.requireNotNullNamed(textView3, "getRoot(...)");
                // Only the label's view is clickable, with no binding registered.
                CommonKt.setOnClick(textView3, function);
                return unit;
            case 14:
                AdapterBindingScope adapterDelegateViewBinding12 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding12, "$this$adapterDelegateViewBinding");
                TextView textView4 = ((TextValueBinding) adapterDelegateViewBinding12.tag).a;
                AppUtilsKt.requireNotNullNamed(textView4, "getRoot(...)");
                // Same wiring as selector 13, on the value binding's view.
                CommonKt.setOnClick(textView4, function);
                return unit;
            case 16:
                TaggedViewHolder taggedViewHolder2 = (TaggedViewHolder) p0;
                AppUtilsKt.checkNotNullParameter(taggedViewHolder2, "$this$adapterDelegate");
                View view2 = taggedViewHolder2.itemView;
                AppUtilsKt.requireNotNullNamed(view2, "itemView");
                // The whole item view is the tap target, found on the holder rather than through a
                // binding tag.
                CommonKt.setOnClick(view2, function);
                return unit;
            case 19:
                AdapterBindingScope adapterDelegateViewBinding16 = (AdapterBindingScope) p0;
                AppUtilsKt.checkNotNullParameter(adapterDelegateViewBinding16, "$this$adapterDelegateViewBinding");
                MaterialButton materialButton4 = ((ActionBinding) adapterDelegateViewBinding16.tag).a;
                AppUtilsKt.requireNotNullNamed(materialButton4, "getRoot(...)");
                CommonKt.setOnClick(materialButton4, function);
                // ItemBinder kind 8 is registered after the button is wired; selector 20 uses kind
                // 9 on its row.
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
                // This binding receives the container binding itself as well as the scope, and
                // selector 19 picks its kind.
                adapterDelegateViewBinding18.addBinding(new BranchingCallback(containerBinding, 19, adapterDelegateViewBinding18));
                return unit;
            case 22:
                // From here on p0 must be a non-null Throwable; it is checked but otherwise
                // unused.
                Throwable it3 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it3, "it");
                // Returns the function object itself, not its result, so the caller decides
                // whether and when to run it.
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
            // Every id not listed above arrives here and behaves like selectors 22 to 28.
            default:
                Throwable it10 = (Throwable) p0;
                AppUtilsKt.checkNotNullParameter(it10, "it");
                return function;
        }
    }
}

package app.adapter.delegates;

import app.ui.delegates2.AdapterBindingScope;

import app.support.AppUtilsKt;

import android.widget.TextView;

import requisitebinding.RequisiteHeadingViewHolder;
import requisitebinding.RequisiteSwitchViewHolder;

import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;

import kotlin.Unit;

import app.function.UnaryFunction;

/**
 * Binds one item type to its view binding, chosen by kind. Each kind casts scope.binding and
 * scope.item() to fixed types, so a binder must be paired with the delegate for the matching item
 * and layout, or the casts throw ClassCastException. Kinds 21 and above all take the
 * amount-buttons branch, which stands with kinds 2 to 20 in ExternalItemBinder.
 */
public final class ItemBinder extends Lambda implements UnaryFunction {

    public final int kind;
    public final AdapterBindingScope binding;

    public ItemBinder(final AdapterBindingScope scope, final int i) {
        super(1);
        this.kind = i;
        this.binding = scope;
    }

    /**
     * The payload list must be non-null but is otherwise ignored. Every call rebinds all fields of
     * the row, whichever payloads changed.
     */
    public final void bind(final List it) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(it, "it");
                // Calling getClass() on the item only forces a NullPointerException for a null
                // item. The heading text is a fixed resource, not taken from the item.
                TextView headingText = ((RequisiteHeadingViewHolder)this.binding.binding).rootView;
                ((RequisiteHeadingItem)this.binding.item()).getClass();
                headingText.setText(R.string.requisite_bank_account_recipient_title);
                return;
            case 1:
                // Enabled and checked are both set on every bind, so a reused switch does not keep
                // another row's state.
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((RequisiteSwitchViewHolder)this.binding.binding).switchRequisiteCreationDefaultRequisite.setEnabled(((RequisiteSwitchItem)this.binding.item()).isEnabled);
                ((RequisiteSwitchViewHolder)this.binding.binding).switchRequisiteCreationDefaultRequisite.setChecked(((RequisiteSwitchItem)this.binding.item()).isChecked);
                return;
            // Kinds 2 to 20 and the default (21 and above), which no file of the build constructs,
            // stand in ExternalItemBinder.
        }
    }

    @Override
    public final Object invoke(Object p) {

        // Every kind takes the same path, since the per-kind choice is made inside bind. Unit is
        // returned for every kind.
        switch (this.kind) {
            case 0:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 1:
                this.bind((List)p);
                return Unit.INSTANCE;
            default:
                this.bind((List)p);
                return Unit.INSTANCE;
        }
    }
}

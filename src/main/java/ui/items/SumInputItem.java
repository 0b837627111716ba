/*
 * Models the amount input field, with a title, an optional text value, an enabled flag, optional
 * error and helper texts, and an AmountInputAction. The code is fixed inside the constructor, so
 * content matching treats every SumInputItem as the same field. equals and hashCode cover all
 * seven fields in the same order.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.component.amount_input.model.AmountInputAction;
import ru.selvotec.core_utils.StringResource;

public final class SumInputItem implements ItemMatcher {
    public final String code;
    public final StringResource error;
    public final StringResource helperText;
    public final AmountInputAction inputAction;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    /**
     * title and inputAction are checked non-null. value, error and helperText may be null, and
     * equals, hashCode and toString each handle null for them.
     */
    public SumInputItem(StringResource title, String value, boolean isEnabled, StringResource error, StringResource helperText, AmountInputAction inputAction) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(inputAction, "inputAction");
        // code is always "amount", so matchesContent returns true for any two SumInputItems.
        this.code = "amount";
        this.title = title;
        this.value = value;
        this.isEnabled = isEnabled;
        this.error = error;
        this.helperText = helperText;
        this.inputAction = inputAction;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        return (other instanceof SumInputItem) && AppUtilsKt.equalsNullable(((SumInputItem) other).code, this.code);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SumInputItem)) {
            return false;
        }
        SumInputItem sumInputItem = (SumInputItem) other;
        if (!AppUtilsKt.equalsNullable(this.code, sumInputItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, sumInputItem.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, sumInputItem.value)) {
            return false;
        }
        if (this.isEnabled != sumInputItem.isEnabled) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.error, sumInputItem.error)) {
            return false;
        }
        if (AppUtilsKt.equalsNullable(this.helperText, sumInputItem.helperText)) {
            // inputAction is compared by reference with ==, not with equals.
            return this.inputAction == sumInputItem.inputAction;
        }
        return false;
    }

    public final int hashCode() {
        int titleHash = a_2.f(this.title, this.code.hashCode() * 31, 31);
        String currentValue = this.value;
        int enabledHash = a_2.g(this.isEnabled, (titleHash + (currentValue == null ? 0 : currentValue.hashCode())) * 31, 31);
        StringResource currentError = this.error;
        // Each nullable field adds 0 when null before the total is multiplied by 31; for example,
        // a null error leaves enabledHash as it is before the multiplication.
        int errorHash = (enabledHash + (currentError == null ? 0 : currentError.hashCode())) * 31;
        StringResource currentHelperText = this.helperText;
        // inputAction is added last without a further multiplication. Since the constructor
        // rejects null, its hashCode is called directly.
        return this.inputAction.hashCode() + ((errorHash + (currentHelperText != null ? currentHelperText.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "SumInputItem(code=" + this.code + ", title=" + this.title + ", value=" + this.value + ", isEnabled=" + this.isEnabled + ", error=" + this.error + ", helperText=" + this.helperText + ", inputAction=" + this.inputAction + ")";
    }
}

/*
 * Keeps an icon view and a text field in untyped slots. updateIcon reads the field's text, passes
 * it through PushSdkAdapter.stripPattern and ConfigLoader.e, and sets the resulting image resource
 * on the icon view. If either slot is still null, updateIcon throws via throwUninitialized.
 */
package app.push3;

import app.loader.ConfigLoader;
import app.mapping.PushSdkAdapter;
import app.support.AppUtilsKt;

import android.widget.ImageView;

import mj.IconMapper;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

public final class CardIconUpdater {
    public Object iconView;
    public Object textFieldView;

    public CardIconUpdater(int variant) {
        // Only variant 2 fills both slots on construction.
        if (variant != 2) {
            return;
        }
        this.textFieldView = new IconMapper(1);
        this.iconView = new IconMapper(0);
    }

    public final void updateIcon() {
        ImageView iconView = (ImageView) this.iconView;
        // The view is checked first, so when both slots are empty the error names view.
        if (iconView == null) {
            AppUtilsKt.throwUninitialized("view");
            throw null;
        }
        xi.g_2 styleHolder = wc0.g_2.e;
        AcqTextFieldView textFieldView = (AcqTextFieldView) this.textFieldView;
        if (textFieldView != null) {
            iconView.setImageResource(ConfigLoader.e(PushSdkAdapter.stripPattern(textFieldView.getText())));
            return;
        }
        AppUtilsKt.throwUninitialized("textFieldView");
        throw null;
    }

    public CardIconUpdater() {}
}

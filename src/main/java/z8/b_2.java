package z8;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Short name of the Material alert dialog builder, as the code calls it: n and o set the title
 * (text, resource), k and j the message (text, resource), m and l the positive and negative
 * buttons, f creates the dialog and i shows it.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public final b_2 n(CharSequence title) {
        setTitle(title);
        return this;
    }

    public final b_2 o(int titleId) {
        setTitle(titleId);
        return this;
    }

    public final b_2 k(CharSequence message) {
        setMessage(message);
        return this;
    }

    public final b_2 j(int messageId) {
        setMessage(messageId);
        return this;
    }

    public final b_2 m(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public final b_2 l(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final AlertDialog f() {
        return create();
    }

    public final AlertDialog i() {
        return show();
    }
}

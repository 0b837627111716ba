/*
 * Shared two-argument factory that inflates the link-button item layout and wraps its root
 * MaterialButton in a MaterialButtonView.
 */
package ui.editorjs;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;

import ui.button.MaterialButtonView;

public final class LinkButtonViewHolderFactory extends Lambda implements BinaryFunction {

    public static final LinkButtonViewHolderFactory INSTANCE
            = new LinkButtonViewHolderFactory(2);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
        AppUtilsKt.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // while returning the inflated root itself instead of adding it to parent.
        View view = layoutInflater.inflate(
                R.layout.item_editorjs_link_button,
                parent,
                false
        );
        // The root is cast to MaterialButton, so the layout's top element must be one or this
        // throws ClassCastException; a null root ends in a NullPointerException with the message
        // rootView.
        if (view != null) {
            return new MaterialButtonView((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    public LinkButtonViewHolderFactory(int arity) {
        super(arity);
    }
}

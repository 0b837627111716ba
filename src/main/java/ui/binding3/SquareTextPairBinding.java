/*
 * Binds two SquareTextView widgets, with the first one standing as the root because the binding
 * holds no enclosing container.
 */
package ui.binding3;

import android.view.View;

import ru.selvotec.feature_orders_impl.orders.presentation.SquareTextView;

import androidx.viewbinding.ViewBinding;

public final class SquareTextPairBinding implements ViewBinding {
    public final SquareTextView firstText;
    public final SquareTextView secondText;

    public SquareTextPairBinding(SquareTextView squareTextView, SquareTextView squareTextView2) {
        this.firstText = squareTextView;
        this.secondText = squareTextView2;
    }

    @Override
    public final View getRoot() {
        return this.firstText;
    }
}

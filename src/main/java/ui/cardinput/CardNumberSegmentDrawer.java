/*
 * Draws one slice of the card number per call and moves a shared x offset past it, so repeated
 * calls lay the segments out left to right with fixed spacing between them.
 */
package ui.cardinput;

import android.graphics.Canvas;
import android.text.TextPaint;

import app.function.BinaryFunction;
import app.lambda.FloatHolder;
import app.lambda.LambdaBase;
import app.lang.VoidResult;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;

public final class CardNumberSegmentDrawer extends LambdaBase implements BinaryFunction {
    public final Canvas canvas;
    public final FloatHolder offset;
    public final EditCard card;
    public final float spacing;

    public CardNumberSegmentDrawer(EditCard card, Canvas canvas, FloatHolder ref, float spacing) {
        super(2);
        this.card = card;
        this.canvas = canvas;
        this.offset = ref;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        EditCard card = this.card;
        Canvas canvas = this.canvas;
        TextPaint paint = card.E;
        String cardNumber = card.getCardNumber();
        FloatHolder ref = this.offset;
        // The slice is drawn at the current offset before the offset moves.
        card.t(canvas, paint, cardNumber, intValue, intValue2, ref.value);
        float previous = ref.value;
        // Advances by the slice's measured width plus spacing: with offset 0, width 40 and spacing
        // 8, the next slice starts at 48.
        ref.value = this.card.E.measureText(this.card.getCardNumber(), intValue, intValue2) + this.spacing + previous;
        return VoidResult.INSTANCE;
    }
}

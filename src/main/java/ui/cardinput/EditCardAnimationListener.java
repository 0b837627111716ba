/*
 * Listener shared by two EditCard animations, told apart by mode. Mode 0 starts with L at full
 * alpha and calls y(32); any other mode starts with L at alpha 0 and calls f(32). Both modes set t
 * to 2 while running. On end, both reset t to 0, restore L to alpha 255 and redraw, then branch on
 * k(32).
 */
package ui.cardinput;

import app.support.AppUtilsKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;

public final class EditCardAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final EditCard card;

    public EditCardAnimationListener(EditCard editCard, int i) {
        this.mode = i;
        this.card = editCard;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        EditCard card = this.card;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(animator, "animation");
                // B is called only while the card has focus.
                if (card.hasFocus()) {
                    card.B();
                }
                card.t = 0;
                card.L.setAlpha(255);
                card.invalidate();
                // When k(32) holds, mode 0 follows up with l and then z; otherwise it stops after
                // the redraw.
                if (card.k(32)) {
                    card.l();
                    card.z();
                    return;
                }
                return;
            default:
                AppUtilsKt.checkNotNullParameter(animator, "animation");
                if (card.hasFocus()) {
                    card.B();
                }
                card.t = 0;
                card.L.setAlpha(255);
                card.invalidate();
                // This is the reverse of mode 0: v runs only when k(32) is false.
                if (card.k(32)) {
                    return;
                }
                card.v();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        EditCard card = this.card;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(animator, "animation");
                card.L.setAlpha(255);
                // t stays at 2 while the animation runs and is reset to 0 in onAnimationEnd.
                card.t = 2;
                card.y(32);
                return;
            default:
                AppUtilsKt.checkNotNullParameter(animator, "animation");
                card.L.setAlpha(0);
                card.t = 2;
                card.f(32);
                return;
        }
    }
}

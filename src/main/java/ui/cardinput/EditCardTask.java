/*
 * Deferred EditCard action chosen by mode: modes 0 and 1 both call w, and any other mode sets M
 * and redraws.
 */
package ui.cardinput;

import app.support.AppUtilsKt;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;

public final class EditCardTask implements Runnable {
    public final int mode;
    public final EditCard card;

    public EditCardTask(EditCard editCard, int i) {
        this.mode = i;
        this.card = editCard;
    }

    @Override
    public final void run() {
        int i = this.mode;
        EditCard card = this.card;
        switch (i) {
            case 0: {
                int ignored = EditCard.s5;
                AppUtilsKt.checkNotNullParameter(card, "this$0");
                card.w();
                return;
            }
            case 1: {
                int ignored = EditCard.s5;
                AppUtilsKt.checkNotNullParameter(card, "this$0");
                card.w();
                return;
            }
            default: {
                int ignored = EditCard.s5;
                AppUtilsKt.checkNotNullParameter(card, "this$0");
                // M is set before invalidate, so the redraw already sees the new value.
                card.M = true;
                card.invalidate();
                return;
            }
        }
    }
}

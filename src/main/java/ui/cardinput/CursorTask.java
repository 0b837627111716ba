/*
 * Runnable whose mode selects its job: mode 0 blinks the EditCard cursor, and any other mode
 * passes its target to Resumer.resume.
 */
package ui.cardinput;

import android.graphics.Paint;

import app.await.PendingResume;
import app.await.dispatch.Resumer;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;

public final class CursorTask implements Runnable {
    public final int mode;
    public final Object target;

    public CursorTask(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                EditCard editCard = (EditCard) obj;
                Paint paint = editCard.G;
                // On each tick the paint alternates between color 0, which is fully transparent,
                // and the cursor color. The task then reposts itself every 560 ms, so the blink
                // runs until it is removed from the view's queue.
                paint.setColor(paint.getColor() == editCard.getCursorColor() ? 0 : editCard.getCursorColor());
                editCard.invalidate();
                editCard.postDelayed(this, 560L);
                return;
            default:
                Resumer.resume((PendingResume) obj);
                return;
        }
    }
}

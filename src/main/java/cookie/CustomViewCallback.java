package cookie;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.function.NullaryFunction;

import listeners.DismissListener;

import ru.selvotec.R;

/**
 * One class in several roles, picked by classId as its callers give it. 9: the custom cookie's
 * view: an optional action button (its text and what a click runs) and an optional bottom margin
 * in pixels; nothing is done on dismissal.
 */
public final class CustomViewCallback implements DismissListener {
    public final int $r8$classId;
    public final String actionText;
    public final Integer bottomMargin;
    public final NullaryFunction action;

    public CustomViewCallback(String actionText, Integer bottomMargin, NullaryFunction action, int classId) {
        this.$r8$classId = classId;
        this.actionText = actionText;
        this.bottomMargin = bottomMargin;
        this.action = action;
    }

    /** Fills the inflated custom cookie; the button shows only with a text. */
    public final void bind(View cookie) {
        TextView button = cookie.findViewById(R.id.btnCookieAction);
        if (button != null) {
            button.setVisibility(actionText != null ? View.VISIBLE : View.GONE);
            button.setText(actionText);
            button.setOnClickListener(v -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
        ViewGroup.LayoutParams params = cookie.getLayoutParams();
        if (bottomMargin != null && params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomMargin;
            cookie.setLayoutParams(params);
        }
    }

    @Override
    public void onDismissed() {
    }
}

package m9;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short name of the library's Snackbar, as the code calls it: i makes one (Snackbar.make), e and
 * f set its anchor (by id, by view), k shows it; field i is its view.
 */
public final class m_2 {
    public final Snackbar snackbar;
    public final View i;

    public m_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = snackbar.getView();
    }

    public static m_2 i(Context context, View view, CharSequence text, int duration) {
        return new m_2(Snackbar.make(context, view, text, duration));
    }

    public final m_2 e(int anchorViewId) {
        snackbar.setAnchorView(anchorViewId);
        return this;
    }

    public final m_2 f(View anchorView) {
        snackbar.setAnchorView(anchorView);
        return this;
    }

    public final void k() {
        snackbar.show();
    }
}

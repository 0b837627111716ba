package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** A title row's binding: one text view, which is the row (item_agents_title). */
public final class TitleViewHolder implements k3.a_2 {
    public final TextView rootView;

    public TitleViewHolder(TextView rootView, int kind) {
        this.rootView = rootView;
    }

    @Override
    public View b() {
        return rootView;
    }
}

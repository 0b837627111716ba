package androidx.recyclerview.widget;

import android.view.View;

/**
 * Short name of the library's RecyclerView.ViewHolder, as the code extends it. Where a holder is
 * read back from the library (getChildViewHolder), the code names RecyclerView.ViewHolder itself.
 */
public abstract class x1_2 extends RecyclerView.ViewHolder {
    public x1_2(View itemView) {
        super(itemView);
    }
}

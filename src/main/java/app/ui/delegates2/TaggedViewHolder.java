/*
 * RecyclerView view holder that adds one mutable tag slot for arbitrary data.
 */
package app.ui.delegates2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TaggedViewHolder extends RecyclerView.ViewHolder {

   public Object tag;

   public TaggedViewHolder(View itemView) {
      super(itemView);
   }
}

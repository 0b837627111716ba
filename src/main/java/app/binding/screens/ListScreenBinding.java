/*
 * Groups the views of a list screen: a ConstraintLayout root, a CardProgressBinding header, a
 * RecyclerView, a SwipeRefreshLayout, a MaterialToolbar and a title TextView. All are final and
 * filled by the constructor in argument order. b returns only the root, so any other view is
 * reached through these public fields.
 */
package app.binding.screens;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

import k3.a_2;

public final class ListScreenBinding implements a_2 {
   public final ConstraintLayout root;
   /**
    * Held as a binding object, not as a single view, so code that needs the header reaches its
    * views through this field.
    */
   public final CardProgressBinding header;
   public final RecyclerView list;
   public final SwipeRefreshLayout refresh;
   public final MaterialToolbar toolbar;
   public final TextView title;

   public ListScreenBinding(ConstraintLayout rootView, CardProgressBinding header,
                            RecyclerView list, SwipeRefreshLayout refresh, MaterialToolbar toolbar,
                            TextView title) {
      this.root = rootView;
      this.header = header;
      this.list = list;
      this.refresh = refresh;
      this.toolbar = toolbar;
      this.title = title;
   }

   @Override
   public View b() {
      return root;
   }
}

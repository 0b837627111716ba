/*
 * Holds a ConstraintLayout root, a FrameLayout and a RecyclerView, all set once by the
 * constructor. b, the a_2 method, returns the root, so callers can treat the whole group as one
 * view.
 */
package app.binding.lists;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import k3.a_2;

public final class
FrameListBinding implements a_2 {
   public final ConstraintLayout root;
   public final FrameLayout container;
   public final RecyclerView recycler;

   public
   FrameListBinding(ConstraintLayout rootView
           , FrameLayout frame
           , RecyclerView recycler)
          {
      this.root = rootView;
      this.container = frame;
      this.recycler = recycler;
   }

   @Override
   public View b() {
      return root;
   }
}

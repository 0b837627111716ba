/*
 * Keeps a FrameLayout root and an ImageView, both final and set by the constructor; b, required by
 * a_2, returns the root view.
 */
package app.binding.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import k3.a_2;

public final class FrameImageBinding implements a_2 {
   public final FrameLayout root;
   public final ImageView imageView;

   public FrameImageBinding(FrameLayout rootView,
                            ImageView imageView) {
      this.root = rootView;
      this.imageView = imageView;
   }

   @Override
   public View b() {
      return root;
   }
}

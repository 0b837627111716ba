/*
 * Bundles a ConstraintLayout root with an ImageView and a title TextView, each assigned once in
 * the constructor. b, the a_2 method, returns the root and never one of the child views.
 */
package app.binding.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import k3.a_2;

public final class ImageTextBinding implements a_2 {
  public final ConstraintLayout root;
   public final ImageView imageView;
   public final TextView titleText;

   public ImageTextBinding(ConstraintLayout rootView, ImageView imageView,
                           TextView titleText) {
      this.root = rootView;
      this.imageView = imageView;
      this.titleText = titleText;
   }

   @Override
   public View b() {
      return root;
   }
}

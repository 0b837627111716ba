/*
 * View binding shared by two layouts whose root is either a shimmer frame or a constraint layout,
 * told apart by switchType. Alongside the root it stores an untyped placeholder and three child
 * views.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerOrConstraintBinding implements ViewBinding {
   public final Object placeholder;
   public final View firstView;
   public final View secondView;
   public final View thirdView;
   public final ViewGroup rootView;
   public final int switchType;

   public ShimmerOrConstraintBinding(ViewGroup rootView, Object placeholder, View firstView, View secondView, View thirdView, int switchType) {
      // switchType is fixed at construction, so getRoot casts the root the same way on every call.
      this.switchType = switchType;
      this.rootView = rootView;
      this.placeholder = placeholder;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
   }

   @Override
   public final View getRoot() {
      int type = this.switchType;
      ViewGroup root = this.rootView;
      // The binding type decides whether the root is a shimmer or a constraint layout.
      switch(type) {
      case 0:
         // switchType 0 expects a ShimmerFrameLayout root and any other value expects a
         // ConstraintLayout. A root of the other class fails here with ClassCastException.
         return (ShimmerFrameLayout)root;
      default:
         return (ConstraintLayout)root;
      }
   }
}

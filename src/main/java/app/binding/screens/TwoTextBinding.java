/*
 * Holds two TextViews, and the one passed as rootView is also the root that b returns, so the
 * binding's root is itself a text view.
 */
package app.binding.screens;

import android.view.View;
import android.widget.TextView;

import k3.a_2;

public final class TwoTextBinding implements a_2 {
   public final TextView rootView;
   public final TextView firstText;

   public TwoTextBinding(TextView rootView, TextView firstText) {
      this.rootView = rootView;
      this.firstText = firstText;
   }

   @Override
   public View b() {
      return rootView;
   }
}

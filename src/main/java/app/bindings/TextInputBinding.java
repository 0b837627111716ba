/*
 * Holds a FrameLayout root together with an AppTextInputLayout and its TextInputEditText. The
 * constructor sets these final references once, and b() returns the root.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.coreviews.view.AppTextInputLayout;

import k3.a_2;

public final class TextInputBinding implements a_2 {
   public final FrameLayout root;
   public final TextInputEditText messageInput;
   public final AppTextInputLayout inputLayout;

   public TextInputBinding(FrameLayout root, TextInputEditText messageInput, AppTextInputLayout inputLayout) {
      this.root = root;
      this.messageInput = messageInput;
      this.inputLayout = inputLayout;
   }

   @Override
   public View b() {
      return this.root;
   }
}

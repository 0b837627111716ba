/*
 * Holds the views of the chat screen in final references that the constructor sets once. They are
 * the root layout, a message input, a nested CardProgressBinding used as the bottom bar, the
 * recycler list, the toolbar and a title. b() returns the root.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.CardProgressBinding;
import k3.a_2;

public final class ChatScreenBinding implements a_2 {
   public final ConstraintLayout root;
   public final TextInputEditText messageInput;
   /**
    * The bottom bar is a nested binding object rather than a view, so its own views are reached
    * through it.
    */
   public final CardProgressBinding bottomBar;
   public final RecyclerView recycler;
   public final MaterialToolbar toolbar;
   public final TextView title;

   public ChatScreenBinding(ConstraintLayout root, TextInputEditText messageInput, CardProgressBinding bottomBar, RecyclerView recycler, MaterialToolbar toolbar, TextView title) {
      this.root = root;
      this.messageInput = messageInput;
      this.bottomBar = bottomBar;
      this.recycler = recycler;
      this.toolbar = toolbar;
      this.title = title;
   }

   @Override
   public View b() {
      return this.root;
   }
}

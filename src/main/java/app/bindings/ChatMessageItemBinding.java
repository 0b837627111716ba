/*
 * Holds the views of one chat message row: a ConstraintLayout root with a status icon, a time text
 * and a message text. The constructor sets these final references once, and b() returns the root.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import k3.a_2;

public final class ChatMessageItemBinding implements a_2 {
   public final ConstraintLayout root;
   public final ImageView statusIcon;
   public final TextView timeText;
   public final TextView messageText;

   public ChatMessageItemBinding(ConstraintLayout root, ImageView statusIcon, TextView timeText, TextView messageText) {
      this.root = root;
      this.statusIcon = statusIcon;
      this.timeText = timeText;
      this.messageText = messageText;
   }

   @Override
   public View b() {
      return this.root;
   }
}

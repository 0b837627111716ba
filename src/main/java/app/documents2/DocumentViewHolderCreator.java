/*
 * Lambda class that builds view holders from a layout inflater and a parent, with kind choosing
 * what is built. Kinds 0 and 2 both produce a DocumentAgentViewHolder. Kind 1 inflates the
 * document group row and wires its badge, count and title views. Kind 3 inflates the document
 * reference row, whose root is a single TextView. The four shared instances each fix one kind.
 * Arguments arrive untyped as first and second and are cast to LayoutInflater and ViewGroup before
 * being null-checked.
 */
package app.documents2;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.component.badge.Badge;


import app.function.BinaryFunction;

import app.documents.holders.DocumentAgentViewHolder;
import app.documents.holders.DocumentGroupViewHolder;
import app.documents.holders.DocumentStatusViewHolder;
import androidx.viewbinding.ViewBindings;

public final class DocumentViewHolderCreator extends Lambda implements BinaryFunction {
   public static final DocumentViewHolderCreator documentCreator = new DocumentViewHolderCreator(2);
   public static final DocumentViewHolderCreator documentRefCreator = new DocumentViewHolderCreator(3);
   public static final DocumentViewHolderCreator groupCreator = new DocumentViewHolderCreator(0);
   public static final DocumentViewHolderCreator groupItemCreator = new DocumentViewHolderCreator(1);
   // Selects which layout is inflated.
   public final int kind;

   public DocumentViewHolderCreator(int kind) {
      super(2);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      switch(kind) {
      case 0: {
         LayoutInflater inflater = (LayoutInflater)first;
         ViewGroup parent = (ViewGroup)second;
         DocumentAgentViewHolder holder;
         // The inner switch tests the same kind again, and both of its branches do the same work,
         // so kind 0 always returns DocumentAgentViewHolder.inflate(inflater, parent).
         switch(kind) {
         case 0:
            AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
            AppUtilsKt.checkNotNullParameter(parent, "parent");
            holder = DocumentAgentViewHolder.inflate(inflater, parent);
            break;
         default:
            AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
            AppUtilsKt.checkNotNullParameter(parent, "parent");
            holder = DocumentAgentViewHolder.inflate(inflater, parent);
            break;
         }

         return holder;
      }
      case 1: {
         LayoutInflater inflater = (LayoutInflater)first;
         ViewGroup parent = (ViewGroup)second;
         AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
         AppUtilsKt.checkNotNullParameter(parent, "parent");
         // attachToRoot is false, so the parent supplies only layout parameters and the returned
         // view is the row's own root.
         View view = inflater.inflate(R.layout.item_document_group, parent, false);
         // missingId always holds the id being looked up next, so the exception below names the
         // first required child that was not found. For example, if the badge is found but the
         // count view is not, the message reports tv_document_group_items_count.
         int missingId = R.id.bg_document_group_items_count;
         Badge badge = (Badge)ViewBindings.findChildViewById(view, R.id.bg_document_group_items_count);
         if(badge != null) {
            missingId = R.id.tv_document_group_items_count;
            TextView countView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_document_group_items_count);
            if(countView != null) {
               missingId = R.id.tv_document_group_title;
               TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_document_group_title);
               if(titleView != null) {
                  // The row root must be a LinearLayout, otherwise this cast fails.
                  return new DocumentGroupViewHolder((LinearLayout)view, badge, countView, titleView);
               }
            }
         }

         // This point is reached only when one of the three lookups returns null.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      case 2: {
         LayoutInflater inflater = (LayoutInflater)first;
         ViewGroup parent = (ViewGroup)second;
         DocumentAgentViewHolder holder;
         // With kind 2 the inner switch takes its default branch, which gives the same holder as
         // kind 0.
         switch(kind) {
         case 0:
            AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
            AppUtilsKt.checkNotNullParameter(parent, "parent");
            holder = DocumentAgentViewHolder.inflate(inflater, parent);
            break;
         default:
            AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
            AppUtilsKt.checkNotNullParameter(parent, "parent");
            holder = DocumentAgentViewHolder.inflate(inflater, parent);
            break;
         }

         return holder;
      }
      default: {
         LayoutInflater inflater = (LayoutInflater)first;
         ViewGroup parent = (ViewGroup)second;
         AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
         AppUtilsKt.checkNotNullParameter(parent, "parent");
         View view = inflater.inflate(R.layout.item_document_ref, parent, false);
         // With attachToRoot false the inflated root is returned as is. That root must itself be
         // the TextView handed to DocumentStatusViewHolder, or the cast fails.
         if(view == null) {
            throw new NullPointerException("rootView");
         } else {
            return new DocumentStatusViewHolder((TextView)view);
         }
      }
      }
   }
}

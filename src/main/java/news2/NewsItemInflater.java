/*
 * Inflates the news item layout under a parent and then looks up its date and title TextViews.
 * When both are present it wraps them with the root in an ItemNewsBinding; otherwise it throws an
 * exception naming the first absent view.
 */
package news2;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;


import newsbinding.ItemNewsBinding;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

public final class NewsItemInflater extends Lambda implements BinaryFunction {
   public static final NewsItemInflater INSTANCE = new NewsItemInflater(2);

   public NewsItemInflater(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      ViewGroup group = (ViewGroup) parent;
      AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
      AppUtilsKt.checkNotNullParameter(group, "parent");
      // With attachToRoot set to false, the parent only supplies layout parameters, and the view
      // is returned without being added to it.
      View view = layoutInflater.inflate(R.layout.item_news, group, false);
      // missingId always holds the ID being looked up, so the error names the first absent child.
      // For example, if the date view is found but the title is not, the message names
      // tv_news_title.
      int missingId = R.id.tv_news_date;
      TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_news_date);
      if (dateView != null) {
         missingId = R.id.tv_news_title;
         TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_news_title);
         if (titleView != null) {
            // The root view is cast to LinearLayout, so the layout's root must be of that type.
            return new ItemNewsBinding((LinearLayout)view, dateView, titleView);
         }
      }

      // getResourceName turns the numeric ID into its resource name for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

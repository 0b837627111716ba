/*
 * Inflates one country row without attaching it to the parent, then looks up the icon, code and
 * title children in that order. i always holds the id of the child being looked up, so if one is
 * missing the exception names it and no binding is returned.
 */
package phonecountry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.AppUtilsKt;

import app.function.BinaryFunction;

import org.jetbrains.annotations.NotNull;

import app.bindings.ChatMessageItemBinding;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

// Inflates and returns a ChatMessageItemBinding for one country row in the country picker list.
// Layout contains: country icon (ImageView), phone code (TextView), country name (TextView)
public final class CountryItemViewFactory extends Lambda implements BinaryFunction {

  public static final CountryItemViewFactory instance = new CountryItemViewFactory(2);

  @NotNull
  @Override
  public Object invoke(Object obj, Object obj2) {
    LayoutInflater layoutInflater = (LayoutInflater) obj;
    ViewGroup viewGroup = (ViewGroup) obj2;
    AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
    AppUtilsKt.checkNotNullParameter(viewGroup, "parent");
    // With attachToRoot false, the parent only supplies layout parameters; the caller adds the row
    // itself.
    View view = layoutInflater.inflate(R.layout.item_phone_number_country, viewGroup, false);
    // The id is updated before each lookup, so after a failure it names exactly the view that was
    // not found.
    int i = R.id.iv_phone_number_country_icon;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_phone_number_country_icon);
    if (imageView != null) {
      i = R.id.tv_phone_number_country_code;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_number_country_code);
      if (textView != null) {
        i = R.id.tv_phone_number_country_title;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_number_country_title);
        if (textView2 != null) {
          // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
          return new ChatMessageItemBinding((ConstraintLayout) view, imageView, textView, textView2);
        }
      }
    }
    // For example, if the icon is found but the code view is not, i holds
    // tv_phone_number_country_code and the message names that resource.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public CountryItemViewFactory(int i) {
    super(i);
  }
}

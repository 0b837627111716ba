/*
 * Holds one row's views, a LinearLayout root with title and subtitle TextViews, and returns that
 * root from b(). The constructor stores references with no checks beyond the @NonNull annotations.
 */
package app.competition.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemRowBinding implements k3.a_2 {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ItemRowBinding(@NonNull LinearLayout root, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.root = root;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

}

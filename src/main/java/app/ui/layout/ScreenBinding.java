/*
 * View binding for a screen made of a toolbar, a swipe refresh layout, a recycler view and a
 * nested loading-state binding, all held under a LinearLayout root that getRoot returns. The
 * binding only stores the views it is given and performs no lookup itself.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.DisposableRecyclerView;

public final class ScreenBinding implements ViewBinding {
   public final LinearLayout root;
   public final ShimmerOrConstraintBinding loadingState;
   public final DisposableRecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final MaterialToolbar toolbar;

   public ScreenBinding(LinearLayout root, ShimmerOrConstraintBinding loadingState, DisposableRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
      this.root = root;
      this.loadingState = loadingState;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}

/*
 * One Function1 class that serves five callbacks, chosen by index. 0 binds company info to the
 * toolbar helper, 1 passes a list to the adapter, 2 applies a LoadingState to the shimmer,
 * container and refresh views, 3 maps an adapter position to a value, and any other index
 * dispatches a menu item to the view model. Each branch casts its argument first, and branches 0,
 * 1, 2 and the default reject null through Intrinsics.
 */
package app.navigation.more;


import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import moreitems.MoreMenuItem;
import binding.MoreBinding;
import binding.ShimmerBinding;
import app.payment3.CoroutineFlowUtils;
import app.context3.ItemMatcher;
import app.company.model.CompanyInfo;
import ui.items.TitleItem;
import app.company.toolbar.TaggedHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoreFragmentObserver extends Lambda implements Function1 {
   // selects which observer this instance acts as
   public final int index;
   /**
    * Read on every call, so the helper, binding, adapter and view model are looked up when the
    * callback fires.
    */
   public final MoreFragment fragment;

   public MoreFragmentObserver(MoreFragment fragment, int index) {
      super(1);
      this.index = index;
      this.fragment = fragment;
   }

   public final Object invoke(Object object) {
      Unit result;
      switch(this.index) {
      case 0:
         CompanyInfo info = (CompanyInfo)object;
         Intrinsics.checkNotNullParameter(info, "it");
         TaggedHolder helper = this.fragment.companyToolbarHelper;
         // The helper is set after construction; reaching this point before then raises
         // UninitializedPropertyAccessException, and the throw null after it never runs.
         if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
            throw null;
         }

         helper.bindCompanyInfo(info);
         result = Unit.INSTANCE;
         return result;
      case 1:
         List list = (List)object;
         Intrinsics.checkNotNullParameter(list, "it");
         this.fragment.adapter.p(list);
         result = Unit.INSTANCE;
         return result;
      case 2:
         LoadingState state = (LoadingState)object;
         Intrinsics.checkNotNullParameter(state, "it");
         // Only LOADING counts as loading. REFRESHING, for example, gives false here, so u0 gets
         // false for the shimmer and true for the container, b() is called on the shimmer layout,
         // and setRefreshing gets true below.
         boolean loading = state == LoadingState.LOADING;
         kotlin.reflect.KProperty[] delegates = MoreFragment.delegates;
         MoreBinding binding = this.fragment.getBinding31();
         ShimmerFrameLayout shimmerLayout = binding.shimmer.shimmerFrameLayout;
         Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerFrameLayout");
         c0.f_2.u0(shimmerLayout, loading);
         ConstraintLayout container = binding.moreContainer;
         Intrinsics.checkNotNullExpressionValue(container, "clMoreContainer");
         c0.f_2.u0(container, !loading);
         ShimmerBinding shimmer = binding.shimmer;
         if (loading) {
            g5.e_2 drawable = shimmer.shimmerFrameLayout.b;
            ValueAnimator animator = drawable.e;
            // Starts the animator only if it exists, has not started yet and the drawable has a
            // callback, so a repeated LOADING emission does not start it a second time.
            if (animator != null && !animator.isStarted() && drawable.getCallback() != null) {
               drawable.e.start();
            }
         } else {
            shimmer.shimmerFrameLayout.b();
         }

         boolean refreshing;
         // The labelled block gives true for REFRESHING and false for every other state.
         label36: {
            if (state == LoadingState.REFRESHING) {
               refreshing = true;
               if (refreshing) {
                  break label36;
               }
            }

            refreshing = false;
         }

         binding.refresh.setRefreshing(refreshing);
         result = Unit.INSTANCE;
         return result;
      case 3:
         // A position past the end gets null from getOrNull, and null is not a TitleItem, so it
         // gets k(0) like any row that is not a title; only a TitleItem gets k(8).
         int position = ((Number)object).intValue();
         MoreFragment owner = this.fragment;
         List adapterItems = owner.adapter.e.f;
         Intrinsics.checkNotNullExpressionValue(adapterItems, "getItems(...)");
         ItemMatcher item = (ItemMatcher)CollectionsKt.getOrNull(adapterItems, position);
         return item instanceof TitleItem ? h5.x0_2.k(8) : h5.x0_2.k(0);
      default:
         // Any index outside 0 to 3 lands here and expects a MoreMenuItem, which is dispatched on
         // the view model.
         MoreMenuItem action = (MoreMenuItem)object;
         Intrinsics.checkNotNullParameter(action, "it");
         PageViewModel viewModel = this.fragment.getViewModel();
         viewModel.getClass();
         CoroutineFlowUtils.collectFromSource(viewModel, true, new EventDispatchCoroutine(null, action, viewModel));
         result = Unit.INSTANCE;
         return result;
      }
   }
}

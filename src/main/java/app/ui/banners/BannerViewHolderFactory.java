/*
 * Builds the views for banner adapter delegates. Kinds 0, 2, 3, 4 and 5 take a LayoutInflater and
 * a parent, inflate one item layout without attaching it, look up each required child and wrap
 * them in that layout's binding. Kind 1 takes a parent and a layout id and returns the bare
 * inflated View. Lookups run one after another, and the first missing child ends the search with a
 * NullPointerException that names it.
 */
package app.ui.banners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.homebinding.BalanceItemBinding;
import app.homebinding.BannerItemBinding;
import app.homebinding.BannerListItemBinding;
import app.homebinding.CompetitionBannerItemBinding;
import app.homebinding.TaxiPelsaTixItemBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class BannerViewHolderFactory extends Lambda implements Function2 {

  /**
   * Kinds 0, 2, 3, 4 and 5 match the classes BannerTypeMatcher tests for the same numbers:
   * BalanceItem, BannerItem, BannerListItem, CompetitionBannerItem and TaxiPelsaTixItem.
   */
  public static final BannerViewHolderFactory BALANCE_HOLDER_FACTORY = new BannerViewHolderFactory(0);
  /**
   * Unlike the others, this one expects (ViewGroup, Integer) rather than (LayoutInflater,
   * ViewGroup).
   */
  public static final BannerViewHolderFactory RESOURCE_INFLATER = new BannerViewHolderFactory(1);
  public static final BannerViewHolderFactory BANNER_HOLDER_FACTORY = new BannerViewHolderFactory(2);
  public static final BannerViewHolderFactory BANNER_LIST_HOLDER_FACTORY = new BannerViewHolderFactory(3);
  public static final BannerViewHolderFactory COMPETITION_BANNER_HOLDER_FACTORY = new BannerViewHolderFactory(4);
  public static final BannerViewHolderFactory TAXI_SYSTEM_BANNER_HOLDER_FACTORY = new BannerViewHolderFactory(5);

  public final int kind;

  public BannerViewHolderFactory(int kind) {
    // Lambda arity 2 matches Function2; the stored kind picks the branch on every invoke.
    super(2);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      case 0: {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with attachToRoot false gives the view the parent's layout params and
        // leaves adding it to the caller, as RecyclerView requires.
        View view = inflater.inflate(R.layout.item_balance, parent, false);
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // one. Example: if tv_balance_sum is absent, the nested checks stop there and the message
        // names tv_balance_sum.
        int id = R.id.btn_balance_withdraw;
        MaterialButton withdrawButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_balance_withdraw);
        if (withdrawButton != null) {
          id = R.id.iv_balance_icon;
          ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_balance_icon);
          if (icon != null) {
            id = R.id.tv_balance_sum;
            TextView sum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_sum);
            if (sum != null) {
              id = R.id.tv_balance_title;
              TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_title);
              if (title != null) {
                id = R.id.tv_frozen_balance;
                TextView frozenBalance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_frozen_balance);
                if (frozenBalance != null) {
                  // The root cast assumes the top view of item_balance is a CardView; otherwise a
                  // ClassCastException follows.
                  return new BalanceItemBinding((CardView) view, withdrawButton, icon, sum, title, frozenBalance);
                }
              }
            }
          }
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        ViewGroup parent = (ViewGroup) first;
        int layoutId = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates from the parent's context rather than from a supplied inflater, so the caller
        // can choose any layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
        return view;
      }
      case 2: {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_banner);
        // There is only one required child here, so no id tracking is needed.
        if (image == null) {
          String resourceName = view.getResources().getResourceName(R.id.iv_banner);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout, and the binding carries only the banner image.
        return new BannerItemBinding((ConstraintLayout) view, image);
      }
      case 3: {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_banner_list, parent, false);
        // The indicator is checked before the pager; if both are missing, the message names the
        // indicator.
        int id = R.id.spi_banner_list_indicator;
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(view,
                R.id.spi_banner_list_indicator);
        if (indicator != null) {
          id = R.id.vp_banner_list_banners;
          ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_banner_list_banners);
          if (pager != null) {
            // The root must be a LinearLayout for this cast.
            return new BannerListItemBinding((LinearLayout) view, indicator, pager);
          }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 4: {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_competition_banner, parent, false);
        int id = R.id.btn_competition_banner_action;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_competition_banner_action);
        if (actionButton != null) {
          // The root is cast before the icon lookup, so a root that is not a CardView fails with
          // ClassCastException even when the button is present.
          CardView card = (CardView) view;
          id = R.id.iv_competition_banner_icon;
          ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view,
                  R.id.iv_competition_banner_icon);
          if (icon != null) {
            id = R.id.tv_competition_banner_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_competition_banner_title);
            if (title != null) {
              // The binding takes the card, button, icon and title in that order.
              return new CompetitionBannerItemBinding(card, actionButton, icon, title);
            }
          }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_taxi_system_banner, parent, false);
        // The close image is checked first, then the content image.
        int id = R.id.iv_item_taxi_system_banner_close;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_taxi_system_banner_close);
        if (closeImage != null) {
          id = R.id.iv_item_taxi_system_banner_content;
          ShapeableImageView contentImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                  R.id.iv_item_taxi_system_banner_content);
          if (contentImage != null) {
            // The root must be a ConstraintLayout.
            return new TaxiPelsaTixItemBinding((ConstraintLayout) view, closeImage, contentImage);
          }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}

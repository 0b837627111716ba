/*
 * Handles a click by moving one level up in navigation for the fragment that kind selects. Each
 * handled kind casts the stored fragment to its own screen class, checks it is not null and asks
 * that screen's navigation controller to navigate up. Any other kind does nothing.
 */
package app.rating;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.company.model.BaseFragment;
import app.navigation2.NavigationUtils;
import app.support.AppUtilsKt;
import kotlin.reflect.KProperty;
import ru.selvotec.core.fragment.BaseViewModelFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;

// Shared click handler for several fragments; kind selects the fragment and its action. The kinds of
// screens not in the build (all but 3, 5, 17 to 19 and 26, and the default) stand in
// ExternalNavigationClickListener.
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Must match the real class of fragment. With a handled kind and a fragment of another class,
     * the cast in onClick throws ClassCastException.
     */
    public final int kind;
    /**
     * Held for the listener's lifetime and read on every click.
     */
    public final Fragment fragment;

    public NavigationClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch(kind) {
            // Kinds 0 to 2, 4, 6 to 16, 20 to 25, 27 and 28, whose screens are not in the build,
            // and the default stand in ExternalNavigationClickListener.
            case 3: {
                KProperty[] delegatedProperties = OrdersLocationSelectionFragment.delegatedProperties;
                // Kind 3 needs an OrdersLocationSelectionFragment, which is reached through its
                // BaseFragment type to get the controller.
                BaseFragment bf = (OrdersLocationSelectionFragment)fragment;
                // A null fragment passes the cast and is caught by this check instead.
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 5: {
                KProperty[] delegatedProperties__ = UserOrdersFragment.delegatedProperties;
                UserOrdersFragment fragm = (UserOrdersFragment)fragment;
                AppUtilsKt.checkNotNullParameter(fragm, "this$0");
                // Kind 5 gets its controller from the static NavigationUtils helper, not from a
                // method on the fragment.
                NavigationUtils.findNavController(fragm).navigateUp();
                return;
            }
            case 17: {
                KProperty[] properties = ApprovableStatementsFragment.delegatedProperties;
                // Kinds 17, 18 and 19 follow the pattern of kind 3, each with its own statement
                // screen class.
                BaseFragment bf = (ApprovableStatementsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 18: {
                KProperty[] properties = StatementAttachmentsFragment.delegatedProperties;
                BaseFragment bf = (StatementAttachmentsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 19: {
                KProperty[] properties = SignableStatementsFragment.delegatedProperties;
                BaseFragment bf = (SignableStatementsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 26: {
                KProperty[] properties = PassportDetailsFragment.propertyDelegates;
                // Kind 26 is a BaseViewModelFragment, whose controller comes from getNavController
                // and not from findNavController.
                BaseViewModelFragment vmFragment = (PassportDetailsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(vmFragment, "this$0");
                vmFragment.getNavController().navigateUp();
                return;
            }
            default: {
                // An unlisted kind leaves the click without effect.
                return;
            }
        }
    }
}

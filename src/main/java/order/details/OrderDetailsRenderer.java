/*
 * One-argument function object whose behaviour is fixed by mode when it is built. In mode 0 it
 * passes a List on to the view model. In mode 1 it draws an OrderDetailsState into the sheet's
 * content and footer views. In any other mode it shows or hides the progress overlay. EventHandler
 * builds the mode 0 form as the callback for a location permission request. In mode 1 the order
 * section and the footer are shown or hidden independently, so a state can carry a footer without
 * an order, or an order without a footer.
 */
package order.details;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;

import address.AddressFormatter;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.support.DateTimeUtilsKt;
import app.ui.binding.MultiLayoutBinding;
import app.payment3.CoroutineFlowUtils;
import app.orders2.OrderBadgeItem;
import format.AmountFormatter;
import predraw.PreDrawAction;
import kotlin.jvm.internal.Lambda;
import strings.Strings;
import ui.binding3.ContentBinding;
import kotlin.Unit;
import views.ViewKt;
import viewutils.ViewUtils;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

// mode 0: permission results, mode 1: state rendering, otherwise: loading flag
public final class OrderDetailsRenderer extends Lambda implements UnaryFunction {
    /**
     * Set at construction. invoke switches on it and casts its argument to List, OrderDetailsState
     * or Boolean to match.
     */
    public final int mode;
    public final OrderDetailsSheet sheet;

    public OrderDetailsRenderer(OrderDetailsSheet sheet, int mode) {
        super(1);
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        OrderModel model = null;
        OrderDetailsSheet sheet = this.sheet;
        switch (mode) {
            case 0: {
                List list = (List) p0;
                AppUtilsKt.checkNotNullParameter(list, "it");
                OrderDetailsViewModel orderDetailsViewModel = sheet.viewModel;
                // The list is handled by ProcessOrderListSuspend, launched on the view model
                // through collectFromSource; the renderer returns Unit once it has handed the list
                // over.
                CoroutineFlowUtils.collectFromSource(orderDetailsViewModel, true, new ProcessOrderListSuspend(list, orderDetailsViewModel, null));
                return unit;
            }
            case 1: {
                OrderDetailsState state = (OrderDetailsState) p0;
                AppUtilsKt.checkNotNullParameter(state, "model");
                OrderInfo orderInfo = state.orderInfo;
                if (orderInfo != null) {
                    // model stays null whenever orderInfo is null, so the later non-null check on
                    // model also guarantees orderInfo is non-null.
                    model = orderInfo.order;
                }
                ContentBinding content = sheet.contentBinding;
                RelativeLayout root = content.root;
                // With no order the whole content root is hidden, and its child views keep the
                // values from the last render.
                ViewKt.setVisible(root, model != null);
                f0_2 fragment = sheet.fragment;
                if (model != null) {
                    TextView badgeView = content.tvOrderDetailsBadge;
                    // The badge view is shown only when orderInfo carries a badge, and it is bound
                    // only in that case.
                    ViewKt.setVisible(badgeView, orderInfo.badge != null);
                    OrderBadgeItem badge = orderInfo.badge;
                    if (badge != null) {
                        AppUtilsKt.bindBadge(badgeView, badge);
                    }
                    content.tvOrderDetailsTitle.setText(model.title);
                    String payment = AmountFormatter.format(model.payment.amount, true);
                    content.tvOrderDetailsPayment.setText(payment);
                    String date = DateTimeUtilsKt.formatPeriod(fragment.U(), model.startDate, model.endDate);
                    content.tvOrderDetailsDate.setText(date);
                    Context context = fragment.U();
                    OrderModel.AddressModel address = model.address;
                    String addressText = AddressFormatter.format(address, context);
                    content.tvOrderDetailsAddress.setText(addressText);
                    TextView commentView = content.tvOrderDetailsAddressComment;
                    String comment = address.comment;
                    commentView.setText(comment);
                    // The comment text is set first in every case; the view stays visible only
                    // when Strings.isBlank does not report the comment as blank.
                    ViewKt.setVisible(commentView, !Strings.isBlank(comment));
                    content.tvOrderDetailsDescription.setText(model.description);
                }
                MultiLayoutBinding footer = sheet.footerBinding;
                ConstraintLayout footerRoot = footer.getRoot();
                FooterState footerState = state.footerState;
                // With no footerState the footer root is hidden, and its buttons keep their
                // previous settings.
                ViewKt.setVisible(footerRoot, footerState != null);
                if (footerState != null) {
                    MaterialButton positiveButton = (MaterialButton) footer.btnOrderDetailsPositive;
                    ButtonState positive = footerState.positiveButtonState;
                    // isEnabled and isPresent are applied separately, so a button can be visible
                    // but disabled, or hidden but still enabled.
                    positiveButton.setEnabled(positive.isEnabled);
                    ViewKt.setVisible(positiveButton, positive.isPresent);
                    positiveButton.setText(StringResourceKt.resolve(fragment.U(), positive.text));
                    MaterialButton negativeButton = (MaterialButton) footer.btnOrderDetailsNegative;
                    ButtonState negative = footerState.negativeButtonState;
                    negativeButton.setEnabled(negative.isEnabled);
                    ViewKt.setVisible(negativeButton, negative.isPresent);
                    negativeButton.setText(StringResourceKt.resolve(fragment.U(), negative.text));
                    String description = StringResourceKt.resolve(fragment.U(), footerState.statusDescription);
                    TextView descriptionView = (TextView) footer.tvOrderDetailsStatusDescription;
                    descriptionView.setText(description);
                    // A description that resolves to a zero-length string hides its line; any
                    // other text keeps the line visible, even text made only of spaces.
                    ViewKt.setVisible(descriptionView, description.length() > 0);
                }
                RelativeLayout contentRoot = sheet.contentBinding.root;
                // A new PreDrawAction is registered on the content root on every state render,
                // after all the views above have been updated.
                ViewUtils.addOnPreDraw(contentRoot, new PreDrawAction(contentRoot, sheet, 21));
                return unit;
            }
            default: {
                // The argument must be a non-null Boolean; otherwise the cast or the unboxing
                // throws.
                boolean isLoading = (Boolean) p0;
                FrameLayout progress = sheet.contentBinding.flOrderDetailsProgress;
                ViewKt.setVisible(progress, isLoading);
                return unit;
            }
        }
    }
}

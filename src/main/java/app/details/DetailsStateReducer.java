/*
 * Holds the reducers that move the details state between loading and idle or clear the receipt
 * flag, plus one branch that binds the details dialog layout. The kind chosen at construction
 * routes both invoke and reduce. The five shared static instances cover kinds 0 to 4, and each
 * maps a context whose state is an ApplicationDetailsState to a new state built by
 * ApplicationDetailsState.copy. Any other kind makes invoke treat its argument as an f0_2
 * fragment, look up every required view, and return an ApplicationDetailsBinding or throw
 * NullPointerException naming the first missing view.
 */
package app.details;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.MultiLayoutBinding;

import app.binding.documents.ApplicationDetailsBinding;

import requisite.RequisiteBinding;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DetailsStateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Kind 4 falls to the default branch of reduce: isReceiptActive is kept and isLoading becomes
   * false, the same result as kind 1.
   */
  public static final DetailsStateReducer hideReceiptDefault = new DetailsStateReducer(4);
  /**
   * Kind 1 keeps isReceiptActive and sets isLoading to false; for example, (true, true) becomes
   * (true, false).
   */
  public static final DetailsStateReducer hideReceiptLoading = new DetailsStateReducer(1);
  /**
   * Kind 3 is the only kind that passes mask 2: isReceiptActive becomes false and isLoading is
   * kept, so (true, true) becomes (false, true).
   */
  public static final DetailsStateReducer hideReceiptIdle = new DetailsStateReducer(3);
  /**
   * Kind 0 keeps isReceiptActive and sets isLoading to true; for example, (true, false) becomes
   * (true, true).
   */
  public static final DetailsStateReducer showReceiptLoading = new DetailsStateReducer(0);
  /**
   * Kind 2 gives the same result as kind 0: isReceiptActive is kept and isLoading becomes true.
   */
  public static final DetailsStateReducer showReceiptIdle = new DetailsStateReducer(2);
  /**
   * Picks the branch in both invoke and reduce. Values 0 to 4 are reducers over the state; any
   * other value makes invoke bind the layout instead.
   */
  public final int kind;

  @Override
  public final Object invoke(Object object) {
    // Kinds 0 to 4 expect an app.context.SimpleContext whose state holds an ApplicationDetailsState; other argument
    // types throw ClassCastException.
    switch (kind) {
      case 0: {
        return this.reduce((app.context.SimpleContext)object);
      }
      case 1: {
        return this.reduce((app.context.SimpleContext)object);
      }
      case 2: {
        return this.reduce((app.context.SimpleContext)object);
      }
      case 3: {
        return this.reduce((app.context.SimpleContext)object);
      }
      case 4: {
        return this.reduce((app.context.SimpleContext)object);
      }
      default: {
        // Binds the dialog layout; a missing view fails with its resource name.
        f0_2 fragment = (f0_2)object;
        // The argument must be an f0_2. A null argument passes the cast but is then rejected by
        // checkNotNullParameter, before any lookup.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.V();
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null, that view's id is the one reported at the end.
        int missingId = R.id.btn_application_details_annul_receipt;
        MaterialButton btnAnnulReceipt = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_application_details_annul_receipt);
        // This labelled block lets a failure in the later top-level lookups skip the
        // receipt-specific error and reach the shared error after the block.
        bindViews: {
          if (btnAnnulReceipt != null) {
            missingId = R.id.ib_application_header_close;
            ImageView ibHeaderClose = (ImageView)ViewBindings.findChildViewById(view, R.id.ib_application_header_close);
            if (ibHeaderClose != null) {
              missingId = R.id.iv_application_header_status;
              ImageView ivHeaderStatus = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_application_header_status);
              if (ivHeaderStatus != null) {
                missingId = R.id.layout_application_details_progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_application_details_progress);
                if (progressView != null) {
                  // The progress child is bound as a whole by MultiLayoutBinding.bind, while the
                  // receipt child below is assembled view by view.
                  MultiLayoutBinding progress = MultiLayoutBinding.bind(progressView);
                  missingId = R.id.layout_application_details_receipt;
                  View receiptView = ViewBindings.findChildViewById(view, R.id.layout_application_details_receipt);
                  if (receiptView != null) {
                    // The receipt layout's children have their own missingReceiptId and are
                    // searched within receiptView, not the root view.
                    int missingReceiptId = R.id.iv_application_bank_receipt_icon;
                    ImageView ivReceiptIcon = (ImageView)ViewBindings.findChildViewById(receiptView, R.id.iv_application_bank_receipt_icon);
                    if (ivReceiptIcon != null) {
                      missingReceiptId = R.id.iv_application_details_receipt_arrow;
                      ImageView ivReceiptArrow = (ImageView)ViewBindings.findChildViewById(receiptView, R.id.iv_application_details_receipt_arrow);
                      if (ivReceiptArrow != null) {
                        missingReceiptId = R.id.tv_application_details_receipt_title;
                        TextView tvReceiptTitle = (TextView)ViewBindings.findChildViewById(receiptView, R.id.tv_application_details_receipt_title);
                        if (tvReceiptTitle != null) {
                          MultiLayoutBinding receipt = new MultiLayoutBinding((ConstraintLayout)receiptView, ivReceiptIcon, ivReceiptArrow, tvReceiptTitle, 1);
                          missingId = R.id.layout_application_details_requisite_from;
                          View requisiteFromView = ViewBindings.findChildViewById(view, R.id.layout_application_details_requisite_from);
                          if (requisiteFromView != null) {
                            RequisiteBinding requisiteFrom = RequisiteBinding.bind(requisiteFromView);
                            missingId = R.id.layout_application_details_requisite_to;
                            View requisiteToView = ViewBindings.findChildViewById(view, R.id.layout_application_details_requisite_to);
                            if (requisiteToView != null) {
                              RequisiteBinding requisiteTo = RequisiteBinding.bind(requisiteToView);
                              missingId = R.id.tv_application_additional_info_description;
                              TextView tvAdditionalInfo = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_additional_info_description);
                              if (tvAdditionalInfo != null) {
                                missingId = R.id.tv_application_amount;
                                TextView tvAmount = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_amount);
                                if (tvAmount != null) {
                                  missingId = R.id.tv_application_details_title_from;
                                  TextView tvTitleFrom = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_details_title_from);
                                  if (tvTitleFrom != null) {
                                    missingId = R.id.tv_application_details_title_to;
                                    TextView tvTitleTo = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_details_title_to);
                                    if (tvTitleTo != null) {
                                      missingId = R.id.tv_application_header_date;
                                      TextView tvHeaderDate = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_header_date);
                                      if (tvHeaderDate != null) {
                                        missingId = R.id.tv_application_title;
                                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_application_title);
                                        if (tvTitle != null) {
                                          missingId = R.id.v_application_details_divider;
                                          // The v_application_details_divider view must exist, but
                                          // it is not stored in the binding.
                                          if (ViewBindings.findChildViewById(view, R.id.v_application_details_divider) != null) {
                                            missingId = R.id.v_application_header;
                                            View header = ViewBindings.findChildViewById(view, R.id.v_application_header);
                                            if (header != null) {
                                              missingId = R.id.view_application_details_divider2;
                                              View divider = ViewBindings.findChildViewById(view, R.id.view_application_details_divider2);
                                              if (divider != null) {
                                                // This is reached only when every lookup succeeded.
                                                // The root view itself is cast to ConstraintLayout,
                                                // so a root of any other type throws
                                                // ClassCastException.
                                                return new ApplicationDetailsBinding((ConstraintLayout)view,
                                                    btnAnnulReceipt, ibHeaderClose, ivHeaderStatus, progress, receipt,
                                                    requisiteFrom, requisiteTo, tvAdditionalInfo, tvAmount, tvTitleFrom,
                                                    tvTitleTo, tvHeaderDate, tvTitle, header, divider);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                          // Reached when a top-level lookup after the receipt block failed;
                          // leaving the block skips the receipt error and reports missingId.
                          break bindViews;
                        }
                      }
                    }
                    // A receipt child was missing, so its name is resolved through receiptView's
                    // resources using missingReceiptId.
                    String resourceName = receiptView.getResources().getResourceName(missingReceiptId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
                }
              }
            }
          }
        }
        // Every failed top-level lookup ends here. For example, a missing tv_application_amount is
        // reported because missingId was set to that id just before its lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }

  /**
   * Builds the next state from the context's current state through ApplicationDetailsState.copy,
   * using this kind's mask and loading value. The context's state must be an
   * ApplicationDetailsState, or the cast throws ClassCastException.
   */
  public final ApplicationDetailsState reduce(app.context.SimpleContext simpleContext) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState)simpleContext.state;
        return ApplicationDetailsState.copy(applicationDetailsState, true, 1);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState)simpleContext.state;
        return ApplicationDetailsState.copy(applicationDetailsState, false, 1);
      }
      case 2: {
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState)simpleContext.state;
        return ApplicationDetailsState.copy(applicationDetailsState, true, 1);
      }
      case 3: {
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState)simpleContext.state;
        // With mask 2, bit 2 keeps the old isLoading, so the false passed here has no effect; only
        // the receipt flag is cleared.
        return ApplicationDetailsState.copy(applicationDetailsState, false, 2);
      }
      // Kind 4, and any other kind that calls reduce directly, reaches this branch.
      default: {
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState)simpleContext.state;
        return ApplicationDetailsState.copy(applicationDetailsState, false, 1);
      }
    }
  }

  public DetailsStateReducer(int n) {
    super(1);
    this.kind = n;
  }
}

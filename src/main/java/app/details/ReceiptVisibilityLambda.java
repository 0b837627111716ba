/*
 * Applies a boolean from the details state to the dialog's views, with kind choosing which views.
 * Kind 0 switches the receipt row between its active and annulled look and passes the flag to
 * c0.f_2.u0 for the arrow and the annul button. Any other kind passes the flag to c0.f_2.u0 for
 * the progress container. Both kinds read the binding from the fragment on each call.
 */
package app.details;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.binding.documents.ApplicationDetailsBinding;

import app.ui.binding.MultiLayoutBinding;

import ru.selvotec.R;
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

public final class ReceiptVisibilityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final ApplicationDetailsDialogFragment fragment;

  @Override
  public final Object invoke(Object object) {
    // The argument is unboxed, so a null Boolean throws NullPointerException.
    this.applyVisibility((Boolean)object);
    return kotlin.Unit.INSTANCE;
  }

  public final void applyVisibility(boolean bl) {
    switch (kind) {
      case 0: {
        // Example: false sets the title to application_details_annulled_check, disables it and
        // makes the row not clickable. true restores the receipt title and makes the title enabled
        // and the row clickable.
        ApplicationDetailsBinding applicationDetailsBinding = this.fragment.getBinding();
        ((TextView) applicationDetailsBinding.layoutApplicationDetailsReceipt.tvApplicationDetailsReceiptTitle)
            .setText(bl ? R.string.application_details_receipt : R.string.application_details_annulled_check);
        MultiLayoutBinding receipt = applicationDetailsBinding.layoutApplicationDetailsReceipt;
        ((TextView) receipt.tvApplicationDetailsReceiptTitle).setEnabled(bl);
        receipt.getRootLayout().setClickable(bl);
        ImageView arrow = (ImageView) receipt.ivApplicationDetailsReceiptArrow;
        c0.f_2.u0(arrow, bl);
        MaterialButton annulButton = applicationDetailsBinding.btnApplicationDetailsAnnulReceipt;
        c0.f_2.u0(annulButton, bl);
        return;
      }
      default: {
        FrameLayout container = (FrameLayout) this.fragment.getBinding().progress.container;
        c0.f_2.u0(container, bl);
        return;
      }
    }
  }

  public ReceiptVisibilityLambda(ApplicationDetailsDialogFragment applicationDetailsDialogFragment, int n) {
    super(1);
    this.kind = n;
    this.fragment = applicationDetailsDialogFragment;
  }
}

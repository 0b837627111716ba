/*
 * Binds several unrelated layouts through one class. It keeps the root in a ViewGroup container,
 * three loosely typed slots for child views or nested bindings, and a variant number. Each static
 * factory looks up its layout's required children in order and throws NullPointerException naming
 * the first absent ID. Otherwise the factory builds the binding with a fixed variant. b() then
 * uses that variant to cast container to the class of the layout's root, going through
 * getLinearContainer or getConstraintContainer for the LinearLayout and ConstraintLayout cases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import card.ApplicationShimmerBinding;
import ui.binding3.StatusInputBinding;
import ru.selvotec.R;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;
import ru.tinkoff.acquiring.sdk.ui.customview.LoaderButton;
import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding implements k3.a_2 {
    /**
     * Selects the cast b() applies to container. The factories and constructors here set 0
     * (progress frame), 2 (shimmer), 3 (order footer), 5 (photo result) and 7 (e-mail form). b()
     * also maps 1, 4 and 6, and any other value falls to the LinearLayout branch.
     */
    public final int variant;
    /**
     * Root of the layout; its real class differs per variant, so callers reach it typed through
     * b() or the two getters.
     */
    public final ViewGroup container;
    @Nullable
    public final Object firstView;
    @Nullable
    public final Object secondView;
    @Nullable
    public final View thirdView;

    /**
     * The caller picks the variant, so it must pass a container whose class matches what b() casts
     * for that number, or b() throws ClassCastException.
     */
    public MultiLayoutBinding(ViewGroup container, @Nullable Object firstView, @Nullable Object secondView,
                              @Nullable View thirdView, int variant) {
        this.variant = variant;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Progress-frame shape: the root frame is also stored in firstView, with the card in
     * secondView and the bar in thirdView.
     */
    public MultiLayoutBinding(FrameLayout container, CardView cardProgressBar, ProgressBar progressBar,
                              FrameLayout frameLayout) {
        this.variant = 0;
        this.container = container;
        this.secondView = cardProgressBar;
        this.thirdView = progressBar;
        this.firstView = frameLayout;
    }

    /**
     * Argument order is crossed: secondCard lands in secondView and firstCard in firstView, both
     * under a ShimmerFrameLayout root.
     */
    public MultiLayoutBinding(ShimmerFrameLayout container, CardView secondCard, CardView firstCard,
                              ShapeableImageView image) {
        this.variant = 2;
        this.container = container;
        this.secondView = secondCard;
        this.firstView = firstCard;
        this.thirdView = image;
    }

    @NonNull
    @Override
    public final View b() {
        // Returns the container typed per variant. For example, a binding from inflate carries 3
        // and comes back through getConstraintContainer, while one from bind carries 0 and is cast
        // to FrameLayout.
        switch (variant) {
            default:
            case 7:
            case 4: return getLinearContainer();
            case 5:
            case 3:
            case 1: return getConstraintContainer();
            case 0: return (FrameLayout) container;
            case 2: return (ShimmerFrameLayout) container;
            case 6: return (NestedScrollView) container;
        }
    }

    @NonNull
    public LinearLayout getLinearContainer() {
        // Every variant reaches the LinearLayout cast, so calling this on a variant 0 binding,
        // whose container is a FrameLayout, throws ClassCastException.
        switch (variant) {
            default:
            case 7:
            case 4: return (LinearLayout) container;
        }
    }

    @NonNull
    public ConstraintLayout getConstraintContainer() {
        // Same rule as getLinearContainer: any variant reaches the ConstraintLayout cast, and a
        // container of another class throws ClassCastException.
        switch (variant) {
            default:
            case 5:
            case 3:
            case 1: return (ConstraintLayout) container;
        }
    }

    @NonNull
    public static MultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to a hierarchy itself.
        View rootView = inflater.inflate(R.layout.layout_order_details_sticky_footer, parent, false);
        int id;
        // Each break below carries the first absent ID out of the block to the shared throw; if
        // all three views are found, the return inside the block is reached instead.
        missingId:
        {
            MaterialButton btnOrderDetailsNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_order_details_negative);
            if (btnOrderDetailsNegative == null) {
                id = R.id.btn_order_details_negative;
                break missingId;
            }
            MaterialButton btnOrderDetailsPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_order_details_positive);
            if (btnOrderDetailsPositive == null) {
                id = R.id.btn_order_details_positive;
                break missingId;
            }
            TextView tvOrderDetailsStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_details_status_description);
            if (tvOrderDetailsStatusDescription == null) {
                id = R.id.tv_order_details_status_description;
                break missingId;
            }
            // The root must be a ConstraintLayout; variant 3 makes b() cast it the same way.
            return new MultiLayoutBinding((ConstraintLayout) rootView, btnOrderDetailsNegative,
                    btnOrderDetailsPositive, tvOrderDetailsStatusDescription, 3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MultiLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            CardView cardProgressBar = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardProgressBar);
            if (cardProgressBar == null) {
                id = R.id.cardProgressBar;
                break missingId;
            }

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            // The root serves as both container and firstView, matching the four-argument
            // progress-frame shape.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new MultiLayoutBinding(frameLayout, cardProgressBar, progressBar,
                    frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MultiLayoutBinding bindIdentificationPhoto(@NonNull View rootView) {
        int id;
        missingId:
        {
            MaterialButton btnIDentificationPhotoApprove = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_approve);
            if (btnIDentificationPhotoApprove == null) {
                id = R.id.btn_identification_photo_approve;
                break missingId;
            }
            MaterialButton btnIDentificationPhotoRetake = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_retake);
            if (btnIDentificationPhotoRetake == null) {
                id = R.id.btn_identification_photo_retake;
                break missingId;
            }
            ImageView ivIdentificationPhotoResult = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_identification_photo_result);
            if (ivIdentificationPhotoResult == null) {
                id = R.id.iv_identification_photo_result;
                break missingId;
            }
            // Variant 5 shares the ConstraintLayout path in b() with variant 3.
            return new MultiLayoutBinding((ConstraintLayout) rootView, btnIDentificationPhotoApprove,
                    btnIDentificationPhotoRetake, ivIdentificationPhotoResult, 5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MultiLayoutBinding bindEmailForm(@NonNull View rootView) {
        int id;
        missingId:
        {
            View chosenCard = ViewBindings.findChildViewById(rootView, R.id.chosenCard);
            if (chosenCard == null) {
                id = R.id.chosenCard;
                break missingId;
            }
            // The chosen-card view is wrapped in its own binding, which is stored as firstView.
            ApplicationShimmerBinding shim = ApplicationShimmerBinding.bind(chosenCard);
            View emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
            if (emailInput == null) {
                id = R.id.emailInput;
                break missingId;
            }
            // Views inside the included e-mail block are reported against that block
            int innerId = R.id.acq_send_receipt_switch;
            SwitchCompat acqSendReceiptSwitch = (SwitchCompat) ViewBindings.findChildViewById(emailInput, R.id.acq_send_receipt_switch);
            if (acqSendReceiptSwitch != null) {
                innerId = R.id.email_input;
                AcqTextFieldView emailInputField = (AcqTextFieldView) ViewBindings.findChildViewById(emailInput, R.id.email_input);
                if (emailInputField != null) {
                    // The e-mail block's root must be a LinearLayout; the number 3 is handed to
                    // StatusInputBinding as given.
                    StatusInputBinding emailInputBinding = new StatusInputBinding((LinearLayout) emailInput, acqSendReceiptSwitch,
                            emailInputField, 3);

                    // The button is looked up only after the inner block is complete, so an
                    // incomplete block is reported before a missing button.
                    LoaderButton loaderButton = (LoaderButton) ViewBindings.findChildViewById(rootView, R.id.loaderButton);
                    if (loaderButton == null) {
                        id = R.id.loaderButton;
                        break missingId;
                    }
                    // Variant 7 routes b() through getLinearContainer, matching the LinearLayout
                    // root.
                    return new MultiLayoutBinding((LinearLayout) rootView, shim,
                            emailInputBinding, loaderButton, 7);
                }
            }
            // Reached when either inner lookup fails. It sits inside the labeled block, so the
            // outer throw below handles only IDs looked up on rootView.
            String missingInnerId = emailInput.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

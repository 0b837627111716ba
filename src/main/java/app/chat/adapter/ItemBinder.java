/*
 * Sets up click handling for five kinds of list item views, then leaves per-item work to a
 * callback. invoke ignores kind and calls bind, which casts the scope's binding to the view
 * binding of its kind: attachment (0), balance (1), system banner (2), identification (3) or
 * vacation notification (any other). Each kind attaches two of its views to ClickAction or
 * ChatClickAction objects that carry a numeric code, the scope and one of the two actions, and
 * then passes a kind-specific callback to onBind.
 */
package app.chat.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.adapters.ExternalStateBinder;
import app.ui.delegates2.AdapterBindingScope;

import attachmentview.ItemAttachmentBinding;
import balanceview.ItemBalanceBinding;
import bannerview.ItemSystemBannerBinding;
import identificationview.ItemIdentificationBinding;
import vacationview.ItemVacationNotificationBinding;

import balancebinds.BalanceBindCallback;
import bannerbinds.BannerBindCallback;
import clickactions.ClickAction;
import identificationbinds.IdentificationBindCallback;
import vacationbinds.VacationBindCallback;

import viewclicks.ViewClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function1 {
    /**
     * Selects which binding type bind expects; if the scope's binding is of another type, the cast
     * in bind throws ClassCastException.
     */
    public final int kind;
    /**
     * Only kind 0 checks this for null before wiring it; the other kinds pass it on as given.
     */
    public final Function1 primaryAction;
    /**
     * Never null-checked here; each kind passes it straight to its second handler.
     */
    public final Function1 secondaryAction;

    /**
     * Arguments come in the order primary action, secondary action, kind; super(1) sets the Lambda
     * arity to one argument.
     */
    public ItemBinder(Function1 unaryFunction, Function1 unaryFunction2, int i) {
        super(1);
        this.kind = i;
        this.primaryAction = unaryFunction;
        this.secondaryAction = unaryFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch makes the same call, so kind only matters inside bind; the result is always
        // Unit.
        switch (this.kind) {
            case 0:
                bind((AdapterBindingScope) obj);
                break;
            case 1:
                bind((AdapterBindingScope) obj);
                break;
            case 2:
                bind((AdapterBindingScope) obj);
                break;
            case 3:
                bind((AdapterBindingScope) obj);
                break;
            default:
                bind((AdapterBindingScope) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void bind(AdapterBindingScope $receiver) {
        Function1 secondaryAction = this.secondaryAction;
        Function1 primaryAction = this.primaryAction;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                    ItemAttachmentBinding binding = (ItemAttachmentBinding) $receiver.binding;
                    // The status icon is always wired to the secondary action, even when that
                    // action is null.
                    ImageView ivAttachmentStatus = binding.ivAttachmentStatus;
                    Intrinsics.checkNotNullExpressionValue(ivAttachmentStatus, "ivAttachmentStatus");
                    ViewClicks.setOnClick(ivAttachmentStatus, new ChatClickAction(0, $receiver, secondaryAction));
                    // Only when a primary action exists is a handler put on the whole row;
                    // otherwise the root gets no click handler here.
                    if (primaryAction != null) {
                        ConstraintLayout root = binding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ViewClicks.setOnClick(root, new ChatClickAction(1, $receiver, primaryAction));
                    }
                    // The row's content is filled by the ExternalStateBinder handed to onBind, not
                    // in this method.
                    $receiver.onBind(new ExternalStateBinder($receiver, 3));
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                    ItemBalanceBinding binding = (ItemBalanceBinding) $receiver.binding;
                    CardView root = binding.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The whole card goes to the primary action and the withdraw button to the
                    // secondary, under codes 16 and 17.
                    ViewClicks.setOnClick(root, new ChatClickAction(16, $receiver, primaryAction));
                    MaterialButton btnBalanceWithdraw = binding.btnBalanceWithdraw;
                    Intrinsics.checkNotNullExpressionValue(btnBalanceWithdraw, "btnBalanceWithdraw");
                    ViewClicks.setOnClick(btnBalanceWithdraw, new ChatClickAction(17, $receiver, secondaryAction));
                    $receiver.onBind(new BalanceBindCallback($receiver, $receiver, 9));
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                    ItemSystemBannerBinding binding = (ItemSystemBannerBinding) $receiver.binding;
                    MaterialButton btnPelsaTixFaq = binding.btnPelsaTixFaq;
                    Intrinsics.checkNotNullExpressionValue(btnPelsaTixFaq, "btnPelsaTixFaq");
                    // The banner uses ClickAction rather than ChatClickAction: its FAQ button
                    // takes the primary action and its confirm button the secondary.
                    ViewClicks.setOnClick(btnPelsaTixFaq, new ClickAction(15, $receiver, primaryAction));
                    MaterialButton btnPelsaTixConfirm = binding.btnPelsaTixConfirm;
                    Intrinsics.checkNotNullExpressionValue(btnPelsaTixConfirm, "btnPelsaTixConfirm");
                    ViewClicks.setOnClick(btnPelsaTixConfirm, new ClickAction(16, $receiver, secondaryAction));
                    $receiver.onBind(new BannerBindCallback($receiver, $receiver, 4));
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                    ItemIdentificationBinding binding = (ItemIdentificationBinding) $receiver.binding;
                    ShapeableImageView ivIdentificationPhoto = binding.ivIdentificationPhoto;
                    Intrinsics.checkNotNullExpressionValue(ivIdentificationPhoto, "ivIdentificationPhoto");
                    // Tapping the photo runs the primary action and the delete icon the secondary;
                    // IdentificationBindCallback below takes the binding itself as well as the
                    // scope.
                    ViewClicks.setOnClick(ivIdentificationPhoto, new ClickAction(21, $receiver, primaryAction));
                    ShapeableImageView ivIdentificationPhotoDelete = binding.ivIdentificationPhotoDelete;
                    Intrinsics.checkNotNullExpressionValue(ivIdentificationPhotoDelete, "ivIdentificationPhotoDelete");
                    ViewClicks.setOnClick(ivIdentificationPhotoDelete, new ClickAction(22, $receiver, secondaryAction));
                    $receiver.onBind(new IdentificationBindCallback(binding, 23, $receiver));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter($receiver, "$this$adapterDelegateViewBinding");
                    // Any kind above 3, or below 0, is treated as a vacation notification, so a
                    // wrong kind shows up as a ClassCastException here.
                    ItemVacationNotificationBinding binding = (ItemVacationNotificationBinding) $receiver.binding;
                    MaterialButton btnVacationNotificationConfirm = binding.btnVacationNotificationConfirm;
                    Intrinsics.checkNotNullExpressionValue(btnVacationNotificationConfirm, "btnVacationNotificationConfirm");
                    // Confirm takes the primary action and reschedule the secondary, under codes
                    // 24 and 25.
                    ViewClicks.setOnClick(btnVacationNotificationConfirm, new ClickAction(24, $receiver, primaryAction));
                    MaterialButton btnVacationNotificationReschedule = binding.btnVacationNotificationReschedule;
                    Intrinsics.checkNotNullExpressionValue(btnVacationNotificationReschedule, "btnVacationNotificationReschedule");
                    ViewClicks.setOnClick(btnVacationNotificationReschedule, new ClickAction(25, $receiver, secondaryAction));
                    $receiver.onBind(new VacationBindCallback($receiver, 20));
                    return;
                }
        }
    }
}

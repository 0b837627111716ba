/*
 * One-argument callback bound to a TicketCreationFragment, whose kind, fixed at construction,
 * picks what invoke does with its argument. Kind 0 replaces the adapter's items with the given
 * list. Kinds 1 and 2 take a Boolean for handleFlag, and kind 3 maps an adapter position to a view
 * type. Kind 4 and any other kind take a String for handleText. Every kind returns Unit except
 * kind 3, and each branch casts the argument, so its runtime type must match the kind.
 */
package app.hilt;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.ticket.creation.DescriptionEnteredContinuation;
import app.ticket.creation.TitleEnteredContinuation;
import ticket.creation.TicketCreationViewModel;

import app.chat.AttachmentItem;
import h5.Lazies;

import il.TicketDetailsState;
import il.TicketMessageState;
import il.TicketTopicState;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

import c0.HiltViewModelFactory;

import kotlin.Unit;

import yf.CollectionsKt;

import app.context3.ListItem;

public final class TicketFragmentCallback extends Lambda implements UnaryFunction {
    
    /**
     * Kinds 0 to 4 have their own handling; any other value takes the text path that ends in
     * DescriptionEnteredContinuation.
     */
    public final int kind;
    
    public final TicketCreationFragment fragment;
    
    public TicketFragmentCallback(TicketCreationFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * Kind 4 wraps the text in TitleEnteredContinuation, and every other kind that reaches here
     * wraps it in DescriptionEnteredContinuation. Either way a null text fails
     * checkNotNullParameter, and the continuation goes to collectFromSource with the view model.
     */
    public final void handleText(String text) {
        int kind = this.kind;
        TicketCreationFragment fragment = this.fragment;
        switch (kind) {
            case 4:
                {
                    AppUtilsKt.checkNotNullParameter(text, "it");
                    TicketCreationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new TitleEnteredContinuation(text, null));
                    return;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(text, "it");
                    TicketCreationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new DescriptionEnteredContinuation(text, null));
                    return;
                }
        }
    }
    
    /**
     * Kind 1 passes the flag to setEnabled on the action button. Every other kind, kind 2 from
     * invoke, first requires the loading overlay root to be non-null, then passes root and flag to
     * HiltViewModelFactory.setVisible.
     */
    public final void handleFlag(boolean value) {
        int kind = this.kind;
        TicketCreationFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                {
                    KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
                    fragment.getBinding().actionButton.setEnabled(value);
                    return;
                }
            default:
                {
                    KProperty[] delegatedProperties = TicketCreationFragment.delegatedProperties;
                    FrameLayout root = fragment.getBinding().loadingOverlay.root;
                    AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                    HiltViewModelFactory.setVisible(root, value);
                    return;
                }
        }
    }
    
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    List it = (List) obj;
                    AppUtilsKt.checkNotNullParameter(it, "it");
                    this.fragment.delegateAdapter.setItems(it);
                    return unit;
                }
            case 1:
                // A null argument throws NullPointerException when it is unboxed.
                handleFlag((Boolean) obj);
                return unit;
            case 2:
                handleFlag((Boolean) obj);
                return unit;
            case 3:
                {
                    // The view type comes from the class of the item at this position: topic 16,
                    // message 8, details 24, attachment 4, anything else 0. For example, position
                    // 2 holding a TicketMessageState gives toViewType(8); if getOrNull yields
                    // null, i stays 0.
                    int position = ((Number) obj).intValue();
                    List items = this.fragment.delegateAdapter.itemsHolder.items;
                    AppUtilsKt.requireNotNullNamed(items, "getItems(...)");
                    ListItem orNull = (ListItem) CollectionsKt.getOrNull(items, position);
                    if (orNull instanceof TicketTopicState) {
                        i = 16;
                    } else if (orNull instanceof TicketMessageState) {
                        i = 8;
                    } else if (orNull instanceof TicketDetailsState) {
                        i = 24;
                    } else if (orNull instanceof AttachmentItem) {
                        i = 4;
                    }
                    return Lazies.toViewType(i);
                }
            case 4:
                handleText((String) obj);
                return unit;
            default:
                handleText((String) obj);
                return unit;
        }
    }
}

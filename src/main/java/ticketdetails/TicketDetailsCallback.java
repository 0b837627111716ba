/*
 * One-argument callback that applies a single piece of ticket-screen state to the fragment's views
 * or passes it on to the view model. The kind chosen at construction selects the piece: 0 is the
 * send button's enabled state, 1 the loading overlay, 2 the close-ticket menu item, 3 the composer
 * row's visibility, 4 the chat item list, 5 the attachments badge, 6 and 7 the toolbar title and
 * subtitle, and 8 the back press. Any other kind treats the argument as typed message text. Each
 * call returns Unit, and the helpers switch on kind a second time, so the helper a kind reaches
 * must hold a matching branch.
 */
package ticketdetails;

import app.badge.Badge;
import kotlin.Unit;
import app.dispatch.BackPressCallback;
import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import app.ticket.details.HandleBackAction;
import app.ticket.details.TicketDetailsViewModel;
import app.ticket.details.UpdateMessageTextAction;
import app.util2.CommonHelpersKt;
import app.view.ViewExtensions;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.textfield.i_2;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;

public final class TicketDetailsCallback extends Lambda implements UnaryFunction {
    /**
     * Chooses both the branch in invoke and the matching branch in setControlsEnabled or
     * applyText.
     */
    public final int kind;
    public final TicketDetailsFragment fragment;

    public TicketDetailsCallback(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = ticketDetailsFragment;
    }

    /**
     * Kind 0 sets only the send button's enabled state, and kind 2 shows or hides the close-ticket
     * menu item. Any other kind, which in practice means 3, shows or hides the divider, the bottom
     * bar background, the attach icon, the text field and the send button together.
     */
    public final void setControlsEnabled(boolean z) {
        switch (this.kind) {
            case 0:
                KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
                this.fragment.getBinding7().btnTicketDetailsSendMessage.setEnabled(z);
                return;
            case 2:
                KProperty[] propertyRefArr2 = TicketDetailsFragment.delegatedProperties;
                // findItem returns null if the toolbar menu lacks this item, so the menu must
                // already contain it.
                this.fragment.getBinding7().toolbar.getMenu().findItem(R.id.menu_ticket_details_close_ticket).setVisible(z);
                return;
            default:
                KProperty[] propertyRefArr3 = TicketDetailsFragment.delegatedProperties;
                View view = this.fragment.getBinding7().vTicketDetailsDivider;
                AppUtilsKt.requireNotNullNamed(view, "vTicketDetailsDivider");
                ViewExtensions.setVisible(view, z);
                View view2 = this.fragment.getBinding7().vTicketDetailsBottomBarBackground;
                AppUtilsKt.requireNotNullNamed(view2, "vTicketDetailsBottomBarBackground");
                ViewExtensions.setVisible(view2, z);
                ImageView imageView = this.fragment.getBinding7().ivTicketDetailsAttachFile;
                AppUtilsKt.requireNotNullNamed(imageView, "ivTicketDetailsAttachFile");
                ViewExtensions.setVisible(imageView, z);
                EditText editText = this.fragment.getBinding7().etTicketDetails;
                AppUtilsKt.requireNotNullNamed(editText, "etTicketDetails");
                ViewExtensions.setVisible(editText, z);
                ImageButton imageButton = this.fragment.getBinding7().btnTicketDetailsSendMessage;
                AppUtilsKt.requireNotNullNamed(imageButton, "btnTicketDetailsSendMessage");
                ViewExtensions.setVisible(imageButton, z);
                return;
        }
    }

    /**
     * Kind 6 sets the toolbar title directly, and kind 7 passes the subtitle string resource and
     * the text to the fragment's o and sets the result as the subtitle. Any other kind wraps the
     * text and the view model in an UpdateMessageTextAction and passes it to
     * CoroutineFlowUtils.collectFromSource.
     */
    public final void applyText(String str) {
        switch (this.kind) {
            default:
                AppUtilsKt.checkNotNullParameter(str, "it");
                TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new UpdateMessageTextAction(str, viewModel, null));
                return;
            case 6:
                AppUtilsKt.checkNotNullParameter(str, "it");
                TicketDetailsFragment ticketDetailsFragment2 = this.fragment;
                KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
                ticketDetailsFragment2.getBinding7().toolbar.setTitle(str);
                return;
            case 7:
                AppUtilsKt.checkNotNullParameter(str, "it");
                TicketDetailsFragment ticketDetailsFragment3 = this.fragment;
                KProperty[] propertyRefArr2 = TicketDetailsFragment.delegatedProperties;
                ticketDetailsFragment3.getBinding7().toolbar.setSubtitle(ticketDetailsFragment3.o(R.string.ticket_details_subtitle, str));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        // Every branch returns Unit, as the Kotlin function type requires.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                setControlsEnabled(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
                FrameLayout frameLayout = ticketDetailsFragment.getBinding7().loadingLayout.rootView;
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                // The overlay is shown for both LOADING and LIGHT_LOADING and hidden for every
                // other state.
                ViewExtensions.setVisible(frameLayout, loadingState == LoadingState.LOADING || loadingState == LoadingState.LIGHT_LOADING);
                // Any state other than full LOADING, LIGHT_LOADING included, sets the overlay
                // background to transparent, and nothing in this callback sets it back.
                if (loadingState != LoadingState.LOADING) {
                    ticketDetailsFragment.getBinding7().loadingLayout.rootView.setBackgroundResource(R.color.transparent);
                }
                return unit;
            case 2:
                setControlsEnabled(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                setControlsEnabled(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                List it = (List) obj;
                AppUtilsKt.checkNotNullParameter(it, "it");
                // Hands the list to the fragment's adapter method q, together with an i_2 object
                // built with 5 and the fragment.
                ticketDetailsFragment.adapter.q(it, new i_2(5, ticketDetailsFragment));
                return unit;
            case 5:
                int intValue = ((Number) obj).intValue();
                ((Badge) ticketDetailsFragment.attachmentsBadge.getValue()).setNumber(intValue);
                // A count of 3 attaches the badge drawable to the attach icon, while a count of 0
                // or less detaches it.
                if (intValue > 0) {
                    CommonHelpersKt.attachDrawableOverlay((Badge) ticketDetailsFragment.attachmentsBadge.getValue(), ticketDetailsFragment.getBinding7().ivTicketDetailsAttachFile);
                } else {
                    CommonHelpersKt.detachDrawableOverlay((Badge) ticketDetailsFragment.attachmentsBadge.getValue(), ticketDetailsFragment.getBinding7().ivTicketDetailsAttachFile);
                }
                return unit;
            case 6:
                applyText((String) obj);
                return unit;
            case 7:
                applyText((String) obj);
                return unit;
            case 8:
                // The back-press callback is only checked for null. The press itself is forwarded
                // to the view model as a HandleBackAction built with 2.
                AppUtilsKt.checkNotNullParameter((BackPressCallback) obj, "$this$addCallback");
                TicketDetailsViewModel viewModel = ticketDetailsFragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new HandleBackAction(2, null));
                return unit;
            default:
                applyText((String) obj);
                return unit;
        }
    }
}

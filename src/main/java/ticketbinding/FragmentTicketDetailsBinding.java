/*
 * Holds the views of the ticket details screen, looked up once by id. bind searches for each
 * required child in a fixed order and stops at the first one it cannot find; it then either builds
 * the binding from all of them or throws naming the missing view's resource. The progress child is
 * wrapped in its own CardProgressBinding rather than kept as a plain view. The fields are final
 * and set only by the constructor.
 */
package ticketbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

import ru.selvotec.R;

/** Views of R.layout.fragment_ticket_details (ticketdetails.TicketDetailsBinding makes it for a fragment). */
public final class FragmentTicketDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnTicketDetailsSendMessage;
    public final EditText etTicketDetails;
    public final ImageView ivTicketDetailsAttachFile;
    /**
     * A nested binding for the included progress layout, not a view itself.
     */
    public final CardProgressBinding layoutTicketDetailsProgress;
    public final RecyclerView rvTicketDetails;
    public final MaterialToolbar tbTicketDetails;
    public final View vTicketDetailsBottomBarBackground;
    public final View vTicketDetailsDivider;

    public FragmentTicketDetailsBinding(ConstraintLayout rootView, ImageButton btnTicketDetailsSendMessage, EditText etTicketDetails, ImageView ivTicketDetailsAttachFile, CardProgressBinding layoutTicketDetailsProgress, RecyclerView rvTicketDetails, MaterialToolbar tbTicketDetails, View vTicketDetailsBottomBarBackground, View vTicketDetailsDivider) {
        this.rootView = rootView;
        this.btnTicketDetailsSendMessage = btnTicketDetailsSendMessage;
        this.etTicketDetails = etTicketDetails;
        this.ivTicketDetailsAttachFile = ivTicketDetailsAttachFile;
        this.layoutTicketDetailsProgress = layoutTicketDetailsProgress;
        this.rvTicketDetails = rvTicketDetails;
        this.tbTicketDetails = tbTicketDetails;
        this.vTicketDetailsBottomBarBackground = vTicketDetailsBottomBarBackground;
        this.vTicketDetailsDivider = vTicketDetailsDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the inflated layout's root and must be a ConstraintLayout, or the cast in
     * the constructor call below throws ClassCastException.
     */
    public static FragmentTicketDetailsBinding bind(View rootView) {
        // id starts at the send button's id, so a miss on the very first lookup is reported under
        // that name.
        int id = R.id.btn_ticket_details_send_message;
        ImageButton send = ViewBindings.findChildViewById(rootView, id);
        EditText input = null;
        ImageView attach = null;
        View progress = null;
        RecyclerView list = null;
        MaterialToolbar toolbar = null;
        View bottomBar = null;
        View divider = null;
        // Each lookup assigns id before searching, and && stops at the first null; if both the
        // list and the toolbar are missing, the list is the one named.
        if (send != null && (input = ViewBindings.findChildViewById(rootView, id = R.id.et_ticket_details)) != null
                && (attach = ViewBindings.findChildViewById(rootView, id = R.id.iv_ticket_details_attach_file)) != null
                && (progress = ViewBindings.findChildViewById(rootView, id = R.id.layout_ticket_details_progress)) != null
                && (list = ViewBindings.findChildViewById(rootView, id = R.id.rv_ticket_details)) != null
                && (toolbar = ViewBindings.findChildViewById(rootView, id = R.id.tb_ticket_details)) != null
                && (bottomBar = ViewBindings.findChildViewById(rootView, id = R.id.v_ticket_details_bottom_bar_background)) != null
                && (divider = ViewBindings.findChildViewById(rootView, id = R.id.v_ticket_details_divider)) != null) {
            // The found progress view is handed to CardProgressBinding.bind to build its nested
            // binding.
            return new FragmentTicketDetailsBinding((ConstraintLayout) rootView, send, input, attach, CardProgressBinding.bind(progress), list, toolbar, bottomBar, divider);
        }
        // id holds the id of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

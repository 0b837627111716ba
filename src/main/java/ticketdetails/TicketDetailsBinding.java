/*
 * Builds a FragmentTicketDetailsBinding from a fragment by looking up eight required child views
 * by ID, in a fixed order, under the root view. The class is a one-argument Kotlin lambda: invoke
 * takes the fragment and returns the binding. If any lookup comes back null, it throws a
 * NullPointerException that names the resource of the first missing ID.
 */
package ticketdetails;


import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

import ru.selvotec.R;

import ticketbinding.FragmentTicketDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TicketDetailsBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The arity is passed straight to Lambda, and invoke handles a single argument.
     */
    public TicketDetailsBinding(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be non-null, and it is cast to f0_2, so any other type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(obj, "fragment");
        // Every lookup below searches under the view returned by V(), and the binding constructor
        // casts that view to ConstraintLayout.
        View view = ((f0_2) obj).V();
        // id is reassigned before each lookup so that, if that lookup fails, the throw at the end
        // still holds the failing ID for its message.
        int id = R.id.btn_ticket_details_send_message;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.et_ticket_details;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.iv_ticket_details_attach_file;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.layout_ticket_details_progress;
                    View progressView = ViewBindings.findChildViewById(view, id);
                    if (progressView != null) {
                        // The progress layout is stored as a CardProgressBinding built from the
                        // found view, not as a raw View.
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        id = R.id.rv_ticket_details;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.tb_ticket_details;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                            if (materialToolbar != null) {
                                id = R.id.v_ticket_details_bottom_bar_background;
                                View bottomBarBackground = ViewBindings.findChildViewById(view, id);
                                if (bottomBarBackground != null) {
                                    id = R.id.v_ticket_details_divider;
                                    View divider = ViewBindings.findChildViewById(view, id);
                                    if (divider != null) {
                                        // This is reached only when all eight lookups returned
                                        // non-null.
                                        return new FragmentTicketDetailsBinding((ConstraintLayout) view, imageButton, editText, imageView, progressBinding, recyclerView, materialToolbar, bottomBarBackground, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached from whichever nested check failed first. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

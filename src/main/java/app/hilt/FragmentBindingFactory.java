/*
 * Builds a view-binding object for a fragment's view tree, with the layout fixed by the integer
 * selector given at construction. The class is a one-argument Kotlin lambda: invoke casts its
 * argument to Fragment and passes it to createBinding, which switches on selector. Most branches
 * take the view returned by fragment.V() as the root, look up each required child by resource ID,
 * and throw a NullPointerException naming the first ID they cannot find. They bind included
 * sub-layouts through that sub-layout's own bind method, then pass the views to the matching
 * binding constructor. The other branches hand the whole root to a static bind method. The only
 * state is the final selector, so one instance can be invoked any number of times.
 */
package app.hilt;

import app.binding.misc.RateManagerBinding;
import app.binding.misc.SimpleViewBinding;
import app.binding.screens.ListScreenBinding;
import app.bindings.ChatScreenBinding;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiVariantBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.documents.ApplicationShimmerBinding;
import app.ui.binding.documents.DocumentTypesBinding;
import app.ui.binding.documents.NoAstralSignatureBinding;
import app.ui.binding.documents.PayslipsBinding;
import app.ui.binding.referrals.ReferralsCommonBinding;
import app.ui.binding.referrals.ReferralsInviteesFilterBinding;
import app.ui.binding.referrals.ReferralsTermsBinding;
import app.ui.binding.requisites.RequisiteInfoBinding;
import app.ui.binding.statements.AgentsBinding;
import app.ui.binding.statements.CreateStatementBinding;
import app.ui.binding.statements.StatementAttachmentsBinding;
import app.ui.binding.statements.StatementDetailsBinding;
import app.ui.binding.statements.StatementRejectionBinding;
import app.ui.binding.statements.StatementsBinding;
import app.ui.binding2.ButtonsToolbarBinding;
import app.ui.binding2.ImageToolbarBinding;
import app.ui.binding2.RecyclerListBinding;
import app.ui.binding2.RecyclerToolbarBinding;
import app.ui.binding3.UserOrdersBinding;
import app.ui.binding3.ScreenBinding;
import ui.binding2.PinBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.OutlinedProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Creates the view binding of a fragment's view; the selector picks the layout.
 */
public final class FragmentBindingFactory extends kotlin.jvm.internal.Lambda implements UnaryFunction {

    /**
     * Set once in the constructor and never reassigned. Values 0 through 28 reach their own case.
     * Any other value, including negatives, reaches the default branch, which binds the same way
     * as cases 11, 22 and 25.
     */
    public final int selector;

    /**
     * Creating an instance does no view work. All lookups wait until invoke receives a fragment,
     * so an instance can be built before any fragment view exists.
     */
    public FragmentBindingFactory(int selector) {
        // kotlin.jvm.internal.Lambda stores the function's arity. The value 1 matches the single
        // argument that invoke accepts.
        super(1);
        this.selector = selector;
    }

    /**
     * This is the entry point used when the object is held as a generic one-argument function.
     * Results are returned as Object, so the caller sees the concrete binding type only after a
     * cast.
     */
    @Override
    public final Object invoke(Object fragment) {
        // The cast to Fragment is checked at run time, so any other argument type fails with
        // ClassCastException before a single lookup. A null argument passes the cast and reaches
        // the argument check inside the selected branch.
        return createBinding((Fragment) fragment);
    }

    /**
     * Builds a new binding on every call and caches nothing. Two calls for the same fragment
     * therefore yield two binding objects over the same views. Each return statement compiles only
     * because every binding built below is assignable to the declared return type. Callers that
     * need specific views must cast the result to the class that matches the selector.
     */
    public final k3.a_2 createBinding(Fragment fragment) {
        // Every branch ends in a return or a throw, so control never falls through from one case
        // into the next. The outcome depends only on selector and on the shape of the fragment's
        // view tree.
        switch (this.selector) {
            // This is the shortest form: the whole root goes to SimpleViewBinding.bind. Any check
            // that required views are present happens inside that method rather than in this
            // branch.
            case 0: {
                // Every branch runs this argument check before it touches fragment. The string is
                // the parameter's name, passed along with the value.
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                // The root is read again on each call rather than stored. A binding built for one
                // fragment view never carries over to the next invocation.
                View rootView = fragment.V();
                return SimpleViewBinding.bind(rootView);
            }
            // Nine children are looked up in a fixed order. The first one that is absent stops the
            // build, so the IDs after it are not checked in that call.
            case 1: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                // The id variable is reassigned before each lookup and read again in the error
                // message. The message therefore names exactly the lookup that just failed. For
                // example, if btn_rate_manager_send is absent, the message carries that ID's
                // resource name, not the cancel button's.
                int id = R.id.btn_rate_manager_cancel;
                // ViewBindings.findChildViewById searches the subtree under each child of the
                // root, not the root itself, and returns null if nothing matches or the root is
                // not a ViewGroup. The cast is checked at run time, so a view of another class
                // under this ID fails with ClassCastException instead of the missing-view message.
                MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(root, id);
                // The null check must come before the view reaches the constructor. Every binding
                // built here receives these references directly, with no further checks.
                if (cancel == null) {
                    // getResourceName turns the integer ID into its package:type/entry form for
                    // the message. This is why the error path needs the root's Resources, not just
                    // the ID.
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.btn_rate_manager_send;
                MaterialButton send = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (send == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.et_rate_manager_dissatisfaction;
                // This field is an edit text nested inside the text input layout looked up below.
                // Because findChildViewById searches whole subtrees, it is found by its own ID
                // without resolving its parent first.
                TextInputEditText dissatisfaction = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (dissatisfaction == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.layout_rate_manager_progress;
                // The progress area is an included layout, so it is fetched as a plain View and
                // wrapped on the next line. CardProgressBinding.bind receives this view directly,
                // which is why the null check comes first.
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The nested binding is built before the remaining lookups. If a later ID is
                // missing, this object is discarded along with the exception.
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.rb_rate_manager_ratingbar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, id);
                if (ratingBar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.til_rate_manager_dissatisfaction;
                // AppTextInputLayout comes from the app's core views module. A standard
                // TextInputLayout under this ID fails the cast unless it is that subclass.
                AppTextInputLayout textInput = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
                if (textInput == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_rate_manager_description;
                // Presence is enforced for this view and the two text views after it. A layout
                // without any of them cannot be bound by this branch.
                TextView description = (TextView) ViewBindings.findChildViewById(root, id);
                if (description == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_rate_manager_dissatisfaction_title;
                TextView dissatisfactionTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (dissatisfactionTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_rate_manager_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The root is cast to ConstraintLayout only here, after all child lookups have
                // succeeded, so a root of another class fails late with ClassCastException.
                // Arguments are matched by position: cancel and send are both MaterialButton, so
                // swapping them would still compile but bind the wrong buttons.
                return new RateManagerBinding((ConstraintLayout) root, cancel, send, dissatisfaction, progressBinding, ratingBar, textInput, dissatisfactionTitle);
            }
            // This branch needs five children: a search field, an included progress card, a list,
            // a toolbar and an empty-state text. They are gathered into ChatScreenBinding under a
            // ConstraintLayout root.
            case 2: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.et_phone_number_country_search_query;
                TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (searchInput == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.layout_phone_number_country_search_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // This uses the same CardProgressBinding as cases 1, 4, 10, 26, 27 and 28. The
                // include under this ID must have the structure that bind expects.
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.rv_phone_number_country_search;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_phone_number_country_search;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_phone_number_country_search_empty;
                // This is the last required view; if this lookup fails, the four earlier ones have
                // already succeeded and their results are simply dropped.
                TextView emptyView = (TextView) ViewBindings.findChildViewById(root, id);
                if (emptyView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The constructor takes the root first, then the children in the order they were
                // looked up. No two of these children share a type, so a misordered argument would
                // fail to compile.
                return new ChatScreenBinding((ConstraintLayout) root, searchInput, progressBinding, recyclerView, toolbar, emptyView);
            }
            // A list and a title under a LinearLayout root. Any other root class fails at the cast
            // on the return line.
            case 3: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_bottom_menu;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The title is looked up after the list. If both are missing, the message reports
                // rv_bottom_menu, the first lookup that failed.
                id = R.id.tv_bottom_menu_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new RecyclerLayoutBinding((LinearLayout) root, recyclerView, title);
            }
            // The whole fragment view is bound as a progress card. Other branches apply
            // CardProgressBinding only to an included child, but here the root itself must have
            // that structure.
            case 4: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                return CardProgressBinding.bind(rootView);
            }
            // All lookups and checks for this layout happen inside PinBinding.bind; this branch
            // adds only the argument check.
            case 5: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                return PinBinding.bind(rootView);
            }
            // This branch needs five children: two MaterialButtons, an image, a toolbar and a
            // message. They are built into ButtonsToolbarBinding under a ConstraintLayout root.
            case 6: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_competition_awaiting_results_ok;
                MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (ok == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.btn_competition_awaiting_results_watch_tickets;
                MaterialButton watchTickets = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (watchTickets == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.iv_competition_awaiting_results_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
                if (image == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_competition_awaiting_results;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_competition_awaiting_results_message;
                TextView message = (TextView) ViewBindings.findChildViewById(root, id);
                if (message == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // ok and watchTickets share one type, so only their position tells the constructor
                // which is which. They are passed in lookup order.
                return new ButtonsToolbarBinding((ConstraintLayout) root, ok, watchTickets, toolbar, message);
            }
            // A list plus a toolbar under a LinearLayout root. Cases 9 and 19 have the same shape
            // but use different IDs and binding classes, so a selector cannot be swapped for
            // another just because the views look alike.
            case 7: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_competition_conditions;
                RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (items == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_competition_conditions;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new RecyclerToolbarBinding((LinearLayout) root, items, toolbar);
            }
            // Nine children are required: two buttons, an image, a toolbar and five text views.
            // The first missing one in this order is the one named in the error.
            case 8: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_competition_finished_ok;
                MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (ok == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.btn_competition_finished_watch_tickets;
                MaterialButton watchTickets = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (watchTickets == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.iv_competition_finished_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
                if (image == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_competition_finished;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_competition_finished_message_text;
                TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
                if (messageText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // Each text view has its own ID, so the title and body of the message are found
                // separately. A layout that merges them into one view fails at whichever of the
                // two is absent.
                id = R.id.tv_competition_finished_message_title;
                TextView messageTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (messageTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_competition_finished_user_winning_tickets;
                TextView userWinningTickets = (TextView) ViewBindings.findChildViewById(root, id);
                if (userWinningTickets == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_competition_finished_winning_tickets;
                TextView winningTickets = (TextView) ViewBindings.findChildViewById(root, id);
                if (winningTickets == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_competition_finished_winning_tickets_title;
                TextView winningTicketsTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (winningTicketsTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // Four consecutive TextView arguments have the same type, so the compiler cannot
                // catch a reordering. Their sequence must match the constructor's parameters
                // exactly.
                return new ImageToolbarBinding((ConstraintLayout) root, ok, watchTickets, image, toolbar, messageText, messageTitle, userWinningTickets, winningTickets);
            }
            // A tickets list and a toolbar gathered into RecyclerListBinding. The root must be a
            // LinearLayout.
            case 9: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_competition_tickets;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (list == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_competition_tickets;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The cast happens after both lookups. A layout whose root is a ConstraintLayout
                // would pass the child checks and only fail here.
                return new RecyclerListBinding((LinearLayout) root, list, toolbar);
            }
            // A list screen with an included progress card, a list, a pull-to-refresh container, a
            // toolbar and an error text, gathered into ListScreenBinding.
            case 10: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.layout_contacts_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The progress include is bound before the list is checked. A layout missing
                // rv_contacts therefore still runs this nested bind before throwing.
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.rv_contacts;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The refresh container and the list inside it are resolved independently by ID.
                // Because subtrees are searched, the list lookup above succeeds even when the list
                // is nested in this container.
                id = R.id.srl_contacts;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_contacts;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_contacts_error;
                TextView errorView = (TextView) ViewBindings.findChildViewById(root, id);
                if (errorView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // Views are passed in lookup order after the root. ListScreenBinding receives the
                // already-wrapped progress binding, not the raw include view.
                return new ListScreenBinding((ConstraintLayout) root, progressBinding, recyclerView, swipeRefresh, toolbar, errorView);
            }
            // Cases 22 and 25 and the default branch make this same call, so the returned binding
            // cannot tell these selectors apart. What it refers to depends only on the fragment's
            // layout.
            case 11: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                return RecyclerScreenBinding.bind(rootView);
            }
            // This branch requires four children: a button, a toolbar and two texts. It uses the
            // generic IDs toolbar, tv_subtitle and tv_title, not screen-prefixed ones.
            case 12: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_no_astral_signature_ok;
                MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (ok == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // R.id.toolbar is also used by cases 24 and 27. Each lookup searches only this
                // fragment's tree, so reusing the ID across layouts still resolves to one view
                // here.
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (subtitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The root is cast to ConstraintLayout, so this layout's top element must be one.
                // All four lookups above must succeed before this line runs.
                return new NoAstralSignatureBinding((ConstraintLayout) root, ok);
            }
            // Four included sub-layouts are each fetched as a View and wrapped by their own bind.
            // Three share ApplicationShimmerBinding and differ only by ID; the company chooser
            // toolbar uses MultiVariantBinding.
            case 13: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.layout_document_types_acts;
                View actsView = ViewBindings.findChildViewById(root, id);
                if (actsView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // Each shimmer block gets its own binding instance. The acts, payslips and
                // statements blocks keep separate view references even though their binding class
                // is the same.
                ApplicationShimmerBinding acts = ApplicationShimmerBinding.bind(actsView);
                id = R.id.layout_document_types_company_chooser_toolbar;
                View chooserToolbarView = ViewBindings.findChildViewById(root, id);
                if (chooserToolbarView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The company chooser toolbar uses the same MultiVariantBinding as case 28, so
                // both layouts must include a sub-layout of that shape.
                MultiVariantBinding chooserToolbar = MultiVariantBinding.bind(chooserToolbarView);
                id = R.id.layout_document_types_payslips;
                View payslipsView = ViewBindings.findChildViewById(root, id);
                if (payslipsView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                ApplicationShimmerBinding payslips = ApplicationShimmerBinding.bind(payslipsView);
                id = R.id.layout_document_types_statements;
                View statementsView = ViewBindings.findChildViewById(root, id);
                if (statementsView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                ApplicationShimmerBinding statements = ApplicationShimmerBinding.bind(statementsView);
                id = R.id.sr_document_types;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // acts, payslips and statements are all ApplicationShimmerBinding, so only
                // argument order maps each block to its field. Swapping two of them would compile
                // but show data in the wrong block.
                return new DocumentTypesBinding((ConstraintLayout) root, acts, chooserToolbar, payslips, statements, swipeRefresh);
            }
            // A list screen whose progress include is wrapped by MultiLayoutBinding, not the
            // CardProgressBinding used by case 10. The two includes are not interchangeable.
            case 14: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.i_payslips_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // If the include under i_payslips_progress does not match MultiLayoutBinding's
                // structure, the failure comes from that bind call, not from the missing-view
                // checks here.
                MultiLayoutBinding progressBinding = MultiLayoutBinding.bind(progressView);
                id = R.id.rv_payslips;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.sr_payslips;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_payslips;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_no_payslips_hint;
                TextView hint = (TextView) ViewBindings.findChildViewById(root, id);
                if (hint == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The hint text is the last argument, after the toolbar, matching the order of the
                // lookups.
                return new PayslipsBinding((ConstraintLayout) root, progressBinding, recyclerView, swipeRefresh, toolbar, hint);
            }
            // An info-message screen: a progress-style action button, an icon, a toolbar and two
            // texts, gathered into ScreenBinding.
            case 15: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_info_message_action;
                // FilledProgressButton comes from the core view module. A plain MaterialButton
                // under this ID fails the cast.
                FilledProgressButton action = (FilledProgressButton) ViewBindings.findChildViewById(root, id);
                if (action == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.iv_info_message_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (icon == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_info_message;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_info_message_subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (subtitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_info_message_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // subtitle comes before title here, in the same order as the lookups. Both are
                // TextView, so swapping them would compile unnoticed.
                return new ScreenBinding((ConstraintLayout) root, action, icon, toolbar, subtitle, title);
            }
            // A tabbed screen: an app bar, a toolbar, a TabLayout and a ViewPager2 under a
            // LinearLayout root, gathered into UserOrdersBinding.
            case 16: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.abl_user_orders;
                // The app bar must be present for the build to go on. The toolbar inside it is
                // then found by its own ID through the subtree search.
                AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_user_orders;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tl_user_orders;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, id);
                if (tabs == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.vp_user_orders;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (pager == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // tabs and pager are separate references. Wiring the tabs to the pager is not done
                // here.
                return new UserOrdersBinding((LinearLayout) root, toolbar, tabs, pager);
            }
            // A filter sheet with apply and reset buttons, three radio buttons and their radio
            // group. The radio buttons are looked up before their group; the order only affects
            // which missing ID is reported first.
            case 17: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_referrals_invitees_filter_apply;
                MaterialButton apply = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (apply == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.btn_referrals_invitees_filter_reset;
                MaterialButton reset = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (reset == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.rb_referrals_invitees_filter_complete;
                MaterialRadioButton complete = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
                if (complete == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.rb_referrals_invitees_filter_in_progress;
                MaterialRadioButton inProgress = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
                if (inProgress == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.rb_referrals_invitees_filter_not_complete;
                MaterialRadioButton notComplete = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
                if (notComplete == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.rg_referrals_invitees_filter;
                // The group's own ID is separate from its buttons' IDs. The group is found even
                // though its children were resolved earlier.
                RadioGroup filter = (RadioGroup) ViewBindings.findChildViewById(root, id);
                if (filter == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // complete, inProgress and notComplete share one type, so their position alone
                // decides which radio button each field holds.
                return new ReferralsInviteesFilterBinding((LinearLayout) root, apply, reset, complete, inProgress, notComplete, filter);
            }
            // This branch has a single required child. The root must still be a LinearLayout, or
            // the cast on return throws after the lookup succeeds.
            case 18: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_referrals_terms;
                RecyclerView terms = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (terms == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new ReferralsTermsBinding((LinearLayout) root, terms);
            }
            // A list and a toolbar gathered into ReferralsCommonBinding. This is the same shape as
            // cases 7 and 9, with its own IDs.
            case 19: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_referrals_common;
                RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (items == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tb_referrals_common;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new ReferralsCommonBinding((LinearLayout) root, items, toolbar);
            }
            // Nine TextViews are required. A layout missing any of them fails at the first absent
            // one in the order below.
            case 20: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.tv_requisite_info_bank_account_title;
                TextView bankAccountTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (bankAccountTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_bank_account_value;
                TextView bankAccountValue = (TextView) ViewBindings.findChildViewById(root, id);
                if (bankAccountValue == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_bank_name;
                TextView bankName = (TextView) ViewBindings.findChildViewById(root, id);
                if (bankName == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_comment_title;
                TextView commentTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (commentTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_comment_value;
                TextView commentValue = (TextView) ViewBindings.findChildViewById(root, id);
                if (commentValue == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_name_title;
                TextView nameTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (nameTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_name_value;
                TextView name = (TextView) ViewBindings.findChildViewById(root, id);
                if (name == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The local names in this part differ from the tin part of the IDs. The lookup
                // goes by the ID, whatever the variable is called.
                id = R.id.tv_requisite_info_tin_title;
                TextView innTitle = (TextView) ViewBindings.findChildViewById(root, id);
                if (innTitle == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_requisite_info_tin_value;
                TextView innValue = (TextView) ViewBindings.findChildViewById(root, id);
                if (innValue == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // All nine view arguments are TextView, so the compiler catches no reordering. The
                // sequence must match RequisiteInfoBinding's parameters one for one.
                return new RequisiteInfoBinding((LinearLayout) root, bankAccountTitle, bankAccountValue, bankName, commentTitle, commentValue, nameTitle, name, innTitle, innValue);
            }
            // This is the only branch with a FrameLayout root. Any other root class throws
            // ClassCastException after the list lookup succeeds.
            case 21: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.rv_agents;
                RecyclerView agents = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (agents == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new AgentsBinding((FrameLayout) root, agents);
            }
            // This binds the same way as case 11; see that branch.
            case 22: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                return RecyclerScreenBinding.bind(rootView);
            }
            // A list screen with a MultiLayoutBinding progress include, a DisposableRecyclerView,
            // a refresh container and a toolbar.
            case 23: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.layout_statement_attachments_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                MultiLayoutBinding progressBinding = MultiLayoutBinding.bind(progressView);
                id = R.id.rv_statement_attachments;
                // The cast demands DisposableRecyclerView. A plain RecyclerView under this ID
                // throws ClassCastException even though it would satisfy the other list branches.
                DisposableRecyclerView recyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.srl_statement_attachments;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The toolbar ID here has the short t_ prefix, unlike the tb_ IDs in most other
                // branches. Changing the layout's ID without updating this line makes the lookup
                // fail.
                id = R.id.t_statement_attachments;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                return new StatementAttachmentsBinding((ConstraintLayout) root, progressBinding, recyclerView, swipeRefresh, toolbar);
            }
            // A rejection form with a progress-style submit button, a reason field inside an input
            // layout, and a toolbar.
            case 24: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_statement_rejection;
                FilledProgressButton action = (FilledProgressButton) ViewBindings.findChildViewById(root, id);
                if (action == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.et_statement_rejection_reason;
                TextInputEditText reason = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (reason == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.til_statement_rejection_reason;
                AppTextInputLayout reasonField = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
                if (reasonField == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // This is the shared R.id.toolbar ID, also used by cases 12 and 27. The view must
                // be present for the build to go on.
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The constructor receives reason, action, reasonField: an order different from
                // the lookup order. The argument list follows the constructor's parameters, not
                // the sequence of lookups.
                return new StatementRejectionBinding((ConstraintLayout) root, reason, action, reasonField);
            }
            // This binds the same way as case 11; see that branch.
            case 25: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                return RecyclerScreenBinding.bind(rootView);
            }
            // A create form with a submit button, a progress card include, a list, a refresh
            // container and a toolbar.
            case 26: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_create_statement;
                FilledProgressButton createStatement = (FilledProgressButton) ViewBindings.findChildViewById(root, id);
                if (createStatement == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // i_progress is a generic ID shared with case 28. Both branches wrap it with
                // CardProgressBinding, so both layouts must include the same card structure there.
                id = R.id.i_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.rv_create_statement;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.srl_create_statement;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.t_create_statement;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The progress binding is passed, not the raw include view. Only views that exist
                // after all five lookups reach the constructor.
                return new CreateStatementBinding((ConstraintLayout) root, createStatement, progressBinding, recyclerView, swipeRefresh, toolbar);
            }
            // A details screen with two progress includes of different kinds, a button row, a
            // list, a refresh container and a toolbar.
            case 27: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.btn_statement_details_cancel;
                // cancel must be an OutlinedProgressButton while ok below must be a
                // FilledProgressButton. Swapping the two button classes in the layout fails one of
                // the casts.
                OutlinedProgressButton cancel = (OutlinedProgressButton) ViewBindings.findChildViewById(root, id);
                if (cancel == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.btn_statement_details_ok;
                FilledProgressButton ok = (FilledProgressButton) ViewBindings.findChildViewById(root, id);
                if (ok == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.layout_statement_details_overlayless_progress;
                View overlaylessProgressView = ViewBindings.findChildViewById(root, id);
                if (overlaylessProgressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The overlayless progress area uses MultiLayoutBinding, while the area below uses
                // CardProgressBinding. Binding either ID with the other class would expect the
                // wrong structure.
                MultiLayoutBinding overlaylessProgressBinding = MultiLayoutBinding.bind(overlaylessProgressView);
                id = R.id.layout_statement_details_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.ll_statement_details_actions;
                // The actions row is a LinearLayout that holds the buttons. It is required here
                // even though the buttons were already found by their own IDs.
                LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (buttons == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.rv_statement_details;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.srl_statement_details;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // Both progress bindings are passed, overlayless first. Their types differ, so a
                // swap would not compile, but the two toolbar-free button arguments still rely on
                // their distinct classes.
                return new StatementDetailsBinding((ConstraintLayout) root, cancel, ok, overlaylessProgressBinding, progressBinding, recyclerView, swipeRefresh, toolbar);
            }
            // A statements list with a progress card include, a company chooser toolbar, a list, a
            // refresh container, and empty and title texts.
            case 28: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                int id = R.id.i_progress;
                View progressView = ViewBindings.findChildViewById(root, id);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.layout_company_chooser_toolbar;
                View chooserToolbarView = ViewBindings.findChildViewById(root, id);
                if (chooserToolbarView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // The chooser toolbar is wrapped with MultiVariantBinding, the same as case 13
                // under a different ID.
                MultiVariantBinding chooserToolbar = MultiVariantBinding.bind(chooserToolbarView);
                id = R.id.rv_statements;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.srl_statements;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (swipeRefresh == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_statements_empty;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(root, id);
                if (emptyView == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                id = R.id.tv_statements_title;
                TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
                if (headerText == null) {
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
                }
                // StatementsBinding is the only constructor here that does not take the root
                // first: emptyView comes first and the nested bindings come last. Arguments must
                // follow this class's own parameter order.
                return new StatementsBinding(emptyView, (ConstraintLayout) root, recyclerView, swipeRefresh, chooserToolbar, progressBinding);
            }
            // Any selector without its own case, including negative values and values above 28,
            // lands here. An unexpected selector does not fail in this method; it fails only if
            // RecyclerScreenBinding.bind rejects the fragment's view.
            default: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                // This is the same call as cases 11, 22 and 25, so the returned binding cannot
                // show whether the default branch was taken.
                return RecyclerScreenBinding.bind(rootView);
            }
        }
    }
}

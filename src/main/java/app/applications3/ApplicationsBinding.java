/*
 * Holds two one-argument functions chosen by an id. Id 0, the shared INSTANCE, takes a context
 * whose field a holds an ApplicationsState and returns a copy with HiddenItem.INSTANCE in front of
 * the items, keeping companyInfo and loadingState. Any other id takes a fragment and looks up six
 * child views under the View returned by its V(). It wraps them in a DocumentsFragmentBinding, or
 * throws a NullPointerException naming the first required view it could not find.
 */
package app.applications3;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.items.HiddenItem;

import java.util.Collection;

import ru.selvotec.R;

import app.binding.documents.DocumentsFragmentBinding;

import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiVariantBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class ApplicationsBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance with id 0, so its invoke always runs the item-list reducer; the view-binding
     * branch needs an instance built with any other id.
     */
    public static final ApplicationsBinding INSTANCE = new ApplicationsBinding(0);
    public final /* synthetic */ int $r8$classId;

    public ApplicationsBinding(int i) {
        super(1);
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                mk.a_2 simpleContext = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                ApplicationsState applicationsState = (ApplicationsState) simpleContext.a;
                // Mask 5 (0b101) keeps companyInfo and loadingState from the old state and takes
                // the new list, so items [A, B] become [HiddenItem, A, B]. Nothing checks for an
                // existing HiddenItem, so a second call gives [HiddenItem, HiddenItem, A, B].
                return ApplicationsState.copy$default(applicationsState, null, CollectionsKt.plus((Iterable) CollectionsKt.listOf(HiddenItem.INSTANCE), (Collection) applicationsState.items), null, 5);
            default:
                f0_2 fragment = (f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // i always holds the id of the view currently being looked up, so the failure path
                // below can report whichever lookup came back null.
                int i = R.id.layout_applications_company_chooser_toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.layout_applications_company_chooser_toolbar);
                if (toolbarView != null) {
                    MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbarView);
                    i = R.id.layout_applications_progress;
                    View progressView = ViewBindings.findChildViewById(view, R.id.layout_applications_progress);
                    if (progressView != null) {
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        i = R.id.rv_applications;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_applications);
                        if (recyclerView != null) {
                            i = R.id.srl_applications;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_applications);
                            if (swipeRefreshLayout != null) {
                                i = R.id.tv_applications_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_applications_empty);
                                if (textView != null) {
                                    i = R.id.tv_applications_title;
                                    // The title view must exist for the binding to be built, but
                                    // it is not passed into the binding.
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_applications_title)) != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // root of any other type throws ClassCastException here.
                                        return new DocumentsFragmentBinding(textView, (ConstraintLayout) view, recyclerView, swipeRefreshLayout, toolbarBinding, progressBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first missing view. For example, a null progress view leaves i at
                // R.id.layout_applications_progress, and that id's resource name ends the
                // exception message.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

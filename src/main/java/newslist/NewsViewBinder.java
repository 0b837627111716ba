/*
 * Two unrelated one-argument functions share this class, chosen by variant. Variant 0 is a reducer
 * that marks the news state LOADED. Any other variant binds a fragment's root view into a
 * ListScreenBinding and throws if a required child view is absent.
 */
package newslist;

import app.context.SimpleContext;
import app.support.AppUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import view.binding.ListScreenBinding;


import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import androidx.viewbinding.ViewBindings;

public final class NewsViewBinder extends Lambda implements UnaryFunction {
    /**
     * Shared reducer instance; any other variant must be created with new.
     */
    public static final NewsViewBinder INSTANCE_0 = new NewsViewBinder(0);
    public final int variant;

    public NewsViewBinder(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SimpleContext reduce = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(reduce, "$this$reduce");
                // Mask 13 keeps items and both flags from the current state, so only loadingState
                // becomes LOADED and the null items argument is ignored.
                return NewsState.copy((NewsState) reduce.state, null, LoadingState.LOADED, false, false, 13);
            default:
                f0_2 fragment = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View containingView = fragment.V();
                // Id of the view being looked up, reported if it is missing
                int missingId = R.id.layout_news_progress;
                // Children are looked up in a fixed order and missingId is advanced before each
                // lookup, so the first absent view is the one named in the error.
                View findView = ViewBindings.findChildViewById(containingView, R.id.layout_news_progress);
                if (findView != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(findView);
                    missingId = R.id.rv_news;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(containingView, R.id.rv_news);
                    if (recyclerView != null) {
                        missingId = R.id.sr_news;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(containingView, R.id.sr_news);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tb_news;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(containingView, R.id.tb_news);
                            if (materialToolbar != null) {
                                missingId = R.id.tv_news_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(containingView, R.id.tv_news_empty);
                                if (textView != null) {
                                    // Reached only when all five children exist; the root is cast
                                    // to ConstraintLayout, so a root of any other type throws
                                    // ClassCastException.
                                    return new ListScreenBinding((ConstraintLayout) containingView, bind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                                }
                            }
                        }
                    }
                }
                // Example: if the progress card and the list are found but sr_news is absent,
                // missingId is left at R.id.sr_news and its resource name ends the message.
                String str = containingView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
    }
}

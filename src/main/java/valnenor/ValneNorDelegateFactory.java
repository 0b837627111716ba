/*
 * Supplies three one-argument steps, chosen by variant, for building list delegates and binding a
 * screen's views. The binding step finds the progress card, the recycler view and the toolbar
 * under the fragment's view and builds a ValneNorBinding. If a view is missing, it fails with a
 * NullPointerException that names the first one not found.
 */
package valnenor;

import app.documents.binding.ValneNorBinding;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.support.AppUtilsKt;
import app.ui.delegates2.TaggedViewHolder;
import app.ui.binding.CardProgressBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

/**
 * Variant 0 is an empty delegate setup and 1 wraps the parent for inflation. Any other value binds
 * a fragment's view into ValneNorBinding.
 */
public final class ValneNorDelegateFactory extends Lambda implements UnaryFunction {
    // Selects which delegate step this instance runs.
    public final int variant;
    public static final ValneNorDelegateFactory EMPTY_DELEGATE = new ValneNorDelegateFactory(0);


    public static final ValneNorDelegateFactory CONTENT_DELEGATE = new ValneNorDelegateFactory(1);


    public ValneNorDelegateFactory(int i0) {
        super(1);
        this.variant = i0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i0 = this.variant;
        switch (i0) {
            case 0:
                // The holder is only checked and nothing on it is configured; Unit is the
                // function's result.
                AppUtilsKt.checkNotNullParameter((TaggedViewHolder) obj, "$this$adapterDelegate");
                return Unit.INSTANCE;
            case 1:
                ViewGroup parent = (ViewGroup) obj;
                // The argument is cast to ViewGroup, so any other argument type throws a
                // ClassCastException before the call.
                return h7_2.g(parent, "parent", "from(parent.context)");
            default:
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // id moves to each view before that view is looked up, so the thrown message names
                // whichever view was missing. For example, with progress and rv_items present but
                // no toolbar, it names toolbar.
                int id = R.id.progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.progress);

                if (progressView != null) {
                    CardProgressBinding progress = CardProgressBinding.bind(progressView);
                    id = R.id.rv_items;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                    if (recyclerView != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The toolbar must be present, yet only the root, the progress binding
                            // and the list go into ValneNorBinding. The root must be a
                            // LinearLayout or the cast throws.
                            return new ValneNorBinding((LinearLayout) view, progress, recyclerView);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}

/*
 * Holds one binding type that stands for several layouts, told apart by a variant number, with the
 * root view and one extra content object whose type depends on the variant. Three factory methods
 * each bind one layout and fix its variant: 3 for a FrameLayout root with a Button, 5 for a
 * LinearLayout root with a StatusInputBinding built around its primary child, and 6 for a
 * LinearLayout root with a RecyclerView. getRoot and getContent cast the stored root back to the
 * type the variant implies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.selvotec.R;
import ui.binding3.StatusInputBinding;

public final class StateBinding implements ViewBinding {
    /**
     * Typed as Object, so callers cast by variant: bind stores a Button (variant 3), bindPrimary a
     * StatusInputBinding (5), bindSecondary a RecyclerView (6).
     */
    public final Object content;
    public final View root;
    /**
     * Chooses the cast getRoot applies to root; values 0 to 6 have their own branches and any
     * other value falls to the ProgressBar branch.
     */
    public final int variant;

    public StateBinding(int variant2, View root2, Object content2) {
        this.variant = variant2;
        this.root = root2;
        this.content = content2;
    }

    // The root's concrete type depends on which layout the variant was bound from.
    @Override
    public final View getRoot() {
        View viewGroup;
        int variant2 = this.variant;
        View view = this.root;
        // Only the outer case decides the result, since each inner switch casts to the same type
        // on every branch: cases 0 and 3 give a FrameLayout, cases 1 and 2 a ShimmerFrameLayout.
        switch (variant2) {
            case 0:
                switch (variant2) {
                    case 0:
                        viewGroup = (FrameLayout) view;
                        break;
                    default:
                        viewGroup = (FrameLayout) view;
                        break;
                }
                return viewGroup;
            case 1:
                switch (variant2) {
                    case 1:
                        viewGroup = (ShimmerFrameLayout) view;
                        break;
                    default:
                        viewGroup = (ShimmerFrameLayout) view;
                        break;
                }
                return viewGroup;
            case 2:
                switch (variant2) {
                    case 1:
                        viewGroup = (ShimmerFrameLayout) view;
                        break;
                    default:
                        viewGroup = (ShimmerFrameLayout) view;
                        break;
                }
                return viewGroup;
            case 3:
                switch (variant2) {
                    case 0:
                        viewGroup = (FrameLayout) view;
                        break;
                    default:
                        viewGroup = (FrameLayout) view;
                        break;
                }
                return viewGroup;
            // Variants 4 to 6 return getContent(), which is the root cast to LinearLayout, not the
            // content field; for example bindSecondary's variant 6 returns its LinearLayout root
            // here.
            case 4:
            case 5:
            case 6:
                return getContent();
            // Any variant outside 0 to 6 treats root as a ProgressBar, so a root of another type
            // throws ClassCastException.
            default:
                return (ProgressBar) view;
        }
    }

    /**
     * Requires the button with id btn_identification_button_with_backing under rootView and casts
     * rootView to FrameLayout, which matches getRoot's case 3.
     */
    public static StateBinding bind(View rootView) {
        int i = R.id.btn_identification_button_with_backing;
        Button backingContent = (Button) ViewBindings.findChildViewById(rootView, i);
        if (backingContent != null) {
            StateBinding stateBinding = new StateBinding(3, (FrameLayout) rootView, backingContent);
            return stateBinding;
        }
        String valueOf = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    /**
     * Looks up R.id.primary first, then the image and text inside that view rather than in
     * rootView; the two throw paths cover a missing primary view and a missing child of it, each
     * naming the id that was not found.
     */
    public static StateBinding bindPrimary(View rootView) {
        View primary = ViewBindings.findChildViewById(rootView, R.id.primary);
        if (primary != null) {
            int viewId = R.id.acq_primary_button_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(primary, viewId);
            if (imageView != null) {
                viewId = R.id.acq_primary_button_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(primary, viewId);
                if (textView != null) {
                    StatusInputBinding primaryButton = new StatusInputBinding((LinearLayout) primary, imageView, textView, 4);
                    // Variant 5 makes getRoot return this LinearLayout root through getContent.
                    StateBinding state = new StateBinding(5, (LinearLayout) rootView, primaryButton);
                    return state;
                }
            }
            String valueOf = primary.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
        }
        String valueOf2 = rootView.getResources().getResourceName(R.id.primary);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf2));
    }

    /**
     * Variant 6, with the RecyclerView found under R.id.secondaryList as content and the root cast
     * to LinearLayout.
     */
    public static StateBinding bindSecondary(View rootView) {
        RecyclerView secondaryContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.secondaryList);
        if (secondaryContent != null) {
            StateBinding stateBinding = new StateBinding(6, (LinearLayout) rootView, secondaryContent);
            return stateBinding;
        }
        String valueOf = rootView.getResources().getResourceName(R.id.secondaryList);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    /**
     * Every branch casts root to LinearLayout whatever the variant, so calling this on a binding
     * whose root is a FrameLayout or ShimmerFrameLayout throws ClassCastException.
     */
    public final LinearLayout getContent() {
        switch (this.variant) {
            case 4:
                return (LinearLayout) this.root;
            case 5:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}

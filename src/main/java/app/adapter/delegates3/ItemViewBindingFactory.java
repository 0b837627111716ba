/*
 * Builds view bindings for list row types, with a static instance for most type numbers. invoke
 * null-checks the LayoutInflater and parent, then inflates a layout without attaching it. It looks
 * up each required child by id and wraps root and children in a binding class. A child that is not
 * found raises NullPointerException naming its resource. Types 4, 6, 9 and 16 go through
 * createViewHolder to the text-input binding, while types 8 and 15 take two strings and only
 * return Unit.
 */
package app.adapter.delegates3;

import binding.DatePickerBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.binding.PhotoCardBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StateBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.TextHintItemBinding;
import app.ui.binding.TextInputItemBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.ViewOnlyBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.coreviews.view.AppTextInputLayout;

public final class ItemViewBindingFactory extends Lambda implements Function2 {
    // Type 12 (sumInputItem, the amount row) stands in ExternalItemViewBindingFactory.
    public static final ItemViewBindingFactory applicationItem = new ItemViewBindingFactory(0);
    /**
     * Type 1 yields a TitleBinding over the item_caption TextView.
     */
    public static final ItemViewBindingFactory captionItem = new ItemViewBindingFactory(1);
    /**
     * Type 2 yields a TwoTextBinding over the item_date_group TextView.
     */
    public static final ItemViewBindingFactory dateGroupItem = new ItemViewBindingFactory(2);
    /**
     * Type 3 yields the DatePickerBinding that ItemBindingAction casts its scope binding to.
     */
    public static final ItemViewBindingFactory datePickerItem = new ItemViewBindingFactory(3);
    /**
     * Type 4 is routed to createViewHolder and gives a TextInputItemBinding.
     */
    public static final ItemViewBindingFactory itemType4 = new ItemViewBindingFactory(4);
    public static final ItemViewBindingFactory emptinessItem = new ItemViewBindingFactory(5);
    public static final ItemViewBindingFactory itemType6 = new ItemViewBindingFactory(6);
    public static final ItemViewBindingFactory pdfPreviewItem = new ItemViewBindingFactory(7);
    /**
     * Type 8 expects two Strings, not an inflater and parent, and produces Unit rather than a
     * binding.
     */
    public static final ItemViewBindingFactory itemType8 = new ItemViewBindingFactory(8);
    public static final ItemViewBindingFactory itemType9 = new ItemViewBindingFactory(9);
    /**
     * Type 10 yields a StateBinding around the progress indicator.
     */
    public static final ItemViewBindingFactory progressItem = new ItemViewBindingFactory(10);
    public static final ItemViewBindingFactory separatorItem = new ItemViewBindingFactory(11);
    public static final ItemViewBindingFactory textGroupItem = new ItemViewBindingFactory(13);
    public static final ItemViewBindingFactory itemType14 = new ItemViewBindingFactory(14);
    /**
     * Type 16 also goes through createViewHolder, like types 4, 6 and 9.
     */
    public static final ItemViewBindingFactory itemType16 = new ItemViewBindingFactory(16);
    /**
     * Type 17 matches no case in invoke, so it falls to the default branch and inflates item_title
     * into a SingleTextBinding.
     */
    public static final ItemViewBindingFactory itemType17 = new ItemViewBindingFactory(17);
    /**
     * Picks the branch in both invoke and createViewHolder. It is final, so an instance always
     * builds the same kind of binding.
     */
    public final int type;

    public ItemViewBindingFactory(int i) {
        // Arity 2 matches Function2's two arguments.
        super(2);
        this.type = i;
    }

    /**
     * Every branch runs the same two null checks and TextInputItemBinding.inflate, so the result
     * does not depend on type. The check names match invoke's, so a null argument is reported the
     * same way by either path.
     */
    public final TextInputItemBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.type) {
            case 4:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return TextInputItemBinding.inflate(layoutInflater, viewGroup);
            case 6:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return TextInputItemBinding.inflate(layoutInflater, viewGroup);
            case 9:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return TextInputItemBinding.inflate(layoutInflater, viewGroup);
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return TextInputItemBinding.inflate(layoutInflater, viewGroup);
        }
    }

    // Most types inflate an item layout; types 8 and 15 take two strings and only check them.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj and obj2 to the types it expects. Passing an inflater and parent to
        // types 8 or 15, or strings to any other type, throws ClassCastException.
        switch (this.type) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // With attachToRoot false, inflate returns the item root itself, unattached, while
                // the parent still supplies its layout params. The RecyclerView attaches the view
                // later.
                View inflate = layoutInflater.inflate(R.layout.item_application, viewGroup, false);
                // i always holds the id currently being looked up, so the exception below names
                // the first child not found. For example, if the icon is found but
                // tv_application_subtitle is not, i holds the subtitle id when the loop of checks
                // exits.
                int i = R.id.iv_application_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.tv_application_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.tv_application_sum;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.tv_application_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout, so item_application's root
                                // must be one, or a ClassCastException follows.
                                return new ItemInfoBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id held in i into a readable resource name for
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = layoutInflater.inflate(R.layout.item_caption, viewGroup, false);
                // The layout's root is itself the TextView, so there are no children to look up;
                // only the root is null-checked.
                if (inflate2 != null) {
                    return new TitleBinding((TextView) inflate2);
                }
                // The message names the binding's rootView argument that would have been null.
                throw new NullPointerException("rootView");
            }
            case 2: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = layoutInflater.inflate(R.layout.item_date_group, viewGroup, false);
                if (inflate3 != null) {
                    TextView textView4 = (TextView) inflate3;
                    // The single TextView is passed as both the root and the text view, since the
                    // layout consists of that one view.
                    return new TwoTextBinding(textView4, textView4);
                }
                throw new NullPointerException("rootView");
            }
            case 3: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate4 = layoutInflater.inflate(R.layout.item_date_picker, viewGroup, false);
                // The root is cast before any child lookup, so a wrong root type fails with
                // ClassCastException before the missing-view check can run.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate4;
                int i2 = R.id.et_date_picker;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate4, i2);
                if (textInputEditText != null) {
                    i2 = R.id.til_date_picker;
                    // findChildViewById is generic, so a view of another class at til_date_picker
                    // fails with ClassCastException here rather than with the missing-view
                    // message.
                    AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(inflate4, i2);
                    if (appTextInputLayout != null) {
                        i2 = R.id.view_date_picker;
                        View findViewById = ViewBindings.findChildViewById(inflate4, i2);
                        if (findViewById != null) {
                            // The three children feed til_date_picker and view_date_picker, which
                            // ItemBindingAction and DatePickerLauncher use later.
                            return new DatePickerBinding(constraintLayout, textInputEditText, appTextInputLayout, findViewById);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i2)));
            }
            case 4:
                // Delegates with the same casts; the null checks happen inside createViewHolder.
                return createViewHolder((LayoutInflater) obj, (ViewGroup) obj2);
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate5 = layoutInflater.inflate(R.layout.item_emptiness, viewGroup, false);
                if (inflate5 != null) {
                    // The emptiness layout's root must be an AppCompatTextView for this cast to
                    // succeed.
                    return new TextBinding((AppCompatTextView) inflate5);
                }
                throw new NullPointerException("rootView");
            }
            case 6:
                return createViewHolder((LayoutInflater) obj, (ViewGroup) obj2);
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate6 = layoutInflater.inflate(R.layout.item_pdf_preview, viewGroup, false);
                // Only one child is needed. The id is looked up again in the error message below
                // because no variable tracks it here.
                PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate6, R.id.iv_pdf);
                if (photoView != null) {
                    // The root is cast to CardView, so the preview layout must have a card at its
                    // root around iv_pdf.
                    return new PhotoCardBinding((CardView) inflate6, photoView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(R.id.iv_pdf)));
            }
            // The inner switch is on the same type as the outer one, so with type 8 its first
            // branch runs. Both branches only require two non-null strings and return Unit.
            case 8: {
                String str = (String) obj;
                String str2 = (String) obj2;
                switch (this.type) {
                    case 8:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        return Unit.INSTANCE;
                    default:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        return Unit.INSTANCE;
                }
            }
            case 9:
                return createViewHolder((LayoutInflater) obj, (ViewGroup) obj2);
            case 10: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate7 = layoutInflater.inflate(R.layout.item_progress, viewGroup, false);
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate7, R.id.cpi_progress);
                if (circularProgressIndicator != null) {
                    // The leading 0 is passed to StateBinding unchanged. The root must be a
                    // FrameLayout that contains cpi_progress.
                    return new StateBinding(0, (FrameLayout) inflate7, circularProgressIndicator);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(R.id.cpi_progress)));
            }
            case 11: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate8 = layoutInflater.inflate(R.layout.item_separator, viewGroup, false);
                if (inflate8 != null) {
                    // The separator has no children, so the root view alone makes the binding.
                    return new ViewOnlyBinding(inflate8);
                }
                throw new NullPointerException("rootView");
            }
            case 13: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate10 = layoutInflater.inflate(R.layout.item_text_group, viewGroup, false);
                if (inflate10 != null) {
                    TextView textView5 = (TextView) inflate10;
                    // As with type 2, one TextView serves as both the root and the text view.
                    return new TextPairBinding(textView5, textView5);
                }
                throw new NullPointerException("rootView");
            }
            case 14: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Uses TextHintItemBinding's own inflate with the same inflater and parent instead
                // of a manual child lookup.
                return TextHintItemBinding.inflate(layoutInflater, viewGroup);
            }
            // Type 15 has no static instance in this class. When built with 15, it takes the inner
            // default branch, which likewise only null-checks the two strings.
            case 15: {
                String str3 = (String) obj;
                String str4 = (String) obj2;
                switch (this.type) {
                    case 8:
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 1>");
                        return Unit.INSTANCE;
                    default:
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 1>");
                        return Unit.INSTANCE;
                }
            }
            // Shares the text-input binding with types 4, 6 and 9.
            case 16:
                return createViewHolder((LayoutInflater) obj, (ViewGroup) obj2);
            // Any number without its own case, such as 12 or 17, lands here and inflates
            // item_title.
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate12 = layoutInflater.inflate(R.layout.item_title, viewGroup, false);
                if (inflate12 != null) {
                    // The title layout's root must be a TextView; the same null check as the other
                    // single-view layouts follows.
                    return new SingleTextBinding((TextView) inflate12);
                }
                throw new NullPointerException("rootView");
            }
        }
    }
}

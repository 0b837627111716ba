/*
 * Inflates one of four list item layouts into a parent ViewGroup and wraps the root view in a
 * binding object, with the layout picked by classId. invoke takes a LayoutInflater and a parent,
 * checks both for null, and inflates without attaching to the parent. Cases 0 and 1 cast the root
 * itself to a button or text view. Case 2 delegates to TicketItemBinding.inflate. The default case
 * looks up three child views and, if one is absent, fails with that view's resource name.
 */
package app.adapters;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;


import ru.selvotec.R;

import app.bindings.ChallengeCallbackRegistry;
import app.bindings.ConfigLoader;
import app.bindings.TicketItemBinding;
import app.bindings.TopicSelectionBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHolderFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instances for classId 0 to 3; any classId other than 0, 1 or 2 runs the topic
     * selection branch.
     */
    public static final ViewHolderFactory ATTACH_FILE = new ViewHolderFactory(0);
    public static final ViewHolderFactory SIZE_INFO = new ViewHolderFactory(1);
    public static final ViewHolderFactory TICKET_ITEM = new ViewHolderFactory(2);
    public static final ViewHolderFactory TOPIC_SELECTION = new ViewHolderFactory(3);

    // Selects which view binding this factory creates.
    public final int classId;

    public ViewHolderFactory(int i) {
        super(2);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                // attachToRoot is false, so parent only supplies layout parameters and the
                // returned view is the inflated root itself, not parent.
                View viewInflate = layoutInflater.inflate(R.layout.item_ticket_creation_attach_file, parent, false);
                // A null root raises NullPointerException naming rootView before the cast can run.
                if (viewInflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root is the button itself, so the same view is passed as both
                // constructor arguments.
                MaterialButton btnAttachFile = (MaterialButton) viewInflate;
                return new ChallengeCallbackRegistry(btnAttachFile, btnAttachFile);
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater2, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent2, "parent");
                View viewInflate2 = layoutInflater2.inflate(R.layout.item_attachments_size_info, parent2, false);
                if (viewInflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // As with the attach button, the size info layout's root is the text view, passed
                // as both arguments.
                TextView tvSizeInfo = (TextView) viewInflate2;
                return new ConfigLoader(tvSizeInfo, tvSizeInfo);
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater3, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent3, "parent");
                return TicketItemBinding.inflate(layoutInflater3, parent3);
            default:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(layoutInflater4, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent4, "parent");
                View viewInflate3 = layoutInflater4.inflate(R.layout.item_ticket_creation_topic_selection, parent4, false);
                // i holds the ID of the view currently being looked up, so when a lookup returns
                // null the error below names exactly that view. For example, if the chevron is
                // found but the title is missing, i becomes the title ID.
                int i = R.id.iv_creation_topic_selection_chevron;
                ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.iv_creation_topic_selection_chevron);
                if (ivChevron != null) {
                    int i2 = R.id.tv_creation_topic_selection_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_creation_topic_selection_title);
                    if (tvTitle != null) {
                        int i3 = R.id.tv_creation_topic_selection_value;
                        TextView tvValue = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.tv_creation_topic_selection_value);
                        // The binding is built only after all three lookups succeed; the chevron
                        // is checked for presence but not passed to TopicSelectionBinding.
                        if (tvValue != null) {
                            return new TopicSelectionBinding((ConstraintLayout) viewInflate3, tvTitle, tvValue);
                        }
                        i = i3;
                    } else {
                        i = i2;
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the numeric ID into its
                // resource name for the message.
                String strConcat = "Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i));
                throw new NullPointerException(strConcat);
        }
    }
}

/*
 * Holds the inflated views of one contact row: a LinearLayout root and two text views, with
 * getRoot handing back the root as this binding's view.
 */
package contacts.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ContactItemBinding implements viewbindings.RootViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Argument order differs from field order: the first TextView becomes titleView and the second
     * becomes subtitleView.
     */
    public ContactItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

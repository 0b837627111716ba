/*
 * View binding holding a title and a subtitle TextView; getRoot returns the title view for every
 * kind, so neither kind nor the subtitle ever affects the root.
 */
package app.views;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewHolder implements ViewBinding {
    public final int kind;
    public final TextView subtitleView;
    public final TextView titleView;

    public TextViewHolder(TextView titleView2, TextView subtitleView2, int kind2) {
        this.kind = kind2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        TextView textView = this.titleView;
        return textView;
    }
}

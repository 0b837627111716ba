package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Short name of the flexbox library's FlexboxItemDecoration, set through its fields: the divider
 * drawable (a), the orientation (b) and the theme attributes of the list divider (c). It hands on
 * to a FlexboxItemDecoration of that drawable and orientation.
 */
public final class e_2 extends RecyclerView.ItemDecoration {
    public static final int[] c = {android.R.attr.listDivider};

    public Drawable a;
    public int b;
    private FlexboxItemDecoration decoration;

    private FlexboxItemDecoration decoration(Context context) {
        if (decoration == null) {
            decoration = new FlexboxItemDecoration(context);
        }
        decoration.setDrawable(a);
        decoration.setOrientation(b);
        return decoration;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        decoration(parent.getContext()).onDraw(canvas, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        decoration(parent.getContext()).getItemOffsets(outRect, view, parent, state);
    }
}

/*
 * Spaces the sign list rows. Every row gets the large margin on both sides, header rows get
 * extra-large space above and below, and user sign rows get a medium gap below. All sizes come
 * from dimension resources read once in the constructor.
 */
package valnenor;

import app.support.AppUtilsKt;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvotec.R;

public final class SignListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int marginMedium;
    public final int marginXLarge;
    public final int marginLarge;

    public SignListSpacingDecoration(Context context) {
        this.marginMedium = AppUtilsKt.getDimensionPixelSize2(context, R.dimen.margin_m);
        this.marginXLarge = AppUtilsKt.getDimensionPixelSize2(context, R.dimen.margin_xl);
        this.marginLarge = AppUtilsKt.getDimensionPixelSize2(context, R.dimen.margin_l);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppUtilsKt.checkNotNullParameter(outRect, "outRect");
        AppUtilsKt.checkNotNullParameter(view, "view");
        AppUtilsKt.checkNotNullParameter(parent, "parent");
        AppUtilsKt.checkNotNullParameter(state, "state");
        outRect.left = this.marginLarge;
        outRect.right = this.marginLarge;
        // View types are compared with layout resource ids, so these branches match only if the
        // adapter reports each row's layout id as its view type.
        int layoutId = parent.getChildViewHolder(view).getItemViewType();
        if (layoutId == R.layout.item_copy_sign_header) {
            outRect.top = this.marginXLarge;
            outRect.bottom = this.marginXLarge;
        } else {
            // Any other row type returns here with only its side margins, which is why those are
            // set before the branch.
            if (layoutId != R.layout.item_user_sign) {
                return;
            }
            outRect.bottom = this.marginMedium;
        }
    }
}

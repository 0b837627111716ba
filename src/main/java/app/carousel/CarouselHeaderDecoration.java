package app.carousel;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

/**
 * Adds nothing of its own; all behavior comes from ItemDecoration.
 */
public final class CarouselHeaderDecoration extends ItemDecoration {
}

package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration that keeps the library's default offsets and draws nothing.
 */
public class BaseDecoration extends RecyclerView.ItemDecoration {
}

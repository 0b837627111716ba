package binding;

import android.view.View;

/**
 * A view binding whose root is given by getView.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}

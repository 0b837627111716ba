package k3;

import android.view.View;

/**
 * Short name of a view binding (androidx.viewbinding.ViewBinding) whose root is given by b().
 */
public interface a_2 extends androidx.viewbinding.ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}

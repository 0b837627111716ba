/*
 * Menu destination for acts, bound to the documents graph id. Any ActsDestination equals any other
 * and all share one fixed hash, whatever menu id each holds.
 */
package menu;

import ru.selvotec.R;

public final class ActsDestination extends MenuDestination {

    public static final ActsDestination instance = new ActsDestination(R.id.documents_graph);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActsDestination)) {
            return false;
        }

        // menuId is not compared, so instances built with different ids still count as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -717103638;
    }

    @Override
    public final String toString() {
        return "Acts";
    }

    public ActsDestination(int menuId) {
        super(menuId);
    }
}

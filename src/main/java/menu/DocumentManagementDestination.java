/*
 * Menu destination for document management, bound to the documents graph id. Any two instances are
 * equal and share one fixed hash, and the label it prints differs from the class name.
 */
package menu;

import ru.selvotec.R;

public final class DocumentManagementDestination extends MenuDestination {

    public static final DocumentManagementDestination instance = new DocumentManagementDestination(R.id.documents_graph);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Acts and Payslips use the same documents_graph id, but this class check keeps them
        // unequal to this one.
        if (!(obj instanceof DocumentManagementDestination)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1970691286;
    }

    @Override
    public final String toString() {
        return "DocumentManagementSystem";
    }

    public DocumentManagementDestination(int menuId) {
        super(menuId);
    }
}

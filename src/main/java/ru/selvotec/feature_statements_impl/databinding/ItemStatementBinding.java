/*
 * Binds a row of the statements list whose layout holds both a header block with three buttons and
 * a statement block with title, date and status. The constructor looks up every view directly with
 * findViewById, without checks. inflate is the only way to get a binding, because the constructor
 * is private.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_statement: the list's header or one statement. */
public final class ItemStatementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final Button signing;
    public final Button approving;
    public final Button create;
    public final LinearLayout statement;
    public final TextView title;
    public final TextView date;
    public final TextView status;

    /**
     * Unlike the bind methods elsewhere in these files, a view missing from the layout leaves its
     * field null here instead of throwing, so callers may meet null when they use that field.
     */
    private ItemStatementBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.header = root.findViewById(R.id.ll_statements_header);
        this.signing = root.findViewById(R.id.btn_statements_signing);
        this.approving = root.findViewById(R.id.btn_statements_approving);
        this.create = root.findViewById(R.id.btn_statements_create);
        this.statement = root.findViewById(R.id.ll_statement);
        this.title = root.findViewById(R.id.tv_statement_title);
        this.date = root.findViewById(R.id.tv_statement_date);
        this.status = root.findViewById(R.id.tv_statement_status);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStatementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_statement, parent, false);
        // Attaches only when asked and when a parent is given; with a null parent, the row is
        // returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemStatementBinding(root);
    }
}

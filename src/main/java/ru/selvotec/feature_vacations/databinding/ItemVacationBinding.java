/*
 * Inflates one vacation row and holds its title, period, status and menu views. inflate always
 * inflates with attachToRoot false, so the parent's layout params still apply, and then adds the
 * row itself only when asked and a parent exists. The constructor looks up the four children by
 * id.
 */
package ru.selvotec.feature_vacations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.item_vacation: a vacation's row.
 */
public final class ItemVacationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView period;
    public final TextView status;
    public final Button menu;

    /**
     * These lookups are not checked. A child missing from the layout leaves its field null instead
     * of throwing.
     */
    private ItemVacationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.tv_vacation_title);
        this.period = rootView.findViewById(R.id.tv_vacation_period);
        this.status = rootView.findViewById(R.id.tv_vacation_status);
        this.menu = rootView.findViewById(R.id.btn_vacation_menu);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVacationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vacation, parent, false);
        // With a null parent, attachToParent is ignored and the row comes back unattached.
        // RecyclerView adapters pass false here, since the list attaches rows itself.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemVacationBinding((LinearLayout) root);
    }
}

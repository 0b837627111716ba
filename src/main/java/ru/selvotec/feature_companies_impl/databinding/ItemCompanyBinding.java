/*
 * Inflates or binds one row of a company list, whose LinearLayout root holds a title text and a
 * type text. inflate hands its view to bind, so both paths share the same check.
 */
package ru.selvotec.feature_companies_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout item_company: one company of the company choice list.
 */
public final class ItemCompanyBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView tvCompanyTitle;
    public final TextView tvCompanyType;

    public ItemCompanyBinding(LinearLayout root, TextView tvCompanyTitle, TextView tvCompanyType) {
        this.root = root;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvCompanyType = tvCompanyType;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the row as the returned root, which bind then casts.
        View view = inflater.inflate(R.layout.item_company, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCompanyBinding bind(View view) {
        TextView title = view.findViewById(R.id.tv_company_title);
        // Both lookups run before the check, so one exception covers either missing view, and its
        // message does not say which one is missing.
        TextView type = view.findViewById(R.id.tv_company_type);
        if (title == null || type == null) {
            throw new NullPointerException("Missing required view in item_company");
        }
        // The root is cast only after both texts are found.
        return new ItemCompanyBinding((LinearLayout) view, title, type);
    }
}

/*
 * Binds the nine text views of the requisite detail screen: titles and values for bank account,
 * comment, name and tin, plus the bank name. bind walks a table of ids and fills a parallel array
 * of found views, then passes that array to the constructor by position. getRoot returns the
 * LinearLayout root.
 */
package ru.selvotec.feature_requisites_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_requiste_info: the requisite's title and value pairs. */
public final class FragmentRequisteInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRequisiteInfoBankAccountTitle;
    public final TextView tvRequisiteInfoBankAccountValue;
    public final TextView tvRequisiteInfoBankName;
    public final TextView tvRequisiteInfoCommentTitle;
    public final TextView tvRequisiteInfoCommentValue;
    public final TextView tvRequisiteInfoNameTitle;
    public final TextView tvRequisiteInfoNameValue;
    public final TextView tvRequisiteInfoTinTitle;
    public final TextView tvRequisiteInfoTinValue;

    /**
     * Parameter order matters here, because bind passes views[0] through views[8] by position; it
     * must match the order of ids in bind.
     */
    public FragmentRequisteInfoBinding(LinearLayout rootView, TextView tvRequisiteInfoBankAccountTitle, TextView tvRequisiteInfoBankAccountValue,
                                       TextView tvRequisiteInfoBankName, TextView tvRequisiteInfoCommentTitle, TextView tvRequisiteInfoCommentValue,
                                       TextView tvRequisiteInfoNameTitle, TextView tvRequisiteInfoNameValue, TextView tvRequisiteInfoTinTitle,
                                       TextView tvRequisiteInfoTinValue) {
        this.rootView = rootView;
        this.tvRequisiteInfoBankAccountTitle = tvRequisiteInfoBankAccountTitle;
        this.tvRequisiteInfoBankAccountValue = tvRequisiteInfoBankAccountValue;
        this.tvRequisiteInfoBankName = tvRequisiteInfoBankName;
        this.tvRequisiteInfoCommentTitle = tvRequisiteInfoCommentTitle;
        this.tvRequisiteInfoCommentValue = tvRequisiteInfoCommentValue;
        this.tvRequisiteInfoNameTitle = tvRequisiteInfoNameTitle;
        this.tvRequisiteInfoNameValue = tvRequisiteInfoNameValue;
        this.tvRequisiteInfoTinTitle = tvRequisiteInfoTinTitle;
        this.tvRequisiteInfoTinValue = tvRequisiteInfoTinValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRequisteInfoBinding bind(View rootView) {
        // The order of this array fixes which view lands in which constructor parameter.
        // Reordering one without the other swaps text views silently, since all nine share one
        // type.
        int[] ids = {R.id.tv_requisite_info_bank_account_title, R.id.tv_requisite_info_bank_account_value, R.id.tv_requisite_info_bank_name,
                R.id.tv_requisite_info_comment_title, R.id.tv_requisite_info_comment_value, R.id.tv_requisite_info_name_title,
                R.id.tv_requisite_info_name_value, R.id.tv_requisite_info_tin_title, R.id.tv_requisite_info_tin_value};
        TextView[] views = new TextView[ids.length];
        // Stops at the first id that finds nothing, before any later id is searched, and reports
        // that id.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Reached only if all nine lookups succeeded, so no element passed here is null; the root
        // is cast to LinearLayout.
        return new FragmentRequisteInfoBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7], views[8]);
    }
}

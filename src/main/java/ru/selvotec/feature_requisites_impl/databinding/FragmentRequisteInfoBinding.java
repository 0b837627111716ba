package ru.selvotec.feature_requisites_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_requiste_info, the requisite's details. */
public final class FragmentRequisteInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRequisiteInfoBankName;
    public final TextView tvRequisiteInfoBankAccountTitle;
    public final TextView tvRequisiteInfoBankAccountValue;
    public final TextView tvRequisiteInfoTinTitle;
    public final TextView tvRequisiteInfoTinValue;
    public final TextView tvRequisiteInfoNameTitle;
    public final TextView tvRequisiteInfoNameValue;
    public final TextView tvRequisiteInfoCommentTitle;
    public final TextView tvRequisiteInfoCommentValue;

    private FragmentRequisteInfoBinding(LinearLayout rootView, TextView[] views) {
        this.rootView = rootView;
        this.tvRequisiteInfoBankName = views[0];
        this.tvRequisiteInfoBankAccountTitle = views[1];
        this.tvRequisiteInfoBankAccountValue = views[2];
        this.tvRequisiteInfoTinTitle = views[3];
        this.tvRequisiteInfoTinValue = views[4];
        this.tvRequisiteInfoNameTitle = views[5];
        this.tvRequisiteInfoNameValue = views[6];
        this.tvRequisiteInfoCommentTitle = views[7];
        this.tvRequisiteInfoCommentValue = views[8];
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRequisteInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_requiste_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequisteInfoBinding bind(View rootView) {
        int[] ids = {
            R.id.tv_requisite_info_bank_name,
            R.id.tv_requisite_info_bank_account_title,
            R.id.tv_requisite_info_bank_account_value,
            R.id.tv_requisite_info_tin_title,
            R.id.tv_requisite_info_tin_value,
            R.id.tv_requisite_info_name_title,
            R.id.tv_requisite_info_name_value,
            R.id.tv_requisite_info_comment_title,
            R.id.tv_requisite_info_comment_value,
        };
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentRequisteInfoBinding((LinearLayout) rootView, views);
    }
}

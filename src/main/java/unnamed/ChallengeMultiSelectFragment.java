/*
 * Builds the multi-select challenge view: it inflates the layout and fills the label from the
 * fragment's arguments. It adds one CheckBox per ChallengeSelectInfoItem to
 * layChallengeSelectInfoGroup, in list order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeMultiSelectFragment extends androidx.fragment.app.f0_2 {

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.challenge_multi_select_fragment, container, false);

        // With no arguments the inflated layout is returned without a label or check boxes.
        Bundle arguments = this.f;

        if (arguments != null) {
            TextView tvChallengeInfoLabel = v.findViewById(R.id.tvChallengeInfoLabel);
            tvChallengeInfoLabel.setText(arguments.getCharSequence("challengeInfoLabel"));

            List<ChallengeSelectInfoItem> challengeSelectInfo = arguments.getParcelableArrayList("challengeSelectInfo");
            // A null or empty list leaves the group with no check boxes.
            if (challengeSelectInfo != null && !challengeSelectInfo.isEmpty()) {
                LinearLayout layChallengeSelectInfoGroup = (LinearLayout) v.findViewById(R.id.layChallengeSelectInfoGroup);
                for (ChallengeSelectInfoItem selectInfoItem : challengeSelectInfo) {
                    CheckBox checkBox = new CheckBox(v.getContext());
                    // The value is shown as the label, and the name is kept as the tag, so a
                    // checked box can be matched to its item name.
                    checkBox.setText(selectInfoItem.value);
                    checkBox.setTag(selectInfoItem.name);
                    layChallengeSelectInfoGroup.addView(checkBox);
                }
            }
        }

        return v;
    }
}

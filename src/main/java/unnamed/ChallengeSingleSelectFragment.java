/*
 * Fragment that builds a single-choice list from its argument bundle. It sets the info label, then
 * adds one radio button per select item, showing the item's value and tagging the button with the
 * item's name so the name travels with the chosen button.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeSingleSelectFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_single_select_fragment, container, false);
        Bundle bundle = this.f;
        if (bundle != null) {
            ((TextView) view.findViewById(R.id.tvChallengeInfoLabel)).setText(bundle.getCharSequence("challengeInfoLabel"));
            ArrayList<ChallengeSelectInfoItem> challengeSelectInfoItems = bundle.getParcelableArrayList("challengeSelectInfo");
            // A null or empty item list leaves the radio group without buttons; a missing bundle
            // also skips the label.
            if (challengeSelectInfoItems != null && !challengeSelectInfoItems.isEmpty()) {
                ViewGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupChallengeSelectInfo);
                ArrayList items = challengeSelectInfoItems;
                int count = challengeSelectInfoItems.size();

                RadioButton singleSel;
                ChallengeSelectInfoItem item;
                for (int index = 0; index < count; ++index) {
                    item = (ChallengeSelectInfoItem) items.get(index);
                    singleSel = new RadioButton(view.getContext());
                    singleSel.setText(item.value);
                    singleSel.setTag(item.name);
                    // Buttons are appended in list order, so the first item appears at the top of
                    // the group.
                    radioGroup.addView(singleSel);
                }
            }
        }

        return view;
    }
}

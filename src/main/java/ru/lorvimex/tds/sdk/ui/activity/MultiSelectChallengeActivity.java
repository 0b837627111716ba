/*
 * Shows a multi-choice ACS challenge and sends the tags of the checked options. onCreate reads the
 * "challengeInfoLabel" extra and applies label customization when uiCustomization exists. It puts
 * the label and the "challengeSelectInfo" list into a Bundle for a ChallengeMultiSelectFragment,
 * which is placed in challengeFragmentContainer through a BackStackRecord. The submit button then
 * calls submitSelection, which reads the checkbox group and forwards the result to
 * challengeDataCallback.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.ChallengeMultiSelectFragment;
import unnamed.NativeChallengeActivity;

/**
 * Аутенторфикация ACS для стандартного флоу в виде многоэлементного списка, см.
 * {@link MultiSelectChallengeActivity#onCreate(Bundle)}
 */
public class MultiSelectChallengeActivity extends NativeChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence challengeInfoLabel;

        // Both branches read the same extra; the label is only restyled when a customization
        // object exists.
        if (uiCustomization != null) {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
            challengeInfoLabel = applyTextCustomization(challengeInfoLabel, uiCustomization.getLabelCustomization_2());
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        Bundle bundleLabel = new Bundle();
        bundleLabel.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        // The option list is passed on to the fragment unchanged.
        bundleLabel.putParcelableArrayList(
                "challengeSelectInfo",
                intent.getParcelableArrayListExtra("challengeSelectInfo")
        );

        ChallengeMultiSelectFragment challengeMultiSelectFragment = new ChallengeMultiSelectFragment();
        challengeMultiSelectFragment.X(bundleLabel);

        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.j(R.id.challengeFragmentContainer, challengeMultiSelectFragment);
        transaction.e(false);

        submitButton.setOnClickListener(this::submitSelection);
    }

    private void submitSelection(View v) {
        LinearLayout linearLayoutGroup = findViewById(R.id.layChallengeSelectInfoGroup);

        // If the group is not in the layout, the callback is told that data is missing instead of
        // being sent anything.
        if (null != linearLayoutGroup) {
            ArrayList<String> selection = new ArrayList<>();

            for (int i = 0; i < linearLayoutGroup.getChildCount(); i++) {
                // Every child of the group must be a CheckBox whose tag is a String, or these
                // casts throw.
                CheckBox view = (CheckBox) linearLayoutGroup.getChildAt(i);

                if (view.isChecked()) {
                    // Example: with three options where the first and third are checked, selection
                    // holds those two tags in layout order. If none is checked, the list is empty
                    // and is still submitted.
                    selection.add((String) view.getTag());
                }
            }

            showProgress();

            String result = c_2.c(selection);
            String whitelist = null;

            whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
            // The whitelist answer is sent as "Y" or "N" only when its checkbox is visible, and as
            // null otherwise. The view must exist, because its visibility is read without a null
            // check.
            if (whitelistingCheckBox.getVisibility() == View.VISIBLE) {
                whitelist = whitelistingCheckBox.isChecked() ? "Y" : "N";
            }

            challengeDataCallback.sendChallengeData(
                    this,
                    result,
                    ResendChallengeIndicator.NO,
                    false,
                    whitelist
            );
        } else {
            challengeDataCallback.onChallengeDataMissing();
        }
    }

}

/*
 * Shows a single-choice ACS challenge and sends the tag of the chosen radio button. onCreate
 * customizes the "challengeInfoLabel" extra when uiCustomization exists. It bundles the label with
 * the "challengeSelectInfo" list for a ChallengeSingleSelectFragment, which is placed in
 * challengeFragmentContainer through a BackStackRecord. The submit button calls
 * submitSingleSelection, which reads the radio group and the whitelist checkbox and forwards the
 * answer to challengeDataCallback.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.BackStackRecord;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.ChallengeSingleSelectFragment;
import unnamed.NativeChallengeActivity;

/**
 * Аутенторфикация ACS для стандартного флоу в виде одноэлементного списка, см.
 * {@link SingleSelectChallengeActivity#onCreate(Bundle)}
 */
public class SingleSelectChallengeActivity extends NativeChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence challengeInfoLabel;

        if (uiCustomization != null) {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
            challengeInfoLabel = applyTextCustomization(challengeInfoLabel, uiCustomization.getLabelCustomization_2());
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        // The fragment receives the same arguments as in the multi-select screen, but is a
        // single-select fragment.
        ChallengeSingleSelectFragment challengeSingleSelectFragment = new ChallengeSingleSelectFragment();

        Bundle bundleLabel = new Bundle();
        bundleLabel.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        bundleLabel.putParcelableArrayList(
                "challengeSelectInfo",
                intent.getParcelableArrayListExtra("challengeSelectInfo")
        );

        challengeSingleSelectFragment.X(bundleLabel);

        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.j(R.id.challengeFragmentContainer, challengeSingleSelectFragment);
        transaction.e(false);

        submitButton.setOnClickListener(this::submitSingleSelection);
    }

    private void submitSingleSelection(View v) {
        RadioGroup radioGroup = findViewById(R.id.radioGroupChallengeSelectInfo);
        String singleSelection = null;

        // A missing group reports missing data. A group with nothing chosen still submits.
        if (null != radioGroup) {

            int radioButtonId = radioGroup.getCheckedRadioButtonId();

            // RadioGroup returns -1 when no button is checked, so singleSelection then stays null.
            if (radioButtonId >= 0) {

                RadioButton radioButton = findViewById(radioButtonId);

                if (null != radioButton) {
                    // The tag must be a String. Example: choosing a button tagged "2" sends "2".
                    singleSelection = (String) radioButton.getTag();
                }
            }

            showProgress();

            String whitelist = null;

            whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
            // The answer is "Y" or "N" only while the whitelist checkbox is visible, and null
            // otherwise.
            if (whitelistingCheckBox.getVisibility() == View.VISIBLE) {
                whitelist = whitelistingCheckBox.isChecked() ? "Y" : "N";
            }

            challengeDataCallback.sendChallengeData(
                    this,
                    singleSelection,
                    ResendChallengeIndicator.NO,
                    false,
                    whitelist
            );

        } else {
            challengeDataCallback.onChallengeDataMissing();
        }
    }

}

/*
 * Shows an out-of-band ACS challenge, where the user approves elsewhere and then taps submit here.
 * onCreate reads the info text, the additional info and the label from the intent and applies
 * label customization to each of them when uiCustomization exists. It places them in a Bundle for
 * a ChallengeOutOfBandFragment, which is put into challengeFragmentContainer through a
 * BackStackRecord. Submitting sends no entered data to challengeDataCallback.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.MessageVersion;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;

import unnamed.ChallengeOutOfBandFragment;
import unnamed.NativeChallengeActivity;

/**
 * Аутентификация ACS вне текущего приложения (out-of-band), см.
 * {@link OutOfBandChallengeActivity#onCreate(Bundle)}
 */
public class OutOfBandChallengeActivity extends NativeChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String messageVersion = intent.getStringExtra("messageVersion");
        CharSequence infoText;
        CharSequence addInfo;
        CharSequence infoLabel;

        if (uiCustomization != null) {
            infoText = intent.getStringExtra("challengeInfoText");
            infoText = applyTextCustomization(infoText, uiCustomization.getLabelCustomization_2());

            addInfo = intent.getStringExtra("challengeAddInfo");
            addInfo = applyTextCustomization(addInfo, uiCustomization.getLabelCustomization_2());

            infoLabel = intent.getStringExtra("challengeInfoLabel");
            infoLabel = applyTextCustomization(infoLabel, uiCustomization.getLabelCustomization_2());
        } else {
            infoText = intent.getStringExtra("challengeInfoText");
            addInfo = intent.getStringExtra("challengeAddInfo");
            infoLabel = intent.getStringExtra("challengeInfoLabel");
        }


        ChallengeOutOfBandFragment c2cFragment = new ChallengeOutOfBandFragment();

        Bundle c2cBundle = new Bundle();
        c2cBundle.putCharSequence("challengeInfoText", infoText);
        c2cBundle.putCharSequence("challengeAddInfo", addInfo);

        // The label reaches the fragment only when messageVersion matches V2_1_0's string. Any
        // other version, or a missing extra, leaves the label out.
        if (MessageVersion.V2_1_0.toString().equals(messageVersion)) {
            c2cBundle.putCharSequence("challengeInfoLabel", infoLabel);
        }

        c2cFragment.X(c2cBundle);

        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.j(R.id.challengeFragmentContainer, c2cFragment);
        transaction.e(false);

        submitButton.setOnClickListener(this::submitOutOfBand);
    }

    private void submitOutOfBand(View v) {
        // No user data is sent, and the fourth argument is true here, while every other challenge
        // screen passes false in that position.
        showProgress();
        challengeDataCallback.sendChallengeData(
                this,
                null,
                ResendChallengeIndicator.NO,
                true,
                null
        );
    }

}

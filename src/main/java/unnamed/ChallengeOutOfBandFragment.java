package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;

public class ChallengeOutOfBandFragment extends Fragment {
    public boolean refreshUi = false;
    public TextView infoView;
    public CharSequence additionalInfo;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_out_of_band_fragment, container, false);
        if (savedInstanceState != null) {
            // Restores the flag written by L, so a recreated fragment still swaps the text in K.
            refreshUi = savedInstanceState.getBoolean("refreshUi");
        }
        infoView = f().findViewById(R.id.tvChallengeInfoText);
        Bundle bundle = this.f;
        if (bundle != null) {
            CharSequence mainInfo = bundle.getCharSequence("challengeInfoText");
            // additionalInfo stays null when there is no bundle or the key is absent, and K then
            // leaves the text unchanged.
            additionalInfo = bundle.getCharSequence("challengeAddInfo");
            infoView.setText(mainInfo);
            TextView infoLabelView = view.findViewById(R.id.tvChallengeInfoLabel);
            infoLabelView.setText(bundle.getCharSequence("challengeInfoLabel"));
        }

        return view;
    }

    @Override
    public final void I() {
        this.E = true;
        refreshUi = true;
    }

    @Override
    public final void K() {
        this.E = true;
        // Both the flag and additional info are required; the drawables are cleared and the view
        // made visible only when f() is non-null.
        if (refreshUi && additionalInfo != null) {
            infoView.setText(additionalInfo);
            if (f() != null) {
                TextView additionalInfoView = f().findViewById(R.id.tvChallengeInfoText);
                additionalInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                additionalInfoView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void L(Bundle outState) {
        outState.putBoolean("refreshUi", refreshUi);
    }
}

/*
 * Supplies the text challenge view by inflating its layout when the fragment creates its view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.lorvimex.tds.sdk.R;

/**
 * Fragment for activity with challenge
 */
public class TextChallengeFragment extends androidx.fragment.app.f0_2 {

    @Override
    public final View B(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The false argument leaves attaching to the container to the fragment framework.
        return inflater.inflate(R.layout.challenge_text_fragment, container, false);
    }
}

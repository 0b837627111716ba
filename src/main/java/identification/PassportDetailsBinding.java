/*
 * Holds the views of one inflated layout so that a screen reads each one as a field instead of
 * looking it up. The constructor stores every view it is given, unchanged, and b() hands back the
 * root that all the other fields sit inside.
 */
package identification;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;

import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

/**
 * The views of the passport check's layout (fragment_passport_details), as
 * banner.faq.FragmentBindingFactory 4 finds them: the two answers, the progress card, the toolbar and
 * the passport's rows.
 */
public final class PassportDetailsBinding implements k3.a_2 {
    public final ConstraintLayout rootView;
    public final MaterialButton btnPassportDetailsPassportReject;
    public final MaterialButton btnPassportDetailsPassportRight;
    /**
     * The progress card is a nested binding rather than a plain view, so its own views are reached
     * through this field.
     */
    public final CardProgressBinding layoutProgressPassportDetailsProgress;
    public final MaterialToolbar toolbar;
    /**
     * There are seven passport rows, all of the same TitledTextView type, one for each field of
     * the passport.
     */
    public final TitledTextView gender;
    public final TitledTextView country;
    public final TitledTextView departmentCode;
    public final TitledTextView issueDate;
    public final TitledTextView number;
    public final TitledTextView owner;
    public final TitledTextView birthDate;

    /**
     * The arguments must come in this exact order. The seven rows share one type, so two swapped
     * rows would still compile but would show the wrong values.
     */
    public PassportDetailsBinding(ConstraintLayout rootView, MaterialButton btnPassportDetailsPassportReject,
                                  MaterialButton btnPassportDetailsPassportRight, CardProgressBinding layoutProgressPassportDetailsProgress,
                                  MaterialToolbar toolbar, TitledTextView gender, TitledTextView country, TitledTextView departmentCode,
                                  TitledTextView issueDate, TitledTextView number, TitledTextView owner, TitledTextView birthDate) {
        this.rootView = rootView;
        this.btnPassportDetailsPassportReject = btnPassportDetailsPassportReject;
        this.btnPassportDetailsPassportRight = btnPassportDetailsPassportRight;
        this.layoutProgressPassportDetailsProgress = layoutProgressPassportDetailsProgress;
        this.toolbar = toolbar;
        this.gender = gender;
        this.country = country;
        this.departmentCode = departmentCode;
        this.issueDate = issueDate;
        this.number = number;
        this.owner = owner;
        this.birthDate = birthDate;
    }

    @Override
    public View b() {
        // This returns the stored root itself, so any change made through it shows on the screen
        // that holds this binding.
        return rootView;
    }
}

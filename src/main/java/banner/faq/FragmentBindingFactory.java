/*
 * Builds a view binding for a fragment's layout, packaged as a one-argument Kotlin function so it
 * can be passed wherever a Fragment-to-binding function is expected. invoke casts its argument to
 * Fragment and forwards it to createBinding. Both methods branch on the bindingType fixed at
 * construction, and only type 4 is handled; any other value throws IllegalStateException.
 * createBinding finds each required child of the fragment's root view by ID. It returns a
 * PassportDetailsBinding built from the root and the found views, or throws naming the first ID it
 * could not find.
 */
package banner.faq;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

import identification.PassportDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of a fragment's layout; which layout is bound depends on {@link #bindingType}.
 * The other layouts stand in ExternalFragmentBindingFactory.
 */
public final class FragmentBindingFactory extends Lambda implements Function1 {
    /** Selects the layout that createBinding binds: 4, the passport details. */
    public final int bindingType;

    /**
     * Call this only while the fragment has a view: requireView throws IllegalStateException
     * before the view is created or after it is destroyed. Child IDs are looked up in a fixed
     * order, and the ID variable is set before each lookup. When a lookup returns null, the thrown
     * NullPointerException names that first missing ID. Each call builds a new binding object.
     */
    public final k3.a_2 createBinding(Fragment fragment) {
        // The same switch appears in invoke, so a new binding type needs a case in both; otherwise
        // invoke rejects it before createBinding is ever reached.
        switch (this.bindingType) {
            case 4:
                // A null fragment makes this check throw, with "fragment" in the message, before
                // any view is touched.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView5 = fragment.requireView();
                // When any null check below fails, control drops out of every enclosing if to the
                // throw, and i5 still holds the failing ID; a missing toolbar, for example, leaves
                // i5 equal to R.id.tb_passport_details.
                int i5 = R.id.btn_passport_details_passport_reject;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(requireView5, R.id.btn_passport_details_passport_reject);
                if (materialButton2 != null) {
                    i5 = R.id.btn_passport_details_passport_right;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(requireView5, R.id.btn_passport_details_passport_right);
                    if (materialButton3 != null) {
                        i5 = R.id.layout_progress_passport_details_progress;
                        View findChildViewById11 = ViewBindings.findChildViewById(requireView5, R.id.layout_progress_passport_details_progress);
                        if (findChildViewById11 != null) {
                            // The found progress view is passed to CardProgressBinding.bind, and
                            // that nested binding, not the raw view, is what goes into the result.
                            CardProgressBinding bind4 = CardProgressBinding.bind(findChildViewById11);
                            i5 = R.id.ll_passport_details_actions;
                            // The actions row and the scroll view are only checked for presence
                            // and are not kept or passed to the binding, yet a layout lacking
                            // either one still ends at the throw.
                            if (((LinearLayout) ViewBindings.findChildViewById(requireView5, R.id.ll_passport_details_actions)) != null) {
                                i5 = R.id.sv_passport_details;
                                if (((ScrollView) ViewBindings.findChildViewById(requireView5, R.id.sv_passport_details)) != null) {
                                    i5 = R.id.tb_passport_details;
                                    MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(requireView5, R.id.tb_passport_details);
                                    if (materialToolbar2 != null) {
                                        i5 = R.id.ttv_passport_details_gender;
                                        TitledTextView titledTextView = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_gender);
                                        if (titledTextView != null) {
                                            i5 = R.id.ttv_passport_details_passport_country;
                                            TitledTextView titledTextView2 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_country);
                                            if (titledTextView2 != null) {
                                                i5 = R.id.ttv_passport_details_passport_department_code;
                                                TitledTextView titledTextView3 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_department_code);
                                                if (titledTextView3 != null) {
                                                    i5 = R.id.ttv_passport_details_passport_issue_date;
                                                    TitledTextView titledTextView4 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_issue_date);
                                                    if (titledTextView4 != null) {
                                                        i5 = R.id.ttv_passport_details_passport_number;
                                                        TitledTextView titledTextView5 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_number);
                                                        if (titledTextView5 != null) {
                                                            i5 = R.id.ttv_passport_details_passport_owner;
                                                            TitledTextView titledTextView6 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_owner);
                                                            if (titledTextView6 != null) {
                                                                i5 = R.id.ttv_passport_details_passport_owner_birthday;
                                                                TitledTextView titledTextView7 = (TitledTextView) ViewBindings.findChildViewById(requireView5, R.id.ttv_passport_details_passport_owner_birthday);
                                                                if (titledTextView7 != null) {
                                                                    // The root view is cast to ConstraintLayout, so a
                                                                    // layout whose root is another type throws
                                                                    // ClassCastException even when every child was
                                                                    // found; the arguments follow the lookup order, with
                                                                    // the progress card given as its binding.
                                                                    return new PassportDetailsBinding((ConstraintLayout) requireView5, materialButton2, materialButton3, bind4, materialToolbar2, titledTextView, titledTextView2, titledTextView3, titledTextView4, titledTextView5, titledTextView6, titledTextView7);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/entry name, so the
                // message reads like "Missing required view with ID:
                // <package>:id/tb_passport_details" rather than a bare integer.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView5.getResources().getResourceName(i5)));
            default:
                // Every type other than 4 ends here, before requireView, so no view is read and no
                // binding is built.
                throw new IllegalStateException("FragmentBindingFactory layout " + this.bindingType + " stands in ExternalFragmentBindingFactory");
        }
    }

    /** The argument must be a Fragment, or the cast throws ClassCastException. */
    @Override
    public final Object invoke(Object obj) {
        switch (this.bindingType) {
            case 4:
                // The cast runs before createBinding's null check, so a null argument passes the
                // cast and is then rejected inside createBinding.
                return createBinding((Fragment) obj);
            default:
                throw new IllegalStateException("FragmentBindingFactory layout " + this.bindingType + " stands in ExternalFragmentBindingFactory");
        }
    }

    public FragmentBindingFactory(int i) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.bindingType = i;
    }
}

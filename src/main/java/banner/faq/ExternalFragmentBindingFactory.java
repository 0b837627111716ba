/*
 * Builds a view binding for a fragment whose layout is already inflated, choosing the layout by
 * the integer given at construction. An instance serves as a one-argument Kotlin function. invoke
 * casts its argument to a Fragment and passes it to createBinding, whose switch on bindingType
 * picks one of eleven branches. Each branch looks up the layout's required child views under
 * fragment.requireView() in a fixed order. It builds the matching binding class only when every
 * one is found, and otherwise throws a NullPointerException naming the first id that was missing.
 * Because the fragment's view must exist, invoke may only run between the creation and the
 * destruction of that view.
 */
package banner.faq;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.StateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

import identification.IdentificationIdCardBinding;
import identification.IdentificationIntroBinding;
import identification.IdentificationPassportBinding;
import identification.IdentificationPhotoApproveBinding;
import identification.IdentificationStatusBinding;
import identification.PassportDetailsBinding;

import faqdialog.SystemFaqDialogBinding;
import withdrawal.WithdrawalConditionBinding;
import vacation.VacationReschedulingBinding;
import ui.binding.MainLayoutBinding;
import ui.binding.ProgressButtonLayoutBinding;
import ui.binding.ToolbarLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * The layouts of FragmentBindingFactory whose screens are not in the build (all but 4, the passport
 * check); out of the build.
 *
 * Binds the views of a fragment's layout; which layout is bound depends on {@link #bindingType}.
 */
public final class ExternalFragmentBindingFactory extends Lambda implements Function1 {
    /**
     * Picks the layout that createBinding binds. It is set once in the constructor and read on
     * every call, so one instance always builds the same kind of binding. The values 0 to 3 and 5
     * to 10 have their own cases; any other value, 4 and negatives included, takes the default
     * branch and binds the toolbar layout.
     */
    public final int bindingType;

    /**
     * Every branch follows the same steps: reject a null fragment, take the root with requireView,
     * then look up each required child by id in a set order. Before each lookup the branch stores
     * the id it is about to look up in a local, so the final throw names the first view that was
     * not found. The root is cast to the layout's top-level view type, so a root of another type
     * fails with ClassCastException instead.
     */
    public final k3.a_2 createBinding(Fragment fragment) {
        // Only case 8 uses this. It holds the root view whose resources turn the missing id into a
        // name for the message.
        View view5;
        switch (this.bindingType) {
            case 0:
                // checkNotNullParameter throws a NullPointerException that names "fragment" when
                // null is passed, before requireView is reached.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet or no
                // longer has one, so the binding can only be built while the view exists.
                View requireView = fragment.requireView();
                // Holds the first id and is overwritten just before each later lookup. Example: if
                // the button and the image are found but tv_system_faq_dialog_desc is not, this
                // still holds the desc id, and the message ends in that id's resource name, of the
                // form package:id/tv_system_faq_dialog_desc.
                int i = R.id.btn_system_faq_dialog_action;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_system_faq_dialog_action);
                if (materialButton != null) {
                    i = R.id.imv_system_faq_dialog_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.imv_system_faq_dialog_image);
                    if (imageView != null) {
                        i = R.id.tv_system_faq_dialog_desc;
                        TextView textView = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_system_faq_dialog_desc);
                        if (textView != null) {
                            i = R.id.tv_system_faq_dialog_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_system_faq_dialog_title);
                            if (textView2 != null) {
                                // Reached only when all four views were found. The root must be a
                                // LinearLayout, and the binding keeps the button, the image and
                                // both texts.
                                return new SystemFaqDialogBinding((LinearLayout) requireView, materialButton, imageView, textView, textView2);
                            }
                        }
                    }
                }
                // getResourceName turns the kept id into its full resource name, read from the
                // root view's resources, so the message shows a readable id rather than a number.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView2 = fragment.requireView();
                // The id card step keeps the progress toolbar, the continue button's state
                // binding, the list and both texts, under a LinearLayout root.
                int i2 = R.id.ipt_identification_id_card;
                IdentificationProgressToolbar identificationProgressToolbar = (IdentificationProgressToolbar) ViewBindings.findChildViewById(requireView2, R.id.ipt_identification_id_card);
                if (identificationProgressToolbar != null) {
                    i2 = R.id.layout_identification_button_id_card_continue;
                    View findChildViewById = ViewBindings.findChildViewById(requireView2, R.id.layout_identification_button_id_card_continue);
                    if (findChildViewById != null) {
                        // The continue button is an included layout. It is found as a plain view
                        // and then bound through StateBinding, so only the include's root has to
                        // be present at this step.
                        StateBinding bind = StateBinding.bind(findChildViewById);
                        i2 = R.id.rv_identification_id_card;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(requireView2, R.id.rv_identification_id_card);
                        if (recyclerView2 != null) {
                            i2 = R.id.tv_identification_id_card_subtitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView2, R.id.tv_identification_id_card_subtitle);
                            if (textView3 != null) {
                                i2 = R.id.tv_identification_id_card_title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView2, R.id.tv_identification_id_card_title);
                                if (textView4 != null) {
                                    // Built only after all five lookups succeed; i2 is not read on
                                    // this path.
                                    return new IdentificationIdCardBinding((LinearLayout) requireView2, identificationProgressToolbar, bind, recyclerView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView2.getResources().getResourceName(i2)));
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView3 = fragment.requireView();
                // The intro's images and texts are only checked for presence. A missing one still
                // fails the bind with its own id, but the binding keeps just the start button's
                // state binding and the toolbar.
                int i3 = R.id.iv_identification_intro_passport;
                if (((ImageView) ViewBindings.findChildViewById(requireView3, R.id.iv_identification_intro_passport)) != null) {
                    i3 = R.id.iv_identification_intro_selfie;
                    if (((ImageView) ViewBindings.findChildViewById(requireView3, R.id.iv_identification_intro_selfie)) != null) {
                        i3 = R.id.layout_identification_intro_start;
                        View findChildViewById10 = ViewBindings.findChildViewById(requireView3, R.id.layout_identification_intro_start);
                        if (findChildViewById10 != null) {
                            StateBinding bind2 = StateBinding.bind(findChildViewById10);
                            i3 = R.id.tb_identification_intro;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView3, R.id.tb_identification_intro);
                            if (materialToolbar != null) {
                                i3 = R.id.tv_identification_intro_passport;
                                if (((TextView) ViewBindings.findChildViewById(requireView3, R.id.tv_identification_intro_passport)) != null) {
                                    i3 = R.id.tv_identification_intro_selfie;
                                    if (((TextView) ViewBindings.findChildViewById(requireView3, R.id.tv_identification_intro_selfie)) != null) {
                                        i3 = R.id.tv_identification_intro_subtitle;
                                        if (((TextView) ViewBindings.findChildViewById(requireView3, R.id.tv_identification_intro_subtitle)) != null) {
                                            i3 = R.id.tv_identification_intro_title;
                                            if (((TextView) ViewBindings.findChildViewById(requireView3, R.id.tv_identification_intro_title)) != null) {
                                                // The intro layout's root must be a ConstraintLayout
                                                // rather than the LinearLayout the card steps use.
                                                return new IdentificationIntroBinding((ConstraintLayout) requireView3, bind2, materialToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView3.getResources().getResourceName(i3)));
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView4 = fragment.requireView();
                // The passport step requires its subtitle and title, but neither is kept; the
                // binding holds the progress toolbar, the continue button's state binding and the
                // list.
                int i4 = R.id.ipt_identification_passport;
                IdentificationProgressToolbar identificationProgressToolbar2 = (IdentificationProgressToolbar) ViewBindings.findChildViewById(requireView4, R.id.ipt_identification_passport);
                if (identificationProgressToolbar2 != null) {
                    i4 = R.id.layout_identification_button_passport_continue;
                    View findChildViewById2 = ViewBindings.findChildViewById(requireView4, R.id.layout_identification_button_passport_continue);
                    if (findChildViewById2 != null) {
                        StateBinding bind3 = StateBinding.bind(findChildViewById2);
                        i4 = R.id.rv_identification_passport;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(requireView4, R.id.rv_identification_passport);
                        if (recyclerView3 != null) {
                            i4 = R.id.tv_identification_passport_subtitle;
                            if (((TextView) ViewBindings.findChildViewById(requireView4, R.id.tv_identification_passport_subtitle)) != null) {
                                i4 = R.id.tv_identification_passport_title;
                                if (((TextView) ViewBindings.findChildViewById(requireView4, R.id.tv_identification_passport_title)) != null) {
                                    // Reached with all five views present; the root is cast to
                                    // LinearLayout.
                                    return new IdentificationPassportBinding((LinearLayout) requireView4, identificationProgressToolbar2, bind3, recyclerView3);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView4.getResources().getResourceName(i4)));
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView6 = fragment.requireView();
                // The photo approval layout needs a close button and an included photo layout.
                int i6 = R.id.btn_identification_photo_approve_close;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(requireView6, R.id.btn_identification_photo_approve_close);
                if (shapeableImageView != null) {
                    i6 = R.id.layout_identification_photo_approve;
                    View findChildViewById3 = ViewBindings.findChildViewById(requireView6, R.id.layout_identification_photo_approve);
                    if (findChildViewById3 != null) {
                        // The included photo layout is bound through MultiLayoutBinding's own
                        // factory for the identification photo, not through a plain bind.
                        MultiLayoutBinding photoBinding = MultiLayoutBinding.bindIdentificationPhoto(findChildViewById3);
                        return new IdentificationPhotoApproveBinding((LinearLayout) requireView6, shapeableImageView, photoBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView6.getResources().getResourceName(i6)));
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView7 = fragment.requireView();
                // The status layout keeps the action button, the toolbar and both texts. The
                // FrameLayout around the button is required but not stored.
                int i7 = R.id.btn_identification_status_action;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(requireView7, R.id.btn_identification_status_action);
                if (filledProgressButton != null) {
                    i7 = R.id.fl_identification_status_action;
                    if (((FrameLayout) ViewBindings.findChildViewById(requireView7, R.id.fl_identification_status_action)) != null) {
                        i7 = R.id.tb_identification_status;
                        MaterialToolbar materialToolbar3 = (MaterialToolbar) ViewBindings.findChildViewById(requireView7, R.id.tb_identification_status);
                        if (materialToolbar3 != null) {
                            i7 = R.id.tv_identification_status_subtitle;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView7, R.id.tv_identification_status_subtitle);
                            if (textView5 != null) {
                                i7 = R.id.tv_identification_status_title;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView7, R.id.tv_identification_status_title);
                                if (textView6 != null) {
                                    // The status root is a ConstraintLayout, so a LinearLayout
                                    // root fails here with ClassCastException after every child
                                    // was found.
                                    return new IdentificationStatusBinding((ConstraintLayout) requireView7, filledProgressButton, materialToolbar3, textView5, textView6);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView7.getResources().getResourceName(i7)));
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView8 = fragment.requireView();
                // The vacation rescheduling form keeps the button, the two date edit fields and
                // the toolbar. The two input layouts and the date title are only checked for
                // presence.
                int i8 = R.id.btn_vacation_rescheduling;
                FilledProgressButton filledProgressButton2 = (FilledProgressButton) ViewBindings.findChildViewById(requireView8, R.id.btn_vacation_rescheduling);
                if (filledProgressButton2 != null) {
                    i8 = R.id.et_vacation_rescheduling_date_from;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(requireView8, R.id.et_vacation_rescheduling_date_from);
                    if (textInputEditText != null) {
                        i8 = R.id.et_vacation_rescheduling_date_to;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(requireView8, R.id.et_vacation_rescheduling_date_to);
                        if (textInputEditText2 != null) {
                            i8 = R.id.til_vacation_rescheduling_date_from;
                            if (((AppTextInputLayout) ViewBindings.findChildViewById(requireView8, R.id.til_vacation_rescheduling_date_from)) != null) {
                                i8 = R.id.til_vacation_rescheduling_date_to;
                                if (((AppTextInputLayout) ViewBindings.findChildViewById(requireView8, R.id.til_vacation_rescheduling_date_to)) != null) {
                                    i8 = R.id.toolbar;
                                    MaterialToolbar materialToolbar4 = (MaterialToolbar) ViewBindings.findChildViewById(requireView8, R.id.toolbar);
                                    if (materialToolbar4 != null) {
                                        i8 = R.id.tv_vacation_rescheduling_date_title;
                                        if (((TextView) ViewBindings.findChildViewById(requireView8, R.id.tv_vacation_rescheduling_date_title)) != null) {
                                            // The edit fields are passed in from-then-to order,
                                            // the same order in which they were looked up.
                                            return new VacationReschedulingBinding((ConstraintLayout) requireView8, filledProgressButton2, textInputEditText, textInputEditText2, materialToolbar4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView8.getResources().getResourceName(i8)));
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView9 = fragment.requireView();
                // The pull indicator card is required but not kept; only the list goes into the
                // binding.
                int i9 = R.id.cv_withdrawal_condition_pull_indicator;
                if (((CardView) ViewBindings.findChildViewById(requireView9, R.id.cv_withdrawal_condition_pull_indicator)) == null) {
                    // Both failure paths set view5 to the same root and share one throw. i9 then
                    // holds the card's id if the card was missing, and the list's id if the list
                    // was missing.
                    view5 = requireView9;
                } else {
                    i9 = R.id.rv_withdrawal_condition;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(requireView9, R.id.rv_withdrawal_condition);
                    if (recyclerView != null) {
                        return new WithdrawalConditionBinding((LinearLayout) requireView9, recyclerView);
                    }
                    view5 = requireView9;
                }
                // Reached either with the card missing or with the list missing. The message comes
                // from the root's resources, as in the other cases.
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(i9)));
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView10 = fragment.requireView();
                // This case checks each view with its own throw right after the lookup, instead of
                // nesting, so a missing navigation bar fails before the container is looked up.
                int i10 = R.id.fragmentMainBottomNavigation;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(requireView10, R.id.fragmentMainBottomNavigation);
                if (bottomNavigationView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(requireView10.getResources().getResourceName(i10)));
                }
                // The assignment inside the call moves i10 to the container's id, so the throw
                // below names the container. The container is required but is not passed to
                // MainLayoutBinding.
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(requireView10, (i10 = R.id.fragment_main__nav_host_container));
                if (fragmentContainerView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(requireView10.getResources().getResourceName(i10)));
                }
                // The progress card's id goes into the separate variable i11, which only the last
                // throw reads.
                int i11 = R.id.v_progress;
                View findChildViewById12 = ViewBindings.findChildViewById(requireView10, R.id.v_progress);
                if (findChildViewById12 != null) {
                    // The included progress card is bound by its own binding class, and the main
                    // layout keeps it with the navigation bar under a ConstraintLayout root.
                    CardProgressBinding bind5 = CardProgressBinding.bind(findChildViewById12);
                    return new MainLayoutBinding((ConstraintLayout) requireView10, bottomNavigationView, bind5);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView10.getResources().getResourceName(i11)));
            case 10:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView11 = fragment.requireView();
                // The id variable i is declared in case 0. A later case of the same switch block
                // may use it, and it is assigned here before any read.
                i = R.id.btn_action;
                FilledProgressButton filledProgressButton3 = (FilledProgressButton) ViewBindings.findChildViewById(requireView11, R.id.btn_action);
                if (filledProgressButton3 != null) {
                    i = R.id.btnChangeStatus;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(requireView11, R.id.btnChangeStatus);
                    if (appCompatButton != null) {
                        // The root is cast before the guidelines are looked up. A root that is not
                        // a ConstraintLayout therefore throws ClassCastException even when later
                        // views would also be missing.
                        ConstraintLayout constraintLayout = (ConstraintLayout) requireView11;
                        i = R.id.guidelineLeft;
                        // The guidelines and the toolbar are only checked for presence, and a
                        // missing one fails with its own id.
                        if (((Guideline) ViewBindings.findChildViewById(requireView11, R.id.guidelineLeft)) != null) {
                            i = R.id.guidelineRight;
                            if (((Guideline) ViewBindings.findChildViewById(requireView11, R.id.guidelineRight)) != null) {
                                i = R.id.ivIcon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(requireView11, R.id.ivIcon);
                                if (appCompatImageView != null) {
                                    i = R.id.toolbar;
                                    if (((Toolbar) ViewBindings.findChildViewById(requireView11, R.id.toolbar)) != null) {
                                        i = R.id.tvSubtitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(requireView11, R.id.tvSubtitle);
                                        if (appCompatTextView != null) {
                                            i = R.id.tvTitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(requireView11, R.id.tvTitle);
                                            if (appCompatTextView2 != null) {
                                                // The last lookup is an included progress card,
                                                // bound through CardProgressBinding once it is
                                                // found.
                                                i = R.id.vp_binding;
                                                View findChildViewById13 = ViewBindings.findChildViewById(requireView11, R.id.vp_binding);
                                                if (findChildViewById13 != null) {
                                                    CardProgressBinding bind6 = CardProgressBinding.bind(findChildViewById13);
                                                    // The binding keeps both buttons, the icon, both
                                                    // texts and the progress card.
                                                    return new ProgressButtonLayoutBinding(constraintLayout, filledProgressButton3, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2, bind6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView11.getResources().getResourceName(i)));
            default:
                // The default branch serves every bindingType without its own case. It checks the
                // done button, both guidelines, the icon, the toolbar and both texts.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView12 = fragment.requireView();
                int i12 = R.id.btnDone;
                FilledProgressButton filledProgressButton4 = (FilledProgressButton) ViewBindings.findChildViewById(requireView12, R.id.btnDone);
                if (filledProgressButton4 != null) {
                    i12 = R.id.guidelineLeft;
                    if (((Guideline) ViewBindings.findChildViewById(requireView12, R.id.guidelineLeft)) != null) {
                        i12 = R.id.guidelineRight;
                        if (((Guideline) ViewBindings.findChildViewById(requireView12, R.id.guidelineRight)) != null) {
                            i12 = R.id.ivIcon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(requireView12, R.id.ivIcon)) != null) {
                                i12 = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(requireView12, R.id.toolbar);
                                if (toolbar != null) {
                                    i12 = R.id.tvSubtitle;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(requireView12, R.id.tvSubtitle)) != null) {
                                        i12 = R.id.tvTitle;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(requireView12, R.id.tvTitle)) != null) {
                                            // Only the done button and the toolbar are kept; the
                                            // other views are just required to exist.
                                            return new ToolbarLayoutBinding((ConstraintLayout) requireView12, filledProgressButton4, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i12 names the first of the seven lookups that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView12.getResources().getResourceName(i12)));
        }
    }

    /**
     * This is the single entry point of Function1. Every case makes the same call because
     * createBinding does the switching itself, so the outer switch never changes the result.
     * Casting obj to Fragment throws ClassCastException for any other argument.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.bindingType) {
            case 0:
                return createBinding((Fragment) obj);
            case 1:
                return createBinding((Fragment) obj);
            case 2:
                return createBinding((Fragment) obj);
            case 3:
                return createBinding((Fragment) obj);
            case 5:
                return createBinding((Fragment) obj);
            case 6:
                return createBinding((Fragment) obj);
            case 7:
                return createBinding((Fragment) obj);
            case 8:
                return createBinding((Fragment) obj);
            case 9:
                return createBinding((Fragment) obj);
            case 10:
                return createBinding((Fragment) obj);
            default:
                return createBinding((Fragment) obj);
        }
    }

    /**
     * super(1) gives the Lambda an arity of one, matching Function1's single parameter. Example:
     * new ExternalFragmentBindingFactory(0).invoke(fragment) returns a SystemFaqDialogBinding over
     * that fragment's view.
     */
    public ExternalFragmentBindingFactory(int i) {
        super(1);
        this.bindingType = i;
    }
}

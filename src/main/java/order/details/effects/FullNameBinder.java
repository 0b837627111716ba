/*
 * A single-argument function with two roles picked by kind. As a reducer it takes a SimpleContext
 * whose state is a FullNameEditingState and returns a copy with only loadingState replaced:
 * LOADING for kinds 0 and 2, LOADED for kinds 1 and 3. As a binder it takes a Fragment, looks up
 * each required child of its view by ID in a fixed order, and builds a FullNameEditingBinding. The
 * first missing view stops the walk with a NullPointerException naming that view's resource.
 */
package order.details.effects;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_profile_impl.databinding.FullNameEditingBinding;
import androidx.viewbinding.ViewBindings;

// Kinds 0 to 3 reduce the loading state; any other kind binds the fragment's view.
public final class FullNameBinder extends Lambda implements UnaryFunction {
    /**
     * Shared reducer instances. Kinds 0 and 2 behave identically, as do 1 and 3.
     */
    public static final FullNameBinder SET_LOADING = new FullNameBinder(0);
    public static final FullNameBinder SET_LOADED = new FullNameBinder(1);
    public static final FullNameBinder SET_LOADING_ALT = new FullNameBinder(2);
    public static final FullNameBinder SET_LOADED_ALT = new FullNameBinder(3);
    /**
     * Chooses the role in invoke and, for reducers, the target loading state.
     */
    public final int kind;

    public FullNameBinder(int kind) {
        // Arity 1 for the Lambda base, matching the single-argument invoke.
        super(1);
        this.kind = kind;
    }

    /**
     * Mask 14 (binary 1110) keeps firstName, lastName and middleName from the current state and
     * takes only the new loadingState. For example, with kind 0, a LOADED state with names "A",
     * "B", "C" becomes LOADING with the same three names.
     */
    public final FullNameEditingState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADING, null, null, null, 14);
            case 1:
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADED, null, null, null, 14);
            case 2:
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADING, null, null, null, 14);
            // Kind 3 and any unlisted kind set LOADED, though invoke routes only kinds 0 to 3
            // here.
            default:
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADED, null, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) value);
            case 1:
                return reduce((SimpleContext) value);
            case 2:
                return reduce((SimpleContext) value);
            case 3:
                return reduce((SimpleContext) value);
            default:
                // The value must be a Fragment here; a SimpleContext would fail the cast.
                Fragment fragment = (Fragment) value;
                // This view must be a ConstraintLayout, since it is cast to one as the binding's
                // root.
                View view = fragment.V();
                // id is updated before each lookup, so that on any failure it holds the ID of the
                // view that was missing. It starts at the save button.
                int id = R.id.btn_full_name_editing_save;
                FilledProgressButton saveButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_full_name_editing_save);
                if (saveButton != null) {
                    id = R.id.et_full_name_editing_firstname;
                    TextInputEditText firstNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_firstname);
                    if (firstNameInput != null) {
                        id = R.id.et_full_name_editing_lastname;
                        TextInputEditText lastNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_lastname);
                        if (lastNameInput != null) {
                            id = R.id.et_full_name_editing_middlename;
                            TextInputEditText middleNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_middlename);
                            if (middleNameInput != null) {
                                id = R.id.guide_full_name_editing_left;
                                // The two guidelines and the content LinearLayout are only checked
                                // for presence and are not kept in the binding.
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_left) != null) {
                                    id = R.id.guide_full_name_editing_right;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_right) != null) {
                                        id = R.id.layout_full_name_editing_progress;
                                        View progressView = ViewBindings.findChildViewById(view, R.id.layout_full_name_editing_progress);
                                        if (progressView != null) {
                                            // The progress card gets its own nested binding as
                                            // soon as its root is found.
                                            CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                                            id = R.id.ll_full_name_editing_content;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_full_name_editing_content) != null) {
                                                id = R.id.tb_full_name_editing;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_full_name_editing);
                                                if (toolbar != null) {
                                                    id = R.id.til_full_name_editing_firstname;
                                                    AppTextInputLayout firstNameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_firstname);
                                                    if (firstNameLayout != null) {
                                                        id = R.id.til_full_name_editing_lastname;
                                                        AppTextInputLayout lastNameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_lastname);
                                                        if (lastNameLayout != null) {
                                                            id = R.id.til_full_name_editing_middlename;
                                                            AppTextInputLayout middleNameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_middlename);
                                                            if (middleNameLayout != null) {
                                                                // Reached only when all twelve lookups succeed.
                                                                return new FullNameEditingBinding((ConstraintLayout) view, saveButton,
                                                                        firstNameInput, lastNameInput, middleNameInput, progressBinding, toolbar,
                                                                        firstNameLayout, lastNameLayout, middleNameLayout);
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
                // Every failed lookup falls through to here. For example, a missing toolbar leaves
                // id at R.id.tb_full_name_editing, whose resource name goes into the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

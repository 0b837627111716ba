/*
 * Pushes screen state into the full-name fragment's views: a LoadingState toggles the progress
 * card, and a name string is written into one of the three name inputs. invoke casts the value
 * according to kind and, for text kinds, defers to bindText. Every call returns Unit.
 */
package order.details.effects;

import android.widget.FrameLayout;

import kotlin.Unit;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;

// Kind 0 shows the loading state; kinds 1, 2 and the rest fill the first, middle and last name fields.
public final class FullNameTextBinder extends Lambda implements UnaryFunction {
    public final FullNameEditingFragment fragment;
    public final int kind;

    public FullNameTextBinder(FullNameEditingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 would fall to the default branch like kind 3, but invoke never routes kind 0 here.
     */
    public final void bindText(String text) {
        switch (this.kind) {
            case 1:
                TextInputEditText firstNameInput = this.fragment.getBinding().firstNameInput;
                com.bumptech.glide.c_2.U(firstNameInput, text);
                return;
            case 2:
                TextInputEditText middleNameInput = this.fragment.getBinding().middleNameInput;
                com.bumptech.glide.c_2.U(middleNameInput, text);
                return;
            default:
                TextInputEditText lastNameInput = this.fragment.getBinding().lastNameInput;
                com.bumptech.glide.c_2.U(lastNameInput, text);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // For kind 0 the value must be a LoadingState, or the cast fails.
                LoadingState loadingState = (LoadingState) value;
                FrameLayout progressRoot = this.fragment.getBinding().progressBinding.rootLayout;
                // setLoading gets true only for LOADING, and false for any other value, including
                // null.
                ViewUtils.setLoading(progressRoot, loadingState == LoadingState.LOADING);
                return Unit.INSTANCE;
            case 1:
                // Text kinds expect a String; a null value passes the cast unchanged.
                bindText((String) value);
                return Unit.INSTANCE;
            case 2:
                bindText((String) value);
                return Unit.INSTANCE;
            default:
                bindText((String) value);
                return Unit.INSTANCE;
        }
    }
}

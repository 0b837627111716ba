/*
 * One function class with three behaviours chosen by kind. Kinds 0 and 1 are reducers, exposed as
 * the startRegistering and stopRegistering singletons, that set RegistrationState.isRegistering to
 * true or false while keeping the stage. Any other kind turns a Fragment into the registration
 * screen's view binding. The reducers need a SimpleContext whose state is a RegistrationState. The
 * binding path checks its three required views before calling bind.
 */
package app.registration;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.context.SimpleContext;
import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;


import ru.selvotec.feature_competition.databinding.FragmentCompetitionRegistrationBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistrationStateReducer extends Lambda implements UnaryFunction {

    public final static RegistrationStateReducer startRegistering = new RegistrationStateReducer(0);

    public final static RegistrationStateReducer stopRegistering = new RegistrationStateReducer(1);

    public final int kind;

    public RegistrationStateReducer(int i) {
        // super(1) records an arity of one, which matches invoke's single argument.
        super(1);
        this.kind = i;
    }

    public final RegistrationState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the current stage, so the null passed for it is ignored; only the
                // flag changes.
                return RegistrationState.copy((RegistrationState) simpleContext.state, null, true, 1);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Every kind other than 0 clears the flag, although invoke sends only kind 1 here.
                return RegistrationState.copy((RegistrationState) simpleContext.state, null, false, 1);
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException before the fragment has a view or after
                // that view is destroyed.
                View view = fragment.requireView();
                // i2 follows the id being checked, so the exception names the first view that is
                // missing; for example, if the button is found but the list is not, i2 holds the
                // list's id.
                int i2 = R.id.btn_competition_registration_register;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_competition_registration_register);
                if (filledProgressButton != null) {
                    i2 = R.id.rv_competition_registration;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_competition_registration);
                    if (recyclerView != null) {
                        i2 = R.id.tb_competition_registration;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_competition_registration);
                        if (materialToolbar != null) {
                            // The screen's binding; its root must be a LinearLayout.
                            return FragmentCompetitionRegistrationBinding.bind(view);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }
}

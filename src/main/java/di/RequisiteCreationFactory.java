package di;

import app.di2.AppComponent;
import app.di2.ComponentFactory34;
import app.di2.SwitchingProvider;

import requisiteform.RequisiteFormViewModel;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

/**
 * The fragment component's factory of the requisite creation screen (RequisiteCreationFragment):
 * built by SwitchingProvider case 34, which passes itself in (ComponentFactory34, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class RequisiteCreationFactory extends ComponentFactory34 {
    public RequisiteCreationFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /** The form of a new requisite of the type that the screen is given, saved through the session's gateway. */
    public RequisiteFormViewModel create(RequisiteType requisiteType) {
        return new RequisiteFormViewModel(requisiteType, AppComponent.provideSessionOwner(component.appComponent));
    }
}

package app.statements.workplaces;

import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

/** Side effect of the workplaces list: the chosen workplace, sent back to the statement form. */
public final class WorkplacesEffect {
    public final WorkplaceModel workplace;

    public WorkplacesEffect(WorkplaceModel workplace) {
        this.workplace = workplace;
    }
}

package app.vacation2;

import h5.x0_2;

import jk.m_2;

import app.company.model.ChannelViewModel;
import app.documents.signing.ProfileOwner;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;

import java.time.LocalDate;

public final class VacationReschedulingViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ProfileOwner dependencies;

    public final String requestId;

    public final ApiGateway router;

    public final m_2 stateFlow;

    public VacationReschedulingViewModel(String str, ApiGateway router, ProfileOwner dependencies) {
        this.requestId = str;
        this.router = router;
        this.dependencies = dependencies;
        // Starts with no dates and both fields editable. Rescheduling stays off until the date
        // reducers see both dates set.
        stateFlow = x0_2.e(this,
                new VacationReschedulingState(null, null, true, true, false, false),
                null, 6);
    }

    @Override
    public final m_2 getNavigator() {
        return stateFlow;
    }

    /** The toolbar's back: the screen closes. */
    public final void onBackClicked() {
        VacationReschedulingIntents.back(this);
    }

    /** The start date's field: the date picker opens on the date chosen so far. */
    public final void onDateFromClicked() {
        VacationReschedulingIntents.dateFromClicked(this);
    }

    /** The end date's field: the date picker opens on the date chosen so far. */
    public final void onDateToClicked() {
        VacationReschedulingIntents.dateToClicked(this);
    }

    /** The date picked for the start. */
    public final void onDateFromSelected(LocalDate date) {
        VacationReschedulingIntents.dateFromSelected(this, date);
    }

    /** The date picked for the end. */
    public final void onDateToSelected(LocalDate date) {
        VacationReschedulingIntents.dateToSelected(this, date);
    }

    /** The button: the vacation moves to the chosen dates, then its rescheduling statement opens. */
    public final void onReschedulingClicked() {
        VacationReschedulingIntents.reschedule(this);
    }
}

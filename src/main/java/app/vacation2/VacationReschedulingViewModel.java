package app.vacation2;

import h5.x0_2;

import jk.m_2;

import app.company.model.ChannelViewModel;
import app.documents.signing.ProfileOwner;
import app.identity2.ApiGateway;
import app.settings.b_2;

public final class VacationReschedulingViewModel extends ChannelViewModel implements b_2 {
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
    public final m_2 a() {
        return stateFlow;
    }
}

package app.competition.finished;


import app.company.model.ChannelViewModel;
import app.competition2.ContainerEventSender;
import app.identity2.ApiGateway;
import app.utils.DataUtils;
import app.payment3.CoroutineFlowUtils;

import competition2.CompetitionWrapper;

import h5.x0_2;

import java.util.List;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CompetitionFinishedViewModel extends ChannelViewModel implements hk.b_2 {
    public final String competitionId;
    public final ContainerEventSender closeNavigationEventReceiver;
    public final ApiGateway router;
    public final DataUtils mapper;
    public final CompetitionWrapper competitionAnalytics;
    public final jk.m_2 stateFlow;

    public CompetitionFinishedViewModel(String competitionId, ContainerEventSender closeNavigationEventReceiver, ApiGateway router, DataUtils mapper, CompetitionWrapper competitionAnalytics) {
        super();
        Intrinsics.checkNotNullParameter(closeNavigationEventReceiver, "closeNavigationEventReceiver");
        Intrinsics.checkNotNullParameter(competitionAnalytics, "competitionAnalytics");
        this.competitionId = competitionId;
        this.closeNavigationEventReceiver = closeNavigationEventReceiver;
        this.router = router;
        this.mapper = mapper;
        this.competitionAnalytics = competitionAnalytics;
        List emptyList;
        // All fields are assigned before this is passed to x0_2.e and StageLoadContinuation, so
        // neither sees them unset. The initial state has no stage, image 0, an Empty title, and
        // both ticket lists share the one CollectionsKt.emptyList() reference.
        stateFlow = x0_2.e(this, new CompetitionFinishedState(
                null, emptyList = CollectionsKt.emptyList(),
                emptyList,
                0,
                StringResource.Empty.INSTANCE
        ), new StageLoadContinuation(this), 2);
    }

    @Override
    public final jk.m_2 a() {
        return stateFlow;
    }

    /** The watch-tickets button: all tickets and the winning ones go to the tickets screen. */
    public final void onWatchTicketsClick() {
        CoroutineFlowUtils.intent(this, false, new ShowFinishedStage(this));
    }

    /** The OK button: the finished status is tracked and the screen closes. */
    public final void onOkClick() {
        CoroutineFlowUtils.intent(this, false, new TrackStageFinished(this));
    }

    /** System back: the secondary finished event is tracked and the screen closes. */
    public final void onBackClick() {
        CoroutineFlowUtils.intent(this, false, new TrackStageFinishedSecondary(this));
    }
}

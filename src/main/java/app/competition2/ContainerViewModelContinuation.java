/*
 * Carries CompetitionViewModel.onStageChanged across suspension. The fields keep its view model,
 * mutator, state holder and last result between steps, and label records which step to resume.
 */
package app.competition2;

import app.competition.state.CompetitionStateHolder;

// Suspension state of CompetitionViewModel.onStageChanged.
public final class ContainerViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CompetitionViewModel viewModel;
    public mk.b_2 mutator;
    public CompetitionStateHolder stateHolder;
    public Object result;
    public int label;
    public final CompetitionViewModel owner;

    public ContainerViewModelContinuation(CompetitionViewModel competitionViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = competitionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells onStageChanged that it is being resumed with this
        // continuation, so it reads the saved fields rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return CompetitionViewModel.onStageChanged(this.owner, null, null, this);
    }
}

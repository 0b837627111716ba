package statements;

import app.companies.CompaniesManager;
import app.company.model.ChannelViewModel;
import app.company.model.CompanyInfo;
import app.payment3.CoroutineFlowUtils;
import app.statements.domain.StatementRepository;
import h5.x0_2;
import kotlinx.coroutines.Job;
import result.state.LoadInfo;
import resources.ResourceManager;
import kotlin.collections.CollectionsKt;

public final class StatementsViewModel extends ChannelViewModel implements hk.b_2 {
    public final StatementRepository statementsRepository;
    public final ResourceManager resourceManager;
    public final CompaniesManager companyRepository;
    public final jk.m_2 container;

    public StatementsViewModel(StatementRepository statementsRepository, ResourceManager resourceManager,
            CompaniesManager companyRepository) {
        this.statementsRepository = statementsRepository;
        this.resourceManager = resourceManager;
        this.companyRepository = companyRepository;
        // Starts with no statements, a null page, lastPage 0, unset counts and a zero-attempt
        // LoadInfo. OnCreateIntent then triggers the first loads.
        container = x0_2.e(this,
                new StatementsState(new CompanyInfo(), CollectionsKt.emptyList(), null, 0, false, null, null, new LoadInfo(0, false, false)),
                new OnCreateIntent(this, null), 2);
    }

    /**
     * Exposes the container built once in the constructor, so every call returns the same
     * instance.
     */
    @Override
    public final jk.m_2 a() {
        return container;
    }

    /** The first page of the list again, each time the screen shows it (a new statement is then in it). */
    public final Job loadStatements() {
        return CoroutineFlowUtils.launch(this, false, new LoadStatementsIntent(this, null, false));
    }

    /** Pull to refresh: the first page, with the list's own spinner. */
    public final Job refresh() {
        return CoroutineFlowUtils.launch(this, false, new LoadStatementsIntent(this, null, true));
    }

    /** The list's end is near: the next page, while one is left and none is loading. */
    public final Job loadNextPage() {
        return CoroutineFlowUtils.launchJob(this, false, new PageEndReachedIntent(this, null));
    }

    /** A tap on a statement's row opens it. */
    public final Job openStatement(String id) {
        return CoroutineFlowUtils.launch(this, false, new OpenStatementItemIntent(id));
    }

    /** The header's buttons and the toolbar: the lists awaiting signing and approving, the templates, the companies. */
    public final Job openSigning() {
        return CoroutineFlowUtils.launch(this, false, new PostStatementsEffect(NavigatedToSigning.INSTANCE));
    }

    public final Job openApproving() {
        return CoroutineFlowUtils.launch(this, false, new PostStatementsEffect(NavigatedToApproving.INSTANCE));
    }

    public final Job createStatement() {
        return CoroutineFlowUtils.launch(this, false, new PostStatementsEffect(app.statements.main.NavigatedToStatementTemplates.INSTANCE));
    }

    public final Job selectCompany() {
        return CoroutineFlowUtils.launch(this, false, new PostStatementsEffect(app.statements.main.NavigatedToCompanies.INSTANCE));
    }
}

package statements;

import companydata.CompanyRepositoryImpl;
import companyrepo.CompanyRepository;
import core.BaseViewModel;
import app.company.model.CompanyInfo;
import h5.x0_2;
import result.state.LoadInfo;
import resources.ResourceManager;
import statementsdata.StatementsRepositoryImpl;
import statementsrepo.StatementsRepository;

public final class StatementsViewModel extends BaseViewModel implements hk.b_2 {
    public final StatementsRepository statementsRepository;
    public final ResourceManager resourceManager;
    public final CompanyRepository companyRepository;
    public final jk.m_2 container;

    public StatementsViewModel(StatementsRepositoryImpl statementsRepository, ResourceManager resourceManager,
            CompanyRepositoryImpl companyRepository) {
        this.statementsRepository = statementsRepository;
        this.resourceManager = resourceManager;
        this.companyRepository = companyRepository;
        // Starts with no statements, a null page, lastPage 0, unset counts and a zero-attempt
        // LoadInfo. OnCreateIntent then triggers the first loads.
        container = x0_2.e(this,
                new StatementsState(new CompanyInfo(), yf.s_2.a, null, 0, false, null, null, new LoadInfo(0, false, false)),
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
}

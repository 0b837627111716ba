package di;

import android.content.Context;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.documents.signing.DocumentSigner;
import app.documents.state.StatementAttachmentViewModel;
import app.navigation.StatementRouter;
import app.pdf.PdfPageRenderer;
import app.statements.data.StatementRepositoryImpl;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/**
 * The fragment component's factory of the statement details screen (StatementDetailsFragment):
 * built by SwitchingProvider case 38, which passes itself in.
 */
public final class StatementDetailsFactory {
    public final SwitchingProvider component;

    public StatementDetailsFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The details of the statement that the screen is given: the statement again from the statements'
     * repository by its id, its sign document and file through the documents' signer.
     */
    public StatementAttachmentViewModel create(StatementModel statement) {
        AppComponent app = component.appComponent;
        DocumentSigner documents = AppComponent.provideSecureRepository(app);
        StatementRepositoryImpl statements = new StatementRepositoryImpl(AppComponent.provideStatementApi(app));
        statements.errorHandler = app.createJsonStorage();
        Context context = (Context) app.contextProvider.get();
        return new StatementAttachmentViewModel(statement, new StatementRouter(), documents, documents.documentsRepository,
                statements, new PdfPageRenderer(context));
    }
}

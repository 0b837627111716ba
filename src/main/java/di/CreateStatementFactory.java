package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.ComponentFactory37;
import app.di2.SwitchingProvider;
import app.identity2.ApiGateway;
import app.statements.data.StatementRepositoryImpl;

import com.google.android.gms.internal.measurement.s4_2;

import retrofit2.Retrofit;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

import statements.api.TemplateService;
import statements3.CreateStatementViewModel;

/**
 * The fragment component's factory of the statement creation screen (CreateStatementFragment):
 * built by SwitchingProvider case 37, which passes itself in (ComponentFactory37, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class CreateStatementFactory extends ComponentFactory37 {
    public CreateStatementFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /**
     * The factory of the form of the template and agent that the screen's arguments hold ("template",
     * "agent"): the template's fields from the templates' service, the new statement through the
     * statements' repository.
     */
    public ViewModelProvider.Factory create(Bundle arguments) {
        TemplateModel template = arguments.getParcelable("template");
        Agent agent = arguments.getParcelable("agent");
        AppComponent app = component.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Retrofit retrofit = (Retrofit) app.retrofitServiceProvider.get();
                ApiGateway templates = new ApiGateway(new s4_2(retrofit.create(TemplateService.class), null));
                templates.errorHandler = app.createJsonStorage();
                StatementRepositoryImpl repository = new StatementRepositoryImpl(AppComponent.provideStatementApi(app));
                repository.errorHandler = app.createJsonStorage();
                ApiGateway statements = new ApiGateway(new s4_2(repository, null), 0);
                statements.errorHandler = app.createJsonStorage();
                return (T) new CreateStatementViewModel(template, agent, templates, statements);
            }
        };
    }
}

package app.storage3;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

// Zero-argument lambda whose body is chosen by kind; payload and extra are the captured values.
// The built roles: 23 (the circuit breaker's proceed) and 29 (the document rejection screen's view
// model). The others stand in ExternalDispatchTask, out of the build.
public final class DispatchTask extends Lambda implements NullaryFunction {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Holds the captured pair. payload is the main object and extra the second one. Which casts
     * apply depends entirely on kind, so a mismatched pair fails with ClassCastException when
     * invoke runs, not here.
     */
    public DispatchTask(Object payload, int kind, Object extra) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Dispatches on kind. Each kind expects a fixed pair of payload and extra types, given by the
     * casts in its case.
     */
    @Override
    public final Object invoke() {
        int kindValue = kind;
        Object extraValue = extra;
        Object payloadValue = payload;
        switch (kindValue) {
            case 29:
                {
                    app.di2.ComponentRefS viewModelFactory = ((ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment) payloadValue).viewModelFactory;
                    if (viewModelFactory == null) {
                        app.support.AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    ru.selvotec.feature_documents_api.domain.model.SignDocument document = (ru.selvotec.feature_documents_api.domain.model.SignDocument) extraValue;
                    // A null document throws before the repository is requested.
                    if (document == null) {
                        String s1 = "Required value was null.".toString();
                        throw new IllegalArgumentException(s1);
                    }
                    app.documents.signing.DocumentSigner secureRepository = app.di2.AppComponent.provideSecureRepository(viewModelFactory.switchingProvider.appComponent);
                    return new app.rejection.DocumentRejectionViewModel(document, secureRepository);
                }
            default:
                // Kind 23: the chain proceeds with the request; an IOException leaves unchanged.
                try {
                    return ((okhttp3.Interceptor.Chain) payloadValue).proceed((okhttp3.Request) extraValue);
                } catch (java.io.IOException exception) {
                    throw sneakyThrow(exception);
                }
        }
    }

    // Rethrows checked exceptions without declaring them on the interface method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

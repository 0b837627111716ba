/*
 * A zero-argument builder that makes one of three objects for a CompetitionRegistrationFragment,
 * chosen by kind. Kind 0 builds the content adapter, kind 1 builds the view model from the
 * fragment's arguments and injected factory, and any other kind returns a LazyProvider that wraps
 * a kind-1 builder. Kind 0 reads the fragment's context and view model, so the fragment must be
 * attached; kind 1 needs viewModelFactory injected and a competitionId argument.
 */
package app.registration;

import app.support.AppUtilsKt;

import app.di2.CompetitionRegistrationViewModelFactory;
import app.di2.FeatureComponent2;

import app.company.model.LazyProvider;

import app.competition.WrappedFlowAdapter;
import app.competition2.ContainerEventSender;
import competition2.CompetitionWrapper;

import app.navigation.DeepLinkNavigator;

import app.function.NullaryFunction;

import app.ui.delegates2.AttachAwareDelegate;
import ui.delegates.ChatItemBinder;
import ui.editorjs.LayoutInflaterFromParent;
import ui.editorjs.LinkButtonPredicate;
import app.util2.CommonHelpersKt;
import ui.editorjs.LinkButtonViewHolderFactory;

import kotlin.jvm.internal.Lambda;

import editorstyle.HeaderStyle;

import ticketdetails.CallbackReference;

import ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment;

public final class RegistrationInitializer extends Lambda implements NullaryFunction {

    public final int kind;
    public final CompetitionRegistrationFragment fragment;

    public RegistrationInitializer(CompetitionRegistrationFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CompetitionRegistrationFragment competitionRegistrationFragment2 = fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind can only run after attachment.
                HeaderStyle headerStyle = CommonHelpersKt.createMarkdownStyle(competitionRegistrationFragment2.requireContext(), 16);
                WrappedFlowAdapter wrappedFlowAdapter = new WrappedFlowAdapter(headerStyle);
                // The link-button delegate's callback is bound to the fragment's view model, so
                // getViewModel is resolved now, when the adapter is built.
                wrappedFlowAdapter.delegates.addDelegate(new AttachAwareDelegate(LinkButtonViewHolderFactory.INSTANCE, LinkButtonPredicate.INSTANCE, new ChatItemBinder(13, new CallbackReference(4, competitionRegistrationFragment2.getViewModel())), LayoutInflaterFromParent.INSTANCE));
                return wrappedFlowAdapter;
            case 1:
                CompetitionRegistrationFragment competitionRegistrationFragment = fragment;
                CompetitionRegistrationViewModelFactory assistedFactory = competitionRegistrationFragment.viewModelFactory;
                if (assistedFactory == null) {
                    // throwUninitialized reports the missing injection; the throw null after it
                    // ends the branch, so assistedFactory is non-null below.
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                // requireArguments throws IllegalStateException when there is no arguments bundle;
                // a bundle without competitionId yields null and leads to the exception below.
                String string = competitionRegistrationFragment.requireArguments().getString("competitionId");
                if (string == null) {
                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                // Three collaborators are taken from the component's providers at this moment,
                // while the ApiGateway comes from FeatureComponent2.createApiService on the
                // feature module.
                return new CompetitionRegistrationViewModel(string, (ContainerEventSender) assistedFactory.component.component.closeNavigationEventReceiverProvider.get(), FeatureComponent2.createApiService(assistedFactory.component.featureModule), (DeepLinkNavigator) assistedFactory.component.component.deepLinkNavigatorProvider.get(), (CompetitionWrapper) assistedFactory.component.component.competitionAnalyticsProvider.get());
            default:
                // No view model is built here; it is built only when the wrapped kind-1 builder is
                // invoked.
                return new LazyProvider(new RegistrationInitializer(fragment, 1));
        }
    }
}

/*
 * Zero-argument factory tied to a CompetitionConditionsFragment, whose index picks what invoke
 * builds: 0 builds the content list adapter, 1 builds the view model from the fragment's arguments
 * and injected factory, and any other index returns a LazyProvider that wraps a fresh index-1
 * factory. The fragment's fields and arguments are read at invoke time, so they must be ready
 * before the call.
 */
package app.competition;

import android.os.Bundle;

import app.company.model.LazyProvider;

import app.di2.ComponentFactory11;
import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;

import app.navigation.DeepLinkNavigator;

import app.support.AppUtilsKt;

import app.ui.delegates2.AttachAwareDelegate;

import competition2.CompetitionWrapper;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import adapters.DelegateAdapter;

import editorstyle.HeaderStyle;

import ticketdetails.CallbackReference;

import ui.delegates.ChatItemBinder;

import ui.editorjs.LayoutInflaterFromParent;
import ui.editorjs.LinkButtonPredicate;
import ui.editorjs.LinkButtonViewHolderFactory;

import ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment;

import app.util2.CommonHelpersKt;

public final class ConditionsFactory extends Lambda implements NullaryFunction {
    public final int index;
    public final CompetitionConditionsFragment fragment;

    public ConditionsFactory(CompetitionConditionsFragment competitionConditionsFragment, int i10) {
        super(0);
        this.index = i10;
        this.fragment = competitionConditionsFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.index;
        CompetitionConditionsFragment competitionConditionsFragment = this.fragment;
        switch (i10) {
            case 0:
                // The adapter's style comes from createMarkdownStyle with the fragment's U() value
                // and 16.
                HeaderStyle headerStyleCreateMarkdownStyle = CommonHelpersKt.createMarkdownStyle(competitionConditionsFragment.U(), 16);
                DelegateAdapter delegateAdapter = new WrappedFlowAdapter(headerStyleCreateMarkdownStyle);
                // Reading viewModelLazy.getValue() here creates the view model if it does not
                // exist yet; link-button items are bound through a ChatItemBinder holding a
                // CallbackReference to that view model.
                delegateAdapter.delegates.addDelegate(new AttachAwareDelegate(LinkButtonViewHolderFactory.INSTANCE, LinkButtonPredicate.INSTANCE, new ChatItemBinder(13, new CallbackReference(3, (CompetitionConditionsViewModel) competitionConditionsFragment.viewModelLazy.getValue())), LayoutInflaterFromParent.INSTANCE));
                return delegateAdapter;
            case 1:
                ComponentFactory11 componentFactory11 = competitionConditionsFragment.viewModelFactory;
                // viewModelFactory is set by injection; if it is still null, throwUninitialized is
                // called with "assistedFactory".
                if (componentFactory11 == null) {
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                Bundle bundleT = competitionConditionsFragment.requireArguments();
                String string = bundleT.getString("competitionId");
                // A missing "competitionId" argument fails with IllegalArgumentException before
                // any dependency is fetched.
                if (string == null) {
                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                String str = string;
                SwitchingProvider switchingProvider = componentFactory11.component;
                return new CompetitionConditionsViewModel(str, FeatureComponent2.createApiService(switchingProvider.featureModule), (DeepLinkNavigator) switchingProvider.component.deepLinkNavigatorProvider.get(), (CompetitionWrapper) switchingProvider.component.competitionAnalyticsProvider.get());
            default:
                // Example: index 2 returns LazyProvider(ConditionsFactory(fragment, 1)), so case 1
                // runs through the wrapped factory rather than now.
                ConditionsFactory conditionsFactory = new ConditionsFactory(competitionConditionsFragment, 1);
                return new LazyProvider(conditionsFactory);
        }
    }
}

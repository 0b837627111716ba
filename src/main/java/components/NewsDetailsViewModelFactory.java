package components;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.identity2.ApiGateway;
import app.messaging.MessageHandler;
import app.newsdetails.NewsDetailsViewModel;
import news.network.NewsApi;
import retrofit2.Retrofit;
import unnamed.TextHelpers;

/**
 * The fragment component's factory of the news details screen (NewsDetailsFragment): built by
 * SwitchingProvider case 26, which passes itself in.
 */
public final class NewsDetailsViewModelFactory {
    public final SwitchingProvider component;

    public NewsDetailsViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The factory of the view model of the news that the screen's arguments name: its id is
     * required, its company optional (absent is null, not 0).
     */
    public ViewModelProvider.Factory create(Bundle args) {
        String newsId = args.getString("NEWS_ID_ARG_KEY");
        if (newsId == null) {
            throw new IllegalStateException("news_id cannot be null");
        }
        Long companyId = args.get("NEWS_COMPANY_ID_ARG_KEY") != null ? Long.valueOf(args.getLong("NEWS_COMPANY_ID_ARG_KEY")) : null;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new NewsDetailsViewModel(newsId, companyId, newsGateway(component.component));
            }
        };
    }

    /** The news API on the app's server client, with the app's error mapping (the news list's view model takes it too). */
    public static ApiGateway newsGateway(AppComponent app) {
        MessageHandler source = new MessageHandler();
        source.primary = TextHelpers.requireService((Retrofit) app.retrofitProvider.get(), "retrofit", NewsApi.class, "create(...)");
        ApiGateway gateway = new ApiGateway(source);
        gateway.errorHandler = app.createJsonStorage();
        return gateway;
    }
}

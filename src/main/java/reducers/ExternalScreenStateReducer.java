/*
 * Acts as a one-argument function whose behaviour is fixed by the kind given at construction, with
 * the payload supplying the object that kind works on. Kind 11 turns a companies view model's list
 * into company items and a loading state, copied into the current companies state. Kind 25 draws
 * an info message model into its fragment's views and returns Unit. Any other kind throws
 * IllegalArgumentException, and every throwable, checked ones included, leaves through rethrow
 * with its own type.
 */
package reducers;

import accountshimmer.BalanceCardShimmerItem;
import accountshimmer.HistoryHeaderShimmerItem;
import accountshimmer.HistoryShimmerItem;
import accountshimmer.PelsaTixShimmerItem;
import accountshimmer.TaxesShimmerItem;
import agreement2.AgreementSigningState;
import agreement2.AgreementSigningViewModel;
import analytics3.AnalyticsModule;
import lf.analytics.AppInfo2;
import lf.analytics.ProjectKey;
import app.analytics2.AnalyticsPrefs;
import app.applications.ApplicationsSource;
import app.balance.BalanceCardItem;
import builders.ListAccumulator;
import collections.CacheDefaults;
import collections.CollectionCopies;
import collections.CollectionUtils;
import companies2.CompaniesState;
import companies2.CompaniesViewModel;
import companies3.CompanyItem;
import deeplink.DeeplinkRouter;
import formatting.MoneyFormat;
import ui.items.DatePickerItem;
import ui.items.EmailInputItem;
import ui.items.EmptinessItem;
import ui.items.PastAndPresent;
import ui.items.PhoneInputItem;
import ui.items.TextGroupItem;
import ui.items.TextHintItem;
import ui.items.TextInputItem;
import ui.items.TitleItem;
import app.function.UnaryFunction;
import app.home.BannerViewModel;
import app.home.HomeState;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.Failed;
import app.home.tax.Loading;
import homeaccountmapping.HomeAccountMapper;
import app.home.modules2.HomeModule;
import valbelio.BalanceModuleModel;
import valbelio.BannerItemModel;
import valbelio.BannerListModuleModel;
import valbelio.CompetitionModuleModel;
import valbelio.HomeMenuBarItemModel;
import valbelio.MenuBarModuleModel;
import valbelio.TaxesModuleModel;
import items.BalanceItem;
import items.BalancesRefreshMessageItem;
import items.BannerItem;
import items.BannerListItem;
import items.CompetitionBannerItem;
import items.HomeMenuBarItem;
import items.HomeMenuBarModuleItem;
import kotlin.jvm.internal.Lambda;
import app.legalform.LegalFormViewModel;
import app.legalform.LegalFormsState;
import app.navigation.DeepLinkHandler;
import app.context3.ItemMatcher;
import menu.DictionaryModel;
import menu.DictionaryOptionModel;
import app.navigation.more.PageState;
import app.navigation.more.PageViewModel;
import moreitems.MoreDivider;
import moreitems.MoreMenuItem;
import documents.modules.model.LegalFormModuleModel;
import documents.modules.model.ModuleLegalFormModel;
import documents.modules.model.ModuleModel;
import app.document.state.Additional;
import app.document.state.Empty;
import app.document.state.Ready;
import app.document.state.Completed;
import app.document.state.FlowState;
import app.document.state.Pending;
import app.document.state.Cancelled;
import profile.LegalFormInfo;
import profile.ProfileData;
import profile.TaxOptions;
import ranges.IntStepIterator;
import ranges.IntStepRange;
import ranges.IntSteps;
import app.context.SimpleContext;
import shimmer.BalanceShimmerItem;
import shimmer.BannerListShimmerItem;
import shimmer.CompetitionBannerShimmerItem;
import shimmer.MenuBarShimmerItem;
import app.support.AppUtilsKt;
import pelsatix.model.PelsaTixButtonModel;
import pelsatix.model.PelsaTixFaqModel;
import pelsatix.model.PelsaTixModel;
import systembannerui.PelsaTixItem;
import app.taxes.TaxesItem;
import kotlin.Unit;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFieldId;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_home.domain.model.HomeModuleType;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import app.util2.CommonHelpersKt;
import news.model.NewsItem;
import newslist.NewsState;
import newslist.NewsViewModel;
import ru.selvotec.core.data.DateConversion;
/**
 * The roles of ScreenStateReducer whose screens are outside the group of app/hilt/HiltBaseFragment
 * (companies: 11) and the info message role that
 * no file constructs (25): the same kinds with the same payloads. Out of the build.
 */
public final class ExternalScreenStateReducer extends Lambda implements UnaryFunction {
    /**
     * Selects the branch in invoke. Only 11 and 25 are handled.
     */
    public final int kind;
    /**
     * Cast according to kind: a CompaniesViewModel for 11, an InfoMessageFragment for 25. A
     * mismatched pair fails with ClassCastException when invoked.
     */
    public final Object payload;

    public ExternalScreenStateReducer(int kind, Object payload) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // Shared empty list used when the view model has no company list.
            List emptyList = CacheDefaults.emptyList;
            // Kind 25 returns Unit because its work is updating views, not producing a value.
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 11: {
                    // For kind 11 the argument is the reducer scope, whose state is the screen's
                    // current CompaniesState.
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    CompaniesState state = (CompaniesState) scope.state;
                    CompaniesViewModel viewModel = (CompaniesViewModel) payload;
                    List companies = viewModel.companies;
                    ArrayList companyItems;
                    if (companies != null) {
                        Iterable companyModels = (Iterable) companies;
                        // Presized from the model list so the mapping need not regrow the list.
                        companyItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(companyModels));
                        // One CompanyItem per model, in source order. Nothing is filtered or
                        // sorted.
                        for (CompanyModel company : (Iterable<CompanyModel>) companyModels) {
                            long id = company.getId();
                            String typeTitle = company.getCompanyType().getTitle();
                            String title = company.getTitle();
                            // The item takes the company title before the type title, the reverse
                            // of the order in which they are read above.
                            companyItems.add(new CompanyItem(id, title, typeTitle));
                        }
                    } else {
                        companyItems = null;
                    }
                    List items = companyItems != null ? companyItems : emptyList;
                    // The list is read again from the view model to choose the loading state,
                    // apart from the mapped items.
                    List loadedCompanies = viewModel.companies;
                    // Null companies give an empty list but state LOADED. Only a non-null, empty
                    // list gives EMPTY. Example: null gives ([], LOADED), and [] gives ([],
                    // EMPTY).
                    return CompaniesState.copy$default(state, items,
                            loadedCompanies != null && loadedCompanies.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED, 2);
                }
                case 25: {
                    // For kind 25 the argument is the model itself rather than a reducer scope.
                    InfoMessageModel model = (InfoMessageModel) p1;
                    AppUtilsKt.checkNotNullParameter(model, "it");
                    InfoMessageFragment fragment = (InfoMessageFragment) payload;
                    // Every view below is read through the same binding getter, so the fragment's
                    // binding must exist when this runs.
                    ImageView icon = fragment.getBinding30().icon;
                    AppUtilsKt.requireNotNullNamed(icon, "ivInfoMessageIcon");
                    IconResource iconResource = model.getIcon();
                    // Chooses how the icon is set from the icon source's runtime type.
                    if (iconResource instanceof IconResource.IntDrawableSource) {
                        // An IntDrawableSource holds a drawable resource id, which is set
                        // directly.
                        icon.setImageResource(((IconResource.IntDrawableSource) iconResource).getValue());
                    } else if (iconResource instanceof IconResource.UrlSource) {
                        String url = ((IconResource.UrlSource) iconResource).getValue();
                        // URL icons load through Glide. Any other or null icon source clears the
                        // image so a previous icon does not remain.
                        Glide.with(icon.getContext()).load(url).into(icon);
                    } else {
                        icon.setImageDrawable(null);
                    }
                    // requireContext needs the fragment attached. This context resolves every
                    // string resource and the theme color below.
                    Context context = fragment.requireContext();
                    Toolbar toolbar = fragment.getBinding30().toolbar;
                    StringResource title = model.getTitle();
                    // A null title clears the toolbar title rather than keeping the previous one.
                    toolbar.setTitle(title != null ? StringResourceKt.resolve(context, title) : null);
                    // The tint is applied after the image is chosen, whichever branch ran,
                    // including when the image was cleared.
                    fragment.getBinding30().icon.setImageTintList(ColorStateList.valueOf(AppUtilsKt.resolveThemeColor(context, model.getIconTintColor())));
                    TextView messageTitleView = fragment.getBinding30().messageTitleView;
                    StringResource messageTitle = model.getMessageTitle();
                    // As with the toolbar title, a null message title or subtitle clears the text
                    // view.
                    messageTitleView.setText(messageTitle != null ? StringResourceKt.resolve(context, messageTitle) : null);
                    TextView messageSubtitleView = fragment.getBinding30().messageSubtitleView;
                    StringResource messageSubtitle = model.getMessageSubtitle();
                    messageSubtitleView.setText(messageSubtitle != null ? StringResourceKt.resolve(context, messageSubtitle) : null);
                    MaterialButton infoMessageButton = fragment.getBinding30().button;
                    StringResource buttonText = model.getButtonText();
                    String buttonLabel;
                    if (buttonText != null) {
                        // Resolved with the fragment context, like the other texts.
                        buttonLabel = StringResourceKt.resolve(context, buttonText);
                    } else {
                        buttonLabel = null;
                    }
                    // A missing button text is shown as an empty string, unlike the title views,
                    // which receive null.
                    infoMessageButton.setText(buttonLabel == null ? "" : buttonLabel);
                    return unit;
                }
            }
            // Reached only by kinds other than 11 and 25, because both cases return.
            throw new IllegalArgumentException("Unknown kind: " + kind);
        } catch (Throwable thrown) {
            // This catch also takes the IllegalArgumentException above and any runtime failure
            // from the view calls, so every exit by exception goes through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type and stack trace. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

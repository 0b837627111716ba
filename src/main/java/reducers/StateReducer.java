/*
 * Packs many small state reducers and UI callbacks into one function object, chosen by an integer
 * kind fixed at construction together with one captured payload. invoke takes the single argument
 * and switches on kind. It then maps a response into a model, builds a new state from scope.state
 * with values from the payload, or acts on a view, dialog or activity and returns Unit. The ticket
 * and document-type kinds go to helper methods that switch on kind again, so the helpers and
 * invoke must agree on which kinds they handle. Two large kinds build home screen item lists from
 * loaded modules, using shimmer placeholders while modules load.
 */
package reducers;

import app.model.ActsInfoModel;
import app.auth.AuthState;
import builders.ListAccumulator;
import app.loader.BundleExt;
import collections.CacheDefaults;
import collections.CollectionUtils;
import app.company.settings.CompanySettings;
import app.competition.results.CompetitionAwaitingResultsState;
import app.competition.CompetitionConditionsState;
import app.competition2.CompetitionContainerState;
import stagemodel.ConditionsModel;
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel;
import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel;
import app.registration.RegistrationState;
import app.ui.binding2.ButtonsToolbarBinding;
import competitionui.ToggleHolder;
import app.documents3.DocumentTypesState;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import result.state.LoadInfo;
import menu.ActsDestination;
import menu.MenuDto;
import menu.PayslipsDestination;
import app.navigation2.NavigationUtils;
import news.model.NewsDetails;
import app.newsdetails.NewsDetailsState;
import app.context.SimpleContext;
import app.signing3.DocumentsInfo;
import app.support.AppUtilsKt;
import ticket.creation.TicketCreationState;
import app.tickets.filters.FenveTraState;
import app.support.tickets.TicketsState;
import kotlin.Unit;
import kotlin.Pair;
import views.ViewExtensions;

import com.google.android.material.button.MaterialButton;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.selvotec.MainActivity;
import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;
import app.home.HomeState;
import app.home.BannerViewModel;
import deeplink.DeeplinkRouter;
import items.BalancesRefreshMessageItem;
import app.home.modules2.HomeModule;
import ru.selvotec.feature_home.domain.model.HomeModuleType;
import shimmer.CompetitionBannerShimmerItem;
import valbelio.CompetitionModuleModel;
import items.CompetitionBannerItem;
import shimmer.MenuBarShimmerItem;
import valbelio.MenuBarModuleModel;
import valbelio.HomeMenuBarItemModel;
import app.navigation.DeepLinkHandler;
import ru.selvotec.core.domain.entity.IconModel;
import items.HomeMenuBarItem;
import items.HomeMenuBarModuleItem;
import valbelio.BannerListModuleModel;
import shimmer.BannerListShimmerItem;
import valbelio.BannerItemModel;
import items.BannerItem;
import items.BannerListItem;
import ranges.IntSteps;
import ranges.IntStepRange;
import ranges.IntStepIterator;
import app.context3.ItemMatcher;
import items.BalanceItem;
import shimmer.BalanceShimmerItem;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import java.math.BigDecimal;
import collections.CollectionCopies;
import accountshimmer.BalanceCardShimmerItem;
import accountshimmer.HistoryHeaderShimmerItem;
import accountshimmer.HistoryShimmerItem;
import accountshimmer.PelsaTixShimmerItem;
import accountshimmer.TaxesShimmerItem;
import app.applications.ApplicationsSource;
import app.balance.BalanceCardItem;
import formatting.MoneyFormat;
import ui.items.EmptinessItem;
import ui.items.TitleItem;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.Failed;
import app.home.tax.Loading;
import homeaccountmapping.HomeAccountMapper;
import valbelio.BalanceModuleModel;
import valbelio.TaxesModuleModel;
import pelsatix.model.PelsaTixButtonModel;
import pelsatix.model.PelsaTixFaqModel;
import pelsatix.model.PelsaTixModel;
import systembannerui.PelsaTixItem;
import app.taxes.TaxesItem;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * kind and payload are final and set only in the constructor, so each call on an instance runs the
 * same role with the same captured value.
 */
public final class StateReducer extends Lambda implements UnaryFunction {
    /**
     * Selects the role in invoke and in the two helpers. Values that no case in invoke matches end
     * in IllegalArgumentException. Each helper's default branch handles any kind not listed in
     * that helper, so calling a helper directly with an unrelated kind runs its default path.
     */
    public final int kind;
    /**
     * The chosen role reads this value, and its runtime type must match the cast that kind makes,
     * for example a TicketModel for kind 4 or a MainActivity for kind 5. A mismatch fails only
     * when invoke runs, not at construction.
     */
    public final Object payload;

    /**
     * No validation happens here; a wrong kind or payload type shows up only on the first call.
     */
    public StateReducer(int kind, Object payload) {
        // Declares arity one to the Kotlin Lambda base, matching the single p1 argument of invoke.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Used by kind 0. The argument must be a non-null TechSupportInfoResp, otherwise the cast or
     * the null check throws before any field is read.
     */
    private TechSupportInfoModel mapTechSupportInfo(Object value) {
        TechSupportInfoResp resp = (TechSupportInfoResp) value;
        AppUtilsKt.checkNotNullParameter(resp, "it");
        List topics = resp.getTopics();
        // Null topics become an empty list. Each topic's null name or welcome text becomes an
        // empty string and is then trimmed, while the topic id is passed through unchanged.
        Iterable topicResps = (Iterable) (topics == null ? CacheDefaults.emptyList : topics);
        // The list is sized from the topic count and keeps the response order, one TopicModel per
        // topic, duplicates included.
        ArrayList topicModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(topicResps));
        for (TechSupportInfoResp.TopicResp topicResp : (Iterable<TechSupportInfoResp.TopicResp>) topicResps) {
            AppUtilsKt.checkNotNullParameter(topicResp, "from");
            String topicTitle = topicResp.getName();
            if (topicTitle == null) {
                topicTitle = "";
            }
            String trimmedTitle = StringsKt.trim(topicTitle).toString();
            String topicDescription = topicResp.getWelcomeText();
            if (topicDescription == null) {
                topicDescription = "";
            }
            String trimmedDescription = StringsKt.trim(topicDescription).toString();
            String topicId = topicResp.getId();
            topicModels.add(new TopicModel(topicId, trimmedTitle, trimmedDescription));
        }
        // Top-level brand name, API key and channel API key only have null replaced by an empty
        // string. Unlike topic fields, they are not trimmed.
        String title = resp.getBrandName();
        String infoTitle = title == null ? "" : title;
        String description = resp.getApiKey();
        String infoDescription = description == null ? "" : description;
        String note = resp.getChannelApiKey();
        String infoNote = note != null ? note : "";
        // Keep the argument order (topics, brand name, API key, channel API key) in step with the
        // TechSupportInfoModel constructor when changing either side.
        return new TechSupportInfoModel(topicModels, infoTitle, infoDescription, infoNote);
    }

    /**
     * Handles kinds 3 and 4 for invoke. Kind 3 is matched explicitly and every other kind takes
     * the default path, which expects a TicketModel payload.
     */
    public final TicketsState reduceTickets(SimpleContext scope) {
        switch (kind) {
            case 3:
                AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                // Kind 3 puts the FiltersModel payload into a copy of the current tickets state;
                // the ticket list itself is not rebuilt here.
                return TicketsState.copy((TicketsState) scope.state, null, (FiltersModel) payload, null, true, null, false, 0L, 0L, 245);
            default: {
                AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                TicketsState state = (TicketsState) scope.state;
                // The load info is copied with its third flag set to true, and it goes into the
                // same state copy as the rebuilt ticket list.
                LoadInfo loadInfo = LoadInfo.copy$default(state.loadInfo, 0, false, true, 3);
                TicketModel ticket = (TicketModel) payload;
                // Prepends the new ticket: previous tickets [A, B] and payload C give [C, A, B]. A
                // null previous list counts as empty, giving [C]. There is no duplicate check, so
                // a ticket already in the list ends up there twice.
                ListAccumulator tickets = new ListAccumulator();
                tickets.add(ticket);
                List previousTickets = state.tickets;
                tickets.addAll((Collection) (previousTickets == null ? CacheDefaults.emptyList : previousTickets));
                // toList takes a snapshot of the accumulator, so later changes to the accumulator
                // cannot reach the state.
                return TicketsState.copy(state, CollectionsKt.toList(tickets), null, loadInfo, false, null, false, 0L, 0L, 250);
            }
        }
    }

    /**
     * Handles kinds 20, 21 and 22 for invoke. Kind 20 reads an ActsInfoModel, kind 21 a
     * DocumentsInfo, and every other kind a CompanySettings whose menu decides two visibility
     * flags.
     */
    public final DocumentTypesState reduceDocumentTypes(SimpleContext scope) {
        switch (kind) {
            case 20:
                AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                return DocumentTypesState.copy((DocumentTypesState) scope.state, null, null, ((ActsInfoModel) payload).pendingEmployeeSignature, false, false, false, 59);
            case 21:
                AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                return DocumentTypesState.copy((DocumentTypesState) scope.state, null, ((DocumentsInfo) payload).pendingContractorSignatureCount, null, false, false, false, 61);
            default: {
                AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                DocumentTypesState state = (DocumentTypesState) scope.state;
                CompanySettings settings = (CompanySettings) payload;
                // hasActs becomes true when any menu entry's type equals the ActsDestination
                // singleton, and the loop stops at the first match. An empty Collection skips the
                // loop and leaves false, while an Iterable that is not a Collection is always
                // scanned. Example: entry types [Payslips, Acts] give hasActs true, and the next
                // scan gives hasPayslips true.
                Iterable menu = (Iterable) settings.menu;
                boolean hasActs = false;
                if (!(menu instanceof Collection) || !((Collection) menu).isEmpty()) {
                    for (Object menuItem : menu) {
                        if (AppUtilsKt.equalsNullable(((MenuDto) menuItem).type, ActsDestination.instance)) {
                            hasActs = true;
                            break;
                        }
                    }
                }
                // Second, independent scan of the same menu, so a menu may set both flags, either
                // one or neither.
                Iterable menuAgain = (Iterable) settings.menu;
                boolean hasPayslips = false;
                if (!(menuAgain instanceof Collection) || !((Collection) menuAgain).isEmpty()) {
                    for (Object menuItem : menuAgain) {
                        if (AppUtilsKt.equalsNullable(((MenuDto) menuItem).type, PayslipsDestination.instance)) {
                            hasPayslips = true;
                            break;
                        }
                    }
                }
                // Only the two scanned flags carry new values; the remaining value arguments are
                // null or false.
                return DocumentTypesState.copy(state, null, null, null, false, hasActs, hasPayslips, 15);
            }
        }
    }

    /**
     * Dispatches on kind. Each kind expects its own types for p1 and payload, and a mismatch fails
     * with ClassCastException inside the shared catch. Kinds 8, 9, 11, 16, 19, 25 to 27 and the
     * news-list reducer (kinds above 28) stand in ScreenStateReducer.
     */
    @Override
    public final Object invoke(Object p1) {
        // Every branch runs inside this try, so any throwable, including a ClassCastException from
        // a wrong p1 or payload type, leaves through rethrow unchanged.
        try {
            // Kind 23 starts its balance list from this shared empty list, so a missing balance
            // module gives a section with no balances.
            List emptyList = CacheDefaults.emptyList;
            // Every side-effect kind (5, 6, 7, 12, 17) returns this in place of a result.
            Unit unit = Unit.INSTANCE;
            // Kinds without a case here, including 8, 9, 11, 16, 19, 25 to 27 and anything above
            // 28, fall through to the exception after the switch.
            switch (kind) {
                case 0:
                    // Kind 0 is the only mapper here: its p1 is a response, not a SimpleContext.
                    return mapTechSupportInfo(p1);
                case 1: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 1 stores the selected TopicModel from payload in the ticket creation
                    // state.
                    return TicketCreationState.copy((TicketCreationState) scope.state, (TopicModel) payload, null, null, false, 14);
                }
                case 2: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    FenveTraState state = (FenveTraState) scope.state;
                    FiltersModel filters = state.filters;
                    // Kind 2: the payload pair becomes the new period and the
                    // hidden-closed-tickets flag carries over from the current filters. With
                    // closed tickets hidden and a new pair (from, to), the result is
                    // FiltersModel((from, to), true).
                    Pair period = (Pair) payload;
                    boolean enabled = filters.getAreClosedTicketsHidden();
                    return FenveTraState.withFilters(state, new FiltersModel(period, enabled));
                }
                // Kinds 3 and 4 share reduceTickets, which switches on kind again.
                case 3:
                    return reduceTickets((SimpleContext) p1);
                case 4:
                    return reduceTickets((SimpleContext) p1);
                case 5: {
                    // Kind 5 only null-checks the Unit argument and then restarts MainActivity,
                    // using the payload activity as the context.
                    AppUtilsKt.checkNotNullParameter((Unit) p1, "it");
                    Context context = (MainActivity) payload;
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task before the new
                    // activity starts, so the back stack holds only the fresh MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    return unit;
                }
                case 6: {
                    PhoneNumberCountry country = (PhoneNumberCountry) p1;
                    AppUtilsKt.checkNotNullParameter(country, "country");
                    // Kind 6 forwards the picked country to the PhoneNumberInput held in payload.
                    PhoneNumberInput.forwardCountryToInput((PhoneNumberInput) payload, country);
                    return unit;
                }
                case 7: {
                    // Kind 7 delivers a bottom menu selection. The bundle carries the request id
                    // under menuRequestId and the chosen item under menuResult.
                    Pair[] results = new Pair[2];
                    BottomMenuSelectableItem item = (BottomMenuSelectableItem) p1;
                    AppUtilsKt.checkNotNullParameter(item, "it");
                    BottomMenuDialog dialog = (BottomMenuDialog) payload;
                    String requestKey = dialog.requireArguments().getString("requestKey");
                    // requestKey must be present in the dialog arguments or requireNotNull throws.
                    // requestId may be missing and is then sent as null.
                    AppUtilsKt.requireNotNull(requestKey);
                    String requestId = dialog.requireArguments().getString("requestId");
                    results[0] = new Pair("menuRequestId", requestId);
                    results[1] = new Pair("menuResult", item);
                    // The result is sent under requestKey first, and the dialog is popped from the
                    // back stack only afterwards.
                    BundleExt.sendResult(BundleExt.toBundle(results), dialog, requestKey);
                    NavigationUtils.findNavController(dialog).popBackStack();
                    return unit;
                }
                case 10: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 10 sets the selected PhoneNumberCountry on the auth state.
                    return AuthState.copy((AuthState) scope.state, null, (PhoneNumberCountry) payload, null, false, false, 61);
                }
                case 12: {
                    CompetitionAwaitingResultsStageModel stage = (CompetitionAwaitingResultsStageModel) p1;
                    // Kind 12 does nothing for a null stage, so the views keep their previous
                    // content.
                    if (stage != null) {
                        ButtonsToolbarBinding binding = (ButtonsToolbarBinding) payload;
                        binding.toolbar.setTitle(stage.getTitle());
                        binding.titleView.setText(stage.getMessage());
                        MaterialButton nextButton = binding.nextButton;
                        AppUtilsKt.requireNotNullNamed(nextButton, "btnCompetitionAwaitingResultsWatchTickets");
                        // The watch-tickets button is visible only when the stage has at least one
                        // ticket; an empty ticket list hides it.
                        ViewExtensions.setVisible(nextButton, !((Collection) stage.getTickets()).isEmpty());
                    }
                    return unit;
                }
                case 13: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    CompetitionAwaitingResultsStageModel stage = (CompetitionAwaitingResultsStageModel) payload;
                    // Kinds 13 and 14 build a new state from the payload alone and ignore the
                    // current state.
                    return new CompetitionAwaitingResultsState(stage);
                }
                case 14: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    ConditionsModel conditions = ((CompetitionInProgressStageModel) payload).conditions;
                    return new CompetitionConditionsState(conditions);
                }
                case 15: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 15 stores the container LoadingState payload in a copy of the container
                    // state.
                    return CompetitionContainerState.copy((CompetitionContainerState) scope.state, (ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState) payload, false, 2);
                }
                case 17: {
                    // Kind 17 unboxes the Boolean argument, so a null p1 throws
                    // NullPointerException here, which rethrow passes on.
                    boolean checked = (Boolean) p1;
                    ((ToggleHolder) payload).toggle.setValue(checked);
                    return unit;
                }
                case 18: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 18 stores the registration stage model from payload.
                    return RegistrationState.copy((RegistrationState) scope.state, (CompetitionRegistrationStageModel) payload, false, 2);
                }
                case 20:
                    // Kinds 20, 21 and 22 share reduceDocumentTypes, whose default branch covers
                    // 22.
                    return reduceDocumentTypes((SimpleContext) p1);
                case 21:
                    return reduceDocumentTypes((SimpleContext) p1);
                case 22:
                    return reduceDocumentTypes((SimpleContext) p1);
                case 23: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 23 builds the balances home list in a fixed order: refresh message,
                    // competition banner, menu bar, banner list, then balances with the system
                    // banner placed among them. Each section uses only the first module of its
                    // type, and most sections are left out when no such module exists or its data
                    // is null.
                    HomeState state = (HomeState) scope.state;
                    BannerViewModel viewModel = (BannerViewModel) payload;
                    DeeplinkRouter router = viewModel.deeplinkRouter;
                    List moduleLoadInfos = viewModel.moduleLoadInfos;
                    AppUtilsKt.checkNotNullParameter(moduleLoadInfos, "moduleLoadInfos");
                    ListAccumulator homeItems = new ListAccumulator();
                    // The refresh message is added first and without condition, so this list is
                    // never empty.
                    homeItems.add(BalancesRefreshMessageItem.INSTANCE);
                    Iterable modules = (Iterable) moduleLoadInfos;

                    // Finds the first COMPETITION module; later modules of the same type are
                    // ignored.
                    HomeModule competitionModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.COMPETITION) {
                            competitionModule = (HomeModule) module;
                            break;
                        }
                    }
                    Object competitionItem;
                    if (competitionModule != null) {
                        // A placeholder is shown while shouldShowShimmer reports true. Otherwise
                        // the loaded data becomes a banner item, and null data leaves the section
                        // out.
                        if (DeeplinkRouter.shouldShowShimmer(competitionModule)) {
                            competitionItem = CompetitionBannerShimmerItem.INSTANCE;
                        } else {
                            CompetitionModuleModel competition = (CompetitionModuleModel) competitionModule.getData();
                            if (competition != null) {
                                String buttonTitle = competition.button.text;
                                String title = competition.title;
                                String icon = competition.icon;
                                competitionItem = new CompetitionBannerItem(title, icon, buttonTitle);
                            } else {
                                competitionItem = null;
                            }
                        }
                    } else {
                        competitionItem = null;
                    }
                    if (competitionItem != null) {
                        homeItems.add(competitionItem);
                    }

                    HomeModule menuBarModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.MENU_BAR) {
                            menuBarModule = (HomeModule) module;
                            break;
                        }
                    }
                    Object menuBarItem;
                    if (menuBarModule != null) {
                        if (DeeplinkRouter.shouldShowShimmer(menuBarModule)) {
                            menuBarItem = MenuBarShimmerItem.INSTANCE;
                        } else {
                            MenuBarModuleModel menuBar = (MenuBarModuleModel) menuBarModule.getData();
                            if (menuBar != null) {
                                // Only entries whose link the deeplink navigator accepts as
                                // internal are kept, in their original order. For example, three
                                // entries with one rejected link give a module item holding two.
                                Iterable menuBarItems = (Iterable) menuBar.items;
                                ArrayList internalItems = new ArrayList<>();
                                for (Object candidate : menuBarItems) {
                                    String link = ((HomeMenuBarItemModel) candidate).link;
                                    if (((DeepLinkHandler) router.deeplinkNavigator).isInternalLink(link)) {
                                        internalItems.add(candidate);
                                    }
                                }
                                ArrayList menuItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(internalItems));
                                for (HomeMenuBarItemModel internalItem : (ArrayList<HomeMenuBarItemModel>) internalItems) {
                                    String title = internalItem.title;
                                    int badge = internalItem.badge;
                                    IconModel icon = internalItem.icon;
                                    String link = internalItem.link;
                                    menuItems.add(new HomeMenuBarItem(title, badge, icon, link));
                                }
                                // The module item is added even when no entry passes the filter;
                                // it then holds an empty list.
                                menuBarItem = new HomeMenuBarModuleItem(menuItems);
                            } else {
                                menuBarItem = null;
                            }
                        }
                    } else {
                        menuBarItem = null;
                    }
                    if (menuBarItem != null) {
                        homeItems.add(menuBarItem);
                    }

                    HomeModule bannerListModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.BANNER_LIST) {
                            bannerListModule = (HomeModule) module;
                            break;
                        }
                    }
                    // bannerList stays null when there is no BANNER_LIST module, and the shimmer
                    // check below still receives that module even when it is null.
                    BannerListModuleModel bannerList;
                    if (bannerListModule != null) {
                        bannerList = (BannerListModuleModel) bannerListModule.getData();
                    } else {
                        bannerList = null;
                    }
                    Object bannerListItem;
                    if (DeeplinkRouter.shouldShowShimmer(bannerListModule)) {
                        bannerListItem = BannerListShimmerItem.INSTANCE;
                    } else if (bannerList != null) {
                        List banners = bannerList.items;
                        // An empty banner list adds no item, unlike the menu bar, which keeps an
                        // empty module item.
                        if (!banners.isEmpty()) {
                            Iterable bannerModels = (Iterable) banners;
                            ArrayList bannerItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bannerModels));
                            for (BannerItemModel banner : (Iterable<BannerItemModel>) bannerModels) {
                                String content = banner.content;
                                String url = banner.url;
                                int delay = banner.delay;
                                bannerItems.add(new BannerItem(content, url, delay));
                            }
                            bannerListItem = new BannerListItem(bannerItems);
                        } else {
                            bannerListItem = null;
                        }
                    } else {
                        bannerListItem = null;
                    }
                    if (bannerListItem != null) {
                        homeItems.add(bannerListItem);
                    }

                    // The SYSTEM_BANNER module is looked up here because its item goes inside the
                    // balance section rather than being added as a section of its own.
                    HomeModule balanceListModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.BALANCE_LIST) {
                            balanceListModule = (HomeModule) module;
                            break;
                        }
                    }
                    HomeModule pelsaTixModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.SYSTEM_BANNER) {
                            pelsaTixModule = (HomeModule) module;
                            break;
                        }
                    }
                    boolean balancesLoading = DeeplinkRouter.shouldShowShimmer(balanceListModule);
                    // Highest position the system banner may take within the balance section.
                    int maxBannerIndex = 4;
                    ArrayList balanceItems;
                    if (balancesLoading) {
                        // While balances load, each index in the range gets a shimmer row, except
                        // index 4, which goes to the system banner. If toBannerItem returns null
                        // for it, that index is simply skipped, so the list has one row fewer.
                        IntSteps range = new IntStepRange(0, 10, 1);
                        balanceItems = new ArrayList<>();
                        IntStepIterator iterator = range.iterator();
                        while (iterator.hasMore) {
                            int index = iterator.nextInt();
                            ItemMatcher item;
                            if (index == 4) {
                                item = DeeplinkRouter.toBannerItem(pelsaTixModule);
                            } else {
                                item = new BalanceShimmerItem(index);
                            }
                            if (item != null) {
                                balanceItems.add(item);
                            }
                        }
                    } else {
                        // After loading, balances start empty and are replaced by mapped
                        // BalanceItems when the module has data. A missing module or null data
                        // leaves the section without balances, although the system banner may
                        // still appear.
                        List balances = emptyList;
                        if (balanceListModule != null) {
                            if (DeeplinkRouter.shouldShowShimmer(balanceListModule)) {
                                IntSteps range = new IntStepRange(0, 10, 1);
                                ArrayList shimmerItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range));
                                balances = shimmerItems;
                                IntStepIterator iterator = range.iterator();
                                while (iterator.hasMore) {
                                    int index = iterator.nextInt();
                                    shimmerItems.add(new BalanceShimmerItem(index));
                                }
                            } else {
                                List loadedBalances = (List) balanceListModule.getData();
                                if (loadedBalances != null) {
                                    balances = loadedBalances;
                                }
                                Iterable balanceModels = (Iterable) balances;
                                ArrayList mappedBalances = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(balanceModels));
                                // Each BalanceModel maps to exactly one BalanceItem, in the same
                                // order.
                                for (BalanceModel balance : (Iterable<BalanceModel>) balanceModels) {
                                    long id = balance.getId();
                                    String title = balance.getTitle();
                                    BigDecimal amount = balance.getBalance();
                                    String image = balance.getImg();
                                    BigDecimal frozenBalance = balance.getFrozenBalance();
                                    boolean isWithdrawalAllowed = balance.isWithdrawalAllowed();
                                    BalanceModel.MessageModel withdrawalNotAllowedMessage = balance.getWithdrawalNotAllowedMessage();
                                    boolean isWithdrawButtonPresent;
                                    // The withdraw button is left out only when withdrawal is not
                                    // allowed and there is no message to explain it. For example,
                                    // a balance that blocks withdrawal but has a message still
                                    // gets the button.
                                    if (!isWithdrawalAllowed && withdrawalNotAllowedMessage == null) {
                                        isWithdrawButtonPresent = false;
                                    } else {
                                        isWithdrawButtonPresent = true;
                                    }
                                    mappedBalances.add(new BalanceItem(id, title, amount, image, frozenBalance, isWithdrawalAllowed, withdrawalNotAllowedMessage, isWithdrawButtonPresent));
                                }
                                balances = mappedBalances;
                            }
                        }
                        // A mutable copy is made because the system banner is inserted at an index
                        // below.
                        balanceItems = CollectionCopies.toMutableList((Collection) balances);
                        ItemMatcher pelsaTix = DeeplinkRouter.toBannerItem(pelsaTixModule);
                        if (pelsaTix != null) {
                            // The insertion index is min(size, 4). With 2 balances the banner goes
                            // last, at index 2. With 7 balances it goes to index 4, before the
                            // fifth balance.
                            balanceItems.add(balanceItems.size() < 4 ? balanceItems.size() : maxBannerIndex, pelsaTix);
                        }
                    }
                    // The balance section, with its banner, is appended after every other section.
                    homeItems.addAll(balanceItems);
                    return HomeState.copy$default(state, CollectionsKt.toList(homeItems), null, null, false, 14);
                }
                case 24: {
                    // Kind 24 builds the account home list in the order title, system banner,
                    // balance card, taxes, history. button stays null unless the system banner
                    // carries a button.
                    PelsaTixButton button = null;
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    app.home.tax.HomeState state = (app.home.tax.HomeState) scope.state;
                    BaseApplicationsViewModel viewModel = (BaseApplicationsViewModel) payload;
                    HomeAccountMapper mapper = viewModel.navigator;
                    List moduleLoadInfos = viewModel.items;
                    ApplicationsSource applicationsSource = viewModel.applicationsWrapper;
                    List applications;
                    if (applicationsSource != null) {
                        applications = applicationsSource.getApplications();
                    } else {
                        applications = null;
                    }
                    PelsaTixModel pelsaTix = viewModel.pelsaTixInteractor;
                    // Both the Loading and the Failed pending state count as loading, so a failed
                    // load keeps the banner shimmer instead of removing the section.
                    boolean isLoading = AppUtilsKt.equalsNullable(viewModel.pendingState, Loading.INSTANCE)
                            || AppUtilsKt.equalsNullable(viewModel.pendingState, Failed.INSTANCE);
                    AppUtilsKt.checkNotNullParameter(moduleLoadInfos, "moduleLoadInfos");
                    ListAccumulator homeItems = new ListAccumulator();
                    // The title item always comes first, so this list is never empty.
                    StringResource accountTitle = StringResourceKt.fromRes(R.string.home_user_account);
                    homeItems.add(new TitleItem(accountTitle));
                    Object pelsaTixItem;
                    if (isLoading) {
                        pelsaTixItem = PelsaTixShimmerItem.INSTANCE;
                    } else if (pelsaTix != null) {
                        String title = pelsaTix.title;
                        String message = pelsaTix.message;
                        String style = pelsaTix.style;
                        PelsaTixButtonModel bannerButton = pelsaTix.button;
                        // Button and FAQ are optional. A missing one passes null to the item
                        // instead of dropping the banner.
                        if (bannerButton != null) {
                            String link = bannerButton.link;
                            String buttonTitle = bannerButton.title;
                            String action = bannerButton.action;
                            button = new PelsaTixButton(buttonTitle, link, action);
                        }
                        PelsaTixFaqModel faq = pelsaTix.faq;
                        PelsaTixFaqInfo info;
                        if (faq == null) {
                            info = null;
                        } else {
                            String faqTitle = faq.title;
                            String faqSubtitle = faq.subtitle;
                            String faqText = faq.text;
                            String faqImage = faq.image;
                            PelsaTixButtonModel faqButton = faq.button;
                            PelsaTixButton faqInfoButton;
                            if (faqButton == null) {
                                faqInfoButton = null;
                            } else {
                                String link = faqButton.link;
                                String buttonTitle = faqButton.title;
                                String action = faqButton.action;
                                faqInfoButton = new PelsaTixButton(buttonTitle, link, action);
                            }
                            // The constructor takes title, text, image, subtitle, button, which
                            // differs from the order the fields are read above; keep it aligned
                            // with PelsaTixFaqInfo.
                            info = new PelsaTixFaqInfo(faqTitle, faqText, faqImage, faqSubtitle, faqInfoButton);
                        }
                        pelsaTixItem = new PelsaTixItem(title, message, style, button, info);
                    } else {
                        pelsaTixItem = null;
                    }
                    if (pelsaTixItem != null) {
                        homeItems.add(pelsaTixItem);
                    }
                    Iterable modules = (Iterable) moduleLoadInfos;

                    HomeModule balanceModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.BALANCE) {
                            balanceModule = (HomeModule) module;
                            break;
                        }
                    }
                    Object balanceItem;
                    // Loading here is detected by a null result on the module itself. No module
                    // leaves out the card, a null result shows a shimmer card, and a result with
                    // null data also leaves out the card.
                    if (balanceModule == null) {
                        balanceItem = null;
                    } else if (balanceModule.result == null) {
                        balanceItem = BalanceCardShimmerItem.INSTANCE;
                    } else {
                        BalanceModuleModel balanceData = (BalanceModuleModel) balanceModule.getData();
                        if (balanceData != null) {
                            BalanceDataModel data = balanceData.balanceData;
                            BigDecimal balance = data.getBalance();
                            // Withdraw and top-up are each enabled when allowed or when an error
                            // message is present. Withdraw not allowed but with a message gives
                            // canWithdraw true; not allowed and no message gives false.
                            boolean canWithdraw = data.getWithdrawAllowed() || data.getWithdrawErrorMessage() != null;
                            boolean canTopUp = data.getDepositAllowed() || data.getDepositErrorMessage() != null;
                            balanceItem = new BalanceCardItem(balance, null, null, canWithdraw, canTopUp, false, false, null);
                        } else {
                            balanceItem = null;
                        }
                    }
                    if (balanceItem != null) {
                        homeItems.add(balanceItem);
                    }

                    HomeModule taxesModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.TAXES) {
                            taxesModule = (HomeModule) module;
                            break;
                        }
                    }
                    Object taxesItem;
                    // Follows the same rule as the balance card: no module means no item, a null
                    // result means a shimmer, and null data means no item.
                    if (taxesModule == null) {
                        taxesItem = null;
                    } else if (taxesModule.result == null) {
                        taxesItem = TaxesShimmerItem.INSTANCE;
                    } else {
                        TaxesModuleModel taxes = (TaxesModuleModel) taxesModule.getData();
                        if (taxes != null) {
                            String taxesTitle = taxes.title;
                            StringResource.StringRes titleRes = new StringResource.StringRes(taxesTitle);
                            // The title string is wrapped as a StringRes and the value is
                            // formatted by MoneyFormat with its flag set to false.
                            String amountText = MoneyFormat.format(taxes.value, false);
                            taxesItem = new TaxesItem(amountText, titleRes);
                        } else {
                            taxesItem = null;
                        }
                    }
                    if (taxesItem != null) {
                        homeItems.add(taxesItem);
                    }

                    HomeModule historyModule = null;
                    for (Object module : modules) {
                        if (((HomeModule) module).type == HomeModuleType.ACTIVE_HISTORY) {
                            historyModule = (HomeModule) module;
                            break;
                        }
                    }
                    List historyItems;
                    // History has three outcomes: a null module result gives shimmer rows; loaded
                    // applications give mapped rows or a single emptiness item; a missing module
                    // or null applications add nothing.
                    if (historyModule != null && historyModule.result == null) {
                        IntSteps range = new IntStepRange(0, 10, 1);
                        ArrayList shimmerItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range));
                        historyItems = shimmerItems;
                        IntStepIterator iterator = range.iterator();
                        while (iterator.hasMore) {
                            int index = iterator.nextInt();
                            // Indices 0 and 6 give header shimmers and every other index a row
                            // shimmer.
                            shimmerItems.add(index % 6 == 0 ? new HistoryHeaderShimmerItem(index) : new HistoryShimmerItem(index));
                        }
                    } else if (historyModule != null && applications != null) {
                        if (applications.isEmpty()) {
                            historyItems = CollectionsKt.listOf(new EmptinessItem());
                        } else {
                            // Non-empty applications are converted by the mapper's
                            // applicationsMapper and appended in the order it returns them.
                            historyItems = mapper.applicationsMapper.map(applications);
                        }
                    } else {
                        historyItems = null;
                    }
                    if (historyItems != null) {
                        homeItems.addAll((Collection) historyItems);
                    }
                    // As in kind 23, the items are copied into a list for the new state, so later
                    // changes to the accumulator do not reach it.
                    return app.home.tax.HomeState.copy$default(state, CollectionsKt.toList(homeItems), null, null, false, 14);
                }
                case 28: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // Kind 28 copies the news content from the payload into the details state.
                    return NewsDetailsState.copyOf((NewsDetailsState) scope.state, ((NewsDetails) payload).content, false, 2);
                }
            }
            // Reached for any kind without a case; the message includes the kind so the
            // misconfigured instance can be found.
            throw new IllegalArgumentException("No role of kind " + kind);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only tells the Java compiler that the
            // catch block ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is, with its stack trace kept. The RuntimeException return type lets
        // callers write throw rethrow(x).
        throw (T) thrown;
    }
}

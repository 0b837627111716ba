/*
 * Turns one argument into a screen's result by a switch on kind, with payload as the view model,
 * fragment or module that the chosen branch reads. Kinds 9, 26, 27 and the default are reducers:
 * each reads the current state from the SimpleContext argument, rebuilds the screen's item list
 * from the view model's data, and returns a copy of that state with the new list. Kind 8 builds
 * the analytics app info from the module's device id, stored value and package version. Kind 16
 * formats a winning ticket's text, and kind 19 hands a ticket list to the fragment's adapter. Any
 * throwable from a branch leaves invoke unwrapped, through rethrow.
 */
package reducers;

import app.legalform.LegalFormsState;
import app.legalform.LegalFormViewModel;
import menu.DictionaryModel;
import menu.DictionaryOptionModel;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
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
import collections.CollectionUtils;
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
import valbelio.TaxesModuleModel;
import kotlin.jvm.internal.Lambda;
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
import app.support.AppUtilsKt;
import pelsatix.model.PelsaTixButtonModel;
import pelsatix.model.PelsaTixFaqModel;
import pelsatix.model.PelsaTixModel;
import systembannerui.PelsaTixItem;
import app.taxes.TaxesItem;
import kotlin.Unit;



import android.content.Context;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;

import app.util2.CommonHelpersKt;
import news.model.NewsItem;
import newslist.NewsState;
import newslist.NewsViewModel;
import ru.selvotec.core.data.DateConversion;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFieldId;
import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_home.domain.model.HomeModuleType;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import kotlin.collections.CollectionsKt;
/**
 * The roles of StateReducer for agreement signing, the home screens, more, the competition's
 * finished and tickets screens and the analytics app info: the same kinds with the same payloads,
 * for the screens of app/hilt/HiltBaseFragment. Kind 23 (the taxi home's items, BannerViewModel) and kind 24 (the work
 * home's items, BaseApplicationsViewModel) are in StateReducer; the companies' (11) and info
 * message's (25: the screen renders its model itself, no file constructs this kind) roles stand in
 * ExternalScreenStateReducer; the news list's (kinds above 28, NewsViewModel) and the legal forms'
 * (26, LegalFormViewModel) are here.
 */
public final class ScreenStateReducer extends Lambda implements UnaryFunction {
    /**
     * Picks the branch in invoke: 8, 9, 16, 19, 26 and 27 have their own cases, and every other
     * value runs the news list reducer in the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type (module, view model or fragment), so a kind paired
     * with the wrong payload fails with a ClassCastException when invoke runs.
     */
    public final Object payload;

    /**
     * The super call gives the Lambda an arity of one, matching the single argument that invoke
     * takes.
     */
    public ScreenStateReducer(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        // The catch covers every branch, so a checked exception such as the one getPackageInfo
        // declares still leaves invoke as itself.
        try {
            // The empty list is the fallback for a missing option list in kind 26 and for missing
            // news in the default branch.
            List emptyList = CacheDefaults.emptyList;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 8: {
                    // The ProjectKey argument is only checked for null; the app info is built from
                    // the payload alone.
                    AppUtilsKt.checkNotNullParameter((ProjectKey) p1, "<anonymous parameter 0>");
                    AnalyticsModule holder = (AnalyticsModule) payload;
                    String deviceId = (String) holder.tracker.getValue();
                    AnalyticsPrefs prefs = holder.analyticsStorage.sdkConfig;
                    // The stored value is read through the preferences' first delegated property
                    // and may be null, since it is not checked like deviceId is.
                    String storedValue = (String) prefs.ssoIdDelegate.getValue(prefs, AnalyticsPrefs.delegatedProperties[0]);
                    Context context = holder.application;
                    AppUtilsKt.checkNotNullParameter(context, "context");
                    AppUtilsKt.checkNotNullParameter(deviceId, "deviceId");
                    // getPackageInfo can throw NameNotFoundException; versionName may be null, and
                    // the next line then reports "N/A".
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    String appVersion = versionName == null ? "N/A" : versionName;
                    // The app name is a fixed string, the package name with "_android" appended.
                    String appName = "com.example.app".concat("_android");
                    return new AppInfo2(deviceId, storedValue, appVersion, appName);
                }
                case 9: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    // isSigning, read from the current state, decides below whether the email and
                    // passport fields can be edited.
                    AgreementSigningState state = (AgreementSigningState) scope.state;
                    AgreementSigningViewModel viewModel = (AgreementSigningViewModel) payload;
                    boolean isSigning = state.isSigning;
                    AgreementModel agreement = viewModel.agreement;
                    String legalEntityName = agreement.getTitle();
                    ProfileData profile = viewModel.profileData;
                    String email = viewModel.code;
                    String passportNumber = viewModel.value;
                    LocalDate passportIssueDate = viewModel.signDate;
                    AppUtilsKt.checkNotNullParameter(legalEntityName, "legalEntityName");
                    AppUtilsKt.checkNotNullParameter(email, "email");
                    AppUtilsKt.checkNotNullParameter(passportNumber, "passportNumber");
                    // Sections are added in a fixed order: company, then personal data and
                    // contacts when a profile exists, then passport.
                    ListAccumulator formItems = new ListAccumulator();
                    ListAccumulator companySection = new ListAccumulator();
                    StringResource hint = StringResourceKt.fromRes(R.string.agreement_signing_hint);
                    companySection.add(new TextHintItem(hint));
                    String companyId = AgreementSigningFieldId.COMPANY.getValue();
                    StringResource companyHint = StringResourceKt.fromRes(R.string.agreement_signing_company_hint);
                    // The company name is shown but never editable, whatever the signing state.
                    companySection.add(new TextInputItem(companyId, legalEntityName, companyHint, false));
                    formItems.addAll(CollectionsKt.toList(companySection));
                    // Without a profile both the personal and contacts sections are left out, so
                    // the email field does not appear at all.
                    if (profile != null) {
                        ListAccumulator personalSection = new ListAccumulator();
                        StringResource personalTitle = StringResourceKt.fromRes(R.string.agreement_signing_personal_data_title);
                        personalSection.add(new TextGroupItem(personalTitle));
                        String lastNameId = AgreementSigningFieldId.LAST_NAME.getValue();
                        StringResource lastNameHint = StringResourceKt.fromRes(R.string.agreement_signing_last_name_hint);
                        String lastName = profile.lastName;
                        personalSection.add(new TextInputItem(lastNameId, lastName, lastNameHint, false));
                        String firstNameId = AgreementSigningFieldId.FIRST_NAME.getValue();
                        StringResource firstNameHint = StringResourceKt.fromRes(R.string.agreement_signing_first_name_hint);
                        String firstName = profile.firstName;
                        personalSection.add(new TextInputItem(firstNameId, firstName, firstNameHint, false));
                        String middleNameId = AgreementSigningFieldId.MIDDLE_NAME.getValue();
                        StringResource middleNameHint = StringResourceKt.fromRes(R.string.agreement_signing_middle_name_hint);
                        // A person may have no middle name: the field then shows empty.
                        String middleName = profile.middleName == null ? "" : profile.middleName;
                        personalSection.add(new TextInputItem(middleNameId, middleName, middleNameHint, false));
                        formItems.addAll(CollectionsKt.toList(personalSection));
                        ListAccumulator contactsSection = new ListAccumulator();
                        StringResource contactsTitle = StringResourceKt.fromRes(R.string.agreement_signing_contacts_title);
                        contactsSection.add(new TextGroupItem(contactsTitle));
                        String phoneId = AgreementSigningFieldId.PHONE.getValue();
                        StringResource phoneHint = StringResourceKt.fromRes(R.string.agreement_signing_phone_number_hint);
                        String phone = profile.phone;
                        contactsSection.add(new PhoneInputItem(phoneId, phone, phoneHint, false));
                        String emailId = AgreementSigningFieldId.EMAIL.getValue();
                        StringResource emailHint = StringResourceKt.fromRes(R.string.agreement_signing_email_hint);
                        // Email is editable only while no signing is in progress; the name and
                        // phone fields above are always read-only.
                        contactsSection.add(new EmailInputItem(emailId, email, emailHint, !isSigning, 16));
                        formItems.addAll(CollectionsKt.toList(contactsSection));
                    }
                    ListAccumulator passportSection = new ListAccumulator();
                    StringResource passportTitle = StringResourceKt.fromRes(R.string.agreement_signing_passport_title);
                    passportSection.add(new TextGroupItem(passportTitle));
                    String passportNumberId = AgreementSigningFieldId.PASSPORT_NUMBER.getValue();
                    StringResource passportNumberHint = StringResourceKt.fromRes(R.string.agreement_signing_passport_number_hint);
                    // One flag governs both passport fields, so they lock and unlock together.
                    boolean editable = !isSigning;
                    passportSection.add(new TextInputItem(passportNumberId, passportNumber, passportNumberHint, editable));
                    String passportDateId = AgreementSigningFieldId.PASSPORT_ISSUE_DATE.getValue();
                    StringResource passportDateHint = StringResourceKt.fromRes(R.string.agreement_signing_passport_date_hint);
                    // PastAndPresent is handed to the date picker as its date limit.
                    PastAndPresent dateLimit = PastAndPresent.INSTANCE;
                    passportSection.add(new DatePickerItem(passportDateId, passportIssueDate, passportDateHint, editable, dateLimit));
                    formItems.addAll(CollectionsKt.toList(passportSection));
                    // Under Kotlin's copy$default convention, mask 26 (2 + 8 + 16) marks the
                    // second, fourth and fifth arguments as defaulted, so the state keeps its own
                    // values there; the item list and the agreement URL are the values actually
                    // replaced.
                    return AgreementSigningState.copy$default(state, CollectionsKt.toList(formItems), false, state.areTermsAccepted, false, null, agreement.getUrl(), 26);
                }
                case 16: {
                    String ticket = (String) p1;
                    AppUtilsKt.checkNotNullParameter(ticket, "it");
                    String text = ((CompetitionFinishedFragment) payload)
                            .getString(R.string.competition_finished_user_winning_ticket, ticket);
                    AppUtilsKt.requireNotNullNamed(text, "getString(...)");
                    return text;
                }
                case 19: {
                    List tickets = (List) p1;
                    AppUtilsKt.checkNotNullParameter(tickets, "it");
                    ((CompetitionTicketsFragment) payload).adapter.setItems(tickets);
                    return unit;
                }
                case 26: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    LegalFormsState state = (LegalFormsState) scope.state;
                    // Builds the legal forms bottom menu: one selectable item per dictionary
                    // option, then a divider, then a cancel item.
                    LegalFormViewModel viewModel = (LegalFormViewModel) payload;
                    DictionaryModel legalForm = viewModel.legalForm;
                    List options;
                    if (legalForm != null) {
                        options = legalForm.options;
                    } else {
                        options = null;
                    }
                    // A missing dictionary or a missing option list both give an empty menu of
                    // options, leaving only the divider and cancel. With two options the menu has
                    // four items.
                    List legalForms = options != null ? options : emptyList;
                    ListAccumulator menuItems = new ListAccumulator();
                    Iterable optionModels = (Iterable) legalForms;
                    // The list is sized from the option count when the iterable is a collection;
                    // otherwise collectionSizeOrDefault supplies the capacity.
                    ArrayList optionItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(optionModels));
                    for (DictionaryOptionModel option : (Iterable<DictionaryOptionModel>) optionModels) {
                        String optionId = option.value;
                        StringResource optionTitle = StringResourceKt.fromText(option.title);
                        optionItems.add(new BottomMenuSelectableItem(optionId, optionTitle, 0));
                    }
                    menuItems.addAll(optionItems);
                    menuItems.add(BottomMenuDividerItem.INSTANCE);
                    StringResource cancelTitle = StringResourceKt.fromRes(R.string.legal_forms_cancel);
                    // The cancel item has the fixed id "CANCEL", so a dictionary option whose
                    // value is also "CANCEL" could not be told apart from it.
                    menuItems.add(new BottomMenuSelectableItem("CANCEL", cancelTitle, 0));
                    // With mask 2, only the second argument is defaulted by Kotlin's copy$default
                    // convention, so the passed false is replaced by the state's own value and
                    // only the items change.
                    return LegalFormsState.copy$default(state, CollectionsKt.toList(menuItems), false, 2);
                }
                case 27: {
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    PageState state = (PageState) scope.state;
                    // Builds the more screen: a title, one item per module with a divider
                    // inserted, and an app info item at the end.
                    PageViewModel viewModel = (PageViewModel) payload;
                    List moreModules = viewModel.items;
                    // The profile gates the Completed (legal form) modules: while it is null they
                    // produce no item.
                    ProfileData profile = viewModel.pendingState;
                    AppUtilsKt.checkNotNullParameter(moreModules, "moreModules");
                    ListAccumulator moreItems = new ListAccumulator();
                    StringResource moreTitle = StringResourceKt.fromRes(R.string.more_title);
                    moreItems.add(new TitleItem(moreTitle));
                    Iterable modules = (Iterable) moreModules;
                    ArrayList menuItems = new ArrayList<>();
                    for (ModuleModel module : (Iterable<ModuleModel>) modules) {
                        AppUtilsKt.checkNotNullParameter(module, "moreModule");
                        FlowState type = module.getType();
                        MoreMenuItem menuItem;
                        // Each module type picks its own icon; only Completed and Empty modules
                        // take their titles from elsewhere than the module's title.
                        if (type instanceof Pending) {
                            Integer icon = R.drawable.ic_person;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else if (type instanceof Completed) {
                            if (profile == null) {
                                menuItem = null;
                            } else {
                                // A Completed module is cast to LegalFormModuleModel, so any other
                                // class with that type fails here.
                                LegalFormModuleModel legalFormModule = (LegalFormModuleModel) module;
                                ModuleLegalFormModel legalForm = legalFormModule.legalForm;
                                AppUtilsKt.checkNotNullParameter(legalForm, "legalForm");
                                Integer icon = R.drawable.ic_gavel;
                                StringResource title = StringResourceKt.fromText(legalForm.title);
                                LegalFormInfo legalFormInfo = profile.legalFormInfo;
                                TaxOptions taxOptions = profile.taxOptions;
                                // Pay-myself is the subtitle by default and stays when the type id
                                // is 2, tax options exist, taxes are not paid by the company and
                                // paying myself is allowed, because the outer test is then false.
                                int subtitleRes = R.string.more_taxes_pay_myself;
                                if (taxOptions == null || taxOptions.paidByCompany || !taxOptions.canPayMyself || legalFormInfo.typeId != 2L) {
                                    // Otherwise, with type id 2 and options paid by the company,
                                    // the subtitle says the company pays; with any other type id
                                    // it shows the legal status. For type id 2 with no tax
                                    // options, both inner tests fail and pay-myself remains.
                                    if (taxOptions != null && taxOptions.paidByCompany && legalFormInfo.typeId == 2L) {
                                        subtitleRes = R.string.more_taxes_paid_by_company;
                                    } else if (legalFormInfo.typeId != 2L) {
                                        subtitleRes = R.string.more_legal_status;
                                    }
                                }
                                StringResource subtitle = StringResourceKt.fromRes(subtitleRes);
                                // The badge needs both an active legal form and tax options asking
                                // for it; null options never show it.
                                boolean showBadge = legalFormInfo.isActive && taxOptions != null && taxOptions.showBadge;
                                Completed legalStatusType = Completed.INSTANCE;
                                menuItem = new MoreMenuItem(icon, title, subtitle, showBadge, legalStatusType);
                            }
                        } else if (type instanceof app.document.state.Loading) {
                            Integer icon = R.drawable.ic_card;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else if (type instanceof app.document.state.Failed) {
                            Integer icon = R.drawable.ic_question_squared_in_circle;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else if (type instanceof Additional) {
                            Integer icon = R.drawable.ic_additional;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else if (AppUtilsKt.equalsNullable(type, Cancelled.INSTANCE)) {
                            Integer icon = R.drawable.ic_phone;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else if (AppUtilsKt.equalsNullable(type, Ready.INSTANCE)) {
                            Integer icon = R.drawable.ic_question_squared_in_circle;
                            StringResource title = StringResourceKt.fromText(module.getTitle());
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        } else {
                            // Empty is the last accepted type; any other unmatched type throws,
                            // ending the whole reduction.
                            if (!(type instanceof Empty)) {
                                throw new androidx.fragment.app.c0_2(14, 0);
                            }
                            Integer icon = R.drawable.ic_app_info;
                            StringResource title = StringResourceKt.fromRes(R.string.app_info_title);
                            FlowState itemType = module.getType();
                            menuItem = new MoreMenuItem(icon, title, itemType);
                        }
                        // Only the null left by a Completed module without a profile is skipped
                        // here.
                        if (menuItem != null) {
                            menuItems.add(menuItem);
                        }
                    }
                    // The divider goes before the first support-related item
                    Iterator iterator = menuItems.iterator();
                    // Counts the items before the first Cancelled, Additional or Failed one,
                    // ending at -1 when there is none. For [Pending, Loading, Cancelled] the index
                    // is 2.
                    int dividerIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            dividerIndex = -1;
                            break;
                        }
                        FlowState itemType = ((MoreMenuItem) iterator.next()).type;
                        if (itemType instanceof Cancelled || itemType instanceof Additional || itemType instanceof app.document.state.Failed) {
                            break;
                        }
                        dividerIndex++;
                    }
                    Integer splitIndex = dividerIndex;
                    // An index of 0 (a support item comes first) and -1 (none found) both become
                    // null, so the divider then goes after all module items instead of before the
                    // first of them.
                    if (splitIndex <= 0) {
                        splitIndex = null;
                    }
                    MoreDivider divider = MoreDivider.INSTANCE;
                    if (splitIndex != null) {
                        int index = splitIndex;
                        // With index 2 and four items, items 0 and 1 come first, then the divider,
                        // then items 2 and 3.
                        moreItems.addAll((Collection) menuItems.subList(0, index));
                        moreItems.add(divider);
                        // The end bound is the last index plus one, that is the list's size, so
                        // the second sublist runs to the end.
                        moreItems.addAll((Collection) menuItems.subList(index, CollectionsKt.getLastIndex(menuItems) + 1));
                    } else {
                        moreItems.addAll(menuItems);
                        moreItems.add(divider);
                    }
                    Integer appInfoIcon = R.drawable.ic_app_info;
                    StringResource appInfoTitle = StringResourceKt.fromRes(R.string.app_info_title);
                    Empty appInfoType = Empty.INSTANCE;
                    // This app info item is appended after the module items in every case,
                    // separately from any item an Empty module produced.
                    moreItems.add(new MoreMenuItem(appInfoIcon, appInfoTitle, appInfoType));
                    // Mask 6 (2 + 4) defaults the second and third arguments, so the two nulls
                    // passed here leave the state's values unchanged and only the list is
                    // replaced.
                    return PageState.copy$default(state, CollectionsKt.toList(moreItems), null, null, 6);
                }
                default: {
                    // Maps the news models to list items and derives the unread and empty flags
                    // from the same view model list.
                    SimpleContext scope = (SimpleContext) p1;
                    AppUtilsKt.checkNotNullParameter(scope, "$this$reduce");
                    NewsState state = (NewsState) scope.state;
                    NewsViewModel viewModel = (NewsViewModel) payload;
                    List news = viewModel.items;
                    // Null news gives an empty item list, which the flags below treat differently
                    // from an empty loaded list.
                    Iterable newsModels = (Iterable) (news != null ? news : emptyList);
                    ArrayList newsItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newsModels));
                    for (NewsItem newsItem : (Iterable<NewsItem>) newsModels) {
                        String id = newsItem.id;
                        DateConversion conversion = DateConversion.DISPLAY_DATE;
                        // Dates are formatted with the display conversion; the item keeps id,
                        // title, date text and read flag.
                        String date = CommonHelpersKt.formatZonedDateTime(newsItem.date, conversion);
                        String title = newsItem.title;
                        boolean isRead = newsItem.isRead;
                        newsItems.add(new news3.NewsItem(id, title, date, isRead));
                    }
                    List loadedNews = viewModel.items;
                    boolean hasNewMessage = false;
                    if (loadedNews != null) {
                        Iterable loadedModels = (Iterable) loadedNews;
                        // An empty collection is skipped before iterating; a non-collection
                        // iterable is always scanned.
                        if (!(loadedModels instanceof Collection) || !((Collection) loadedModels).isEmpty()) {
                            for (Object loaded : loadedModels) {
                                if (!((NewsItem) loaded).isRead) {
                                    // One unread item is enough to set the flag, so the scan stops
                                    // there.
                                    hasNewMessage = true;
                                    break;
                                }
                            }
                        }
                    }
                    List currentNews = viewModel.items;
                    // The empty flag is true only for a loaded list with no items; null news (not
                    // loaded) gives false, as does any non-empty list.
                    return NewsState.copy(state, newsItems, null, hasNewMessage, currentNews != null && currentNews.isEmpty(), 2);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; its result type only lets this line be written as a
            // throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable itself propagates,
        // with its type and stack trace unchanged.
        throw (T) thrown;
    }
}

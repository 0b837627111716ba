/*
 * A single-argument function whose behavior is picked by selector. invoke switches on it, and its
 * branches cast target, payload and the argument to the types they need. Some branches build and
 * return a value: a ContactsState, a TermsState, a row spacing or a new CreateStatementState.
 * Others bind list rows, wire clicks, toggle a torch, launch a coroutine, register a listener or
 * fill a charge request, and return UnitResult.INSTANCE. Selectors 2, 10 to 12, 14 to 16, 19, 22,
 * 23 and 25 pass the argument to onItems, and 3, 6 and 8 pass it to onError; both switch on the
 * same selector again.
 */
package app.ui.bindings;

import ru.selvotec.core_paging.PagingLoadingState;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import app.coroutines2.LaunchScope;
import app.paging.PagingController;
import app.signing2.DocumentGroupViewModel;
import app.signing2.DocumentsState;
import documents.DocumentItem;
import documentsui.DocumentsUiMapperParams;
import listeners.ListenerScope;
import push.availability.CheckPushAvailabilityCoroutine;
import push.availability.PushAvailabilityChecker;
import ui.items.PagingLoadingItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.camera.core.impl.x0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import ru.selvotec.R;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import app.adapter.delegates3.ExternalBindingItemFunction;
import app.chat.adapter.ChatClickAction;
import app.collections.ListUtils;
import app.context3.ItemMatcher;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.result.UnitResult;
import app.ui.delegates2.AdapterBindingScope;
import app.util2.CommonHelpersKt;
import app.views.ViewExtensions;
import camera.CameraControllerHolder;
import camera.bound.BoundCamera;
import identification.databinding.PhotoBinding;
import layout.NoSpacing;
import layout.Orientation;
import taxi.databinding.ItemTaxiSystemBannerBinding;
import ui.items.TextHintItem;
import android.net.Uri;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import ru.selvotec.component.badge.Badge;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.IconResourceKt;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.tinkoff.acquiring.sdk.requests.ChargeRequest;
import app.privito.PriviToState;
import app.auth.config.AuthClientConfig;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.builders.FormParts;
import app.context.SimpleContext;
import app.counter.BadgeCount;
import app.counter.Counter;
import app.counter.DocumentGroupItem;
import app.counter.NoCounter;
import app.counter.PlainCounter;
import app.counter.mappers.CounterMapper;
import app.valmelix.ValmeLixState;
import signs.data.DocumentsRepository;
import app.format.MoneyFormatter;
import app.helpers.KotlinHelpers;
import app.identification2.IdentificationChoosingPhotoItem;
import app.identification2.IdentificationPhotoItem;
import app.images.CacheStrategies;
import app.lambda.FlagHolder;
import app.model.ActsInfoModel;
import app.navigation.DeepLinkHandler;
import app.signing3.DocumentsInfo;
import app.text.ByteUtils;
import app.upload.model.PickedFileInfo;
import contacts.ContactModel;
import contacts.ContactsWrapperModel;
import contacts2.ContactItem;
import contacts2.ContactsDescriptionItem;
import contacts2.ContactsEmptyItem;
import contacts2.ContactsTitleItem;
import effects.TermsState;
import groups.databinding.HeaderViewHolder;
import identification.databinding.ErrorViewHolder;
import identification.databinding.PhotoViewHolder;
import listeners.ListenerCallback;
import listeners.ListenerData;
import listeners.ListenerHandler;
import listeners.ListenerRegistry;
import location.LocationCallback;
import location.LocationProviderApi;
import location.api.LocationProvider;
import location.impl.LocationProviderImpl;
import order.badges.OrderBadgeMapper;
import app.orders2.OrderBadgeItem;
import order.details.ButtonState;
import order.details.FooterState;
import order.details.OrderDetailsState;
import order.details.OrderInfo;
import order.details.OrderState;
import order.status.OrderStatusChecker;
import profile.databinding.ProfileInfoRowViewHolder;
import profile.model.ProfileInfoRowItem;
import receivers.StateReceiver;
import replenishment.databinding.ReplenishmentSideViewHolder;
import replenishment.databinding.ReplenishmentSourceViewHolder;
import replenishment.side.LinkItem;
import replenishment.source.PromoItem;
import requisite.databinding.RequisiteViewHolder;
import requisite.list.ExpandableItem;
import search.databinding.SearchResultViewHolder;
import statements.databinding.AgentViewHolder;
import statements.databinding.TitleViewHolder;
import statements.model.TitleItem;
import statements3.CreateStatementState;
import terms.domain.TermItem;
import terms.model.BannerItem;
import android.content.Context;
import ru.selvotec.core_utils.StringResourceKt;
import statements3.CreateStatementViewModel;
import kotlin.text.StringsKt;

/**
 * The selectors of BranchingCallback whose screens are not in the build (28, the push availability
 * check; 7, the taxi banner row, whose item role BindingItemFunction 12 stands out of the build;
 * 21, the company terms; 24, the identification photo); out of the build. With them stand the
 * selectors that no file of the build constructs (0 to 3, 6, 8 to 12, 14 to 17, 19, 20, 22, 23, 25,
 * 27 and the default charge-request branch), with their onItems and onError cases.
 */
public final class ExternalBranchingCallback extends Lambda implements UnaryFunction {
    /**
     * Read by invoke, onItems and onError alike, so a selector's routing case in invoke and its
     * branch in the helper always belong together.
     */
    public final int selector;
    /**
     * The first constructor argument. Each branch casts it to the type it expects (a view holder,
     * view model, fragment, repository, function or nullable payment id), so a wrong type throws
     * ClassCastException when that branch runs.
     */
    public final Object target;
    /**
     * The third constructor argument, cast per branch like target. Case 20 reads only this field
     * and ignores both target and the argument.
     */
    public final Object payload;

    /**
     * Returns UnitResult.INSTANCE from branches that only act. Selectors 0, 17, 20 and 21 instead
     * return the state or spacing they build.
     */
    @Override
    public final Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.selector;
        Object obj = this.target;
        Object obj2 = this.payload;
        // Any selector without its own case, such as 1, 4 or 5, reaches the charge-request default
        // branch.
        switch (i) {
            case 7: {
                // Row binding: the close image runs the function in target directly. A click on
                // the whole row goes through a ChatClickAction built from the scope and the
                // payload function. The ExternalBindingItemFunction handed to scope.bind receives
                // the scope twice.
                AdapterBindingScope scope = (AdapterBindingScope) object;
                ItemTaxiSystemBannerBinding binding = (ItemTaxiSystemBannerBinding) scope.binding;
                ImageView closeImage = binding.closeImage;
                ViewExtensions.setOnClick(closeImage, (NullaryFunction) obj);
                ConstraintLayout root = binding.root;
                UnaryFunction onClick = (UnaryFunction) obj2;
                ViewExtensions.setOnClick(root, new ChatClickAction(19, scope, onClick));
                scope.bind(new ExternalBindingItemFunction(scope, scope, 12));
                return unit;
            }
            case 21: {
                // Maps an adapter position to a spacing. A TextHintItem row gets an Orientation of
                // zero and the margin_xl pixel size, read from the recycler view in payload. Any
                // other row, or a position past the end where getOrNull gives null, gets
                // NoSpacing.
                int position = ((Number) object).intValue();
                List items2 = ((CallaVoFragment) obj).adapter.differ.items;
                Object spacing;
                if ((ItemMatcher) ListUtils.getOrNull(items2, position) instanceof TextHintItem) {
                    DisposableRecyclerView recyclerView = (DisposableRecyclerView) obj2;
                    spacing = new Orientation(0, ViewExtensions.dimenPixelSize(recyclerView, R.dimen.margin_xl));
                } else {
                    spacing = NoSpacing.INSTANCE;
                }
                return spacing;
            }
            case 24: {
                boolean isTorchEnabled = (Boolean) object;
                ImageView torchButton = (ImageButton) ((PhotoBinding) obj).torchControl.button;
                IdentificationPhotoFragment identificationPhotoFragment = (IdentificationPhotoFragment) obj2;
                // The flag picks the torch drawable: true sets ic_photo_torch_off and false sets
                // ic_photo_torch_on. The same flag then goes to cameraControl.m.
                torchButton.setImageResource(isTorchEnabled ? R.drawable.ic_photo_torch_off : R.drawable.ic_photo_torch_on);
                BoundCamera camera = ((CameraControllerHolder) identificationPhotoFragment.cameraController.getValue()).camera;
                // The camera and its control are each null-checked; when either is null, only the
                // icon changes and the camera call is skipped.
                if (camera != null) {
                    x0_2 cameraControl = camera.cameraInternal.cameraControl;
                    if (cameraControl != null) {
                        cameraControl.m(isTorchEnabled);
                    }
                }
                return unit;
            }
            case 28: {
                ListenerScope listenerScope = (ListenerScope) object;
                LaunchScope coroutineScope = (LaunchScope) obj;
                PushAvailabilityChecker checker = (PushAvailabilityChecker) obj2;
                // Starts CheckPushAvailabilityCoroutine with the listener scope and the checker in
                // the coroutine scope held by target; the branch itself returns UnitResult.
                KotlinHelpers.launch(coroutineScope, null, null, new CheckPushAvailabilityCoroutine(listenerScope, null, checker), 3);
                return unit;
            }
            case 0: {
                // Builds the contacts screen state from the view model in target. With no contacts
                // loaded, the item list is empty. The state is ERROR only when the payload flag is
                // set and contacts is still null, and LOADED otherwise, so a null list with the
                // flag unset shows as loaded with no rows.
                ContactsViewModel viewModel = (ContactsViewModel) obj;
                ContactsWrapperModel contacts = viewModel.contacts;
                List items;
                if (contacts == null) {
                    items = EmptyList.INSTANCE;
                } else {
                    Iterable allContacts = (Iterable) contacts.contacts;
                    ArrayList supported = new ArrayList<>();
                    for (Object contact : allContacts) {
                        String link = ((ContactModel) contact).link;
                        // Only contacts whose link the DeepLinkHandler can handle are kept; the
                        // rest never become rows.
                        if (((DeepLinkHandler) viewModel.linkHandler).canHandle(link)) {
                            supported.add(contact);
                        }
                    }
                    ArrayList contactItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(supported));
                    for (Object item : supported) {
                        ContactModel contact = (ContactModel) item;
                        IconModel icon = contact.icon;
                        String iconUrl;
                        if (icon != null) {
                            iconUrl = icon.url;
                        } else {
                            iconUrl = null;
                        }
                        // A missing icon or icon url becomes an empty string before toUrlSource,
                        // so every ContactItem gets a UrlSource.
                        if (iconUrl == null) {
                            iconUrl = "";
                        }
                        IconResource.UrlSource source = IconResourceKt.toUrlSource(iconUrl);
                        StringResource name = StringResourceKt.fromString(contact.name);
                        String link = contact.link;
                        contactItems.add(new ContactItem(source, name, link));
                    }
                    FormParts parts = new FormParts();
                    String title = contacts.title;
                    // Title and description rows are added only when their text is non-empty, and
                    // ContactsEmptyItem replaces the contact rows when none passed the filter.
                    // Example: three contacts with one unhandled link, an empty title and a
                    // non-empty description give a description row followed by two contact rows.
                    if (title.length() > 0) {
                        parts.add(new ContactsTitleItem(title));
                    }
                    String description = contacts.description;
                    if (description.length() > 0) {
                        parts.add(new ContactsDescriptionItem(description));
                    }
                    if (!contactItems.isEmpty()) {
                        parts.addAll(contactItems);
                    } else {
                        parts.add(ContactsEmptyItem.INSTANCE);
                    }
                    // The parts, added in the order title, description, then contacts or the empty
                    // row, go to KotlinHelpers.build to form the list.
                    items = KotlinHelpers.build(parts);
                }
                LoadingState state;
                if (((FlagHolder) obj2).value && viewModel.contacts == null) {
                    state = LoadingState.ERROR;
                } else {
                    state = LoadingState.LOADED;
                }
                return new ContactsState(items, state);
            }
            case 2:
                // These cases only route the argument: list-taking selectors go to onItems and
                // error-taking ones go to onError, which switch on the selector again.
                onItems((List) object);
                return unit;
            case 3:
                onError((Throwable) object);
                return unit;
            case 6:
                onError((Throwable) object);
                return unit;
            case 8:
                onError((Throwable) object);
                return unit;
            case 10:
                onItems((List) object);
                return unit;
            case 11:
                onItems((List) object);
                return unit;
            case 12:
                onItems((List) object);
                return unit;
            case 14:
                onItems((List) object);
                return unit;
            case 15:
                onItems((List) object);
                return unit;
            case 16:
                onItems((List) object);
                return unit;
            case 17: {
                // The workplace is replaced first, and canCreateStatement runs on that new state,
                // so the check sees the chosen workplace rather than the old one.
                CreateStatementState snapshot = (CreateStatementState) ((SimpleContext) object).state;
                WorkplaceModel workplace = (WorkplaceModel) obj;
                CreateStatementViewModel viewModel = (CreateStatementViewModel) obj2;
                // The masks tell which arguments replace the old values: first the workplace, then the computed flag
                CreateStatementState withWorkplace = CreateStatementState.copy$default(snapshot, null, null, false, workplace, false, false, false, 119);
                // Kotlin's copy$default keeps the old value for each set mask bit. 119 is binary
                // 1110111, clearing only bit 3 (the fourth argument, the workplace). 123 is
                // 1111011, clearing only bit 2 (the third argument, the flag).
                return CreateStatementState.copy$default(withWorkplace, null, null, CreateStatementViewModel.canCreateStatement(viewModel, withWorkplace), null, false, false, false, 123);
            }
            case 19:
                onItems((List) object);
                return unit;
            case 20: {
                // Every term in payload becomes a BannerItem of its title and text. The state is
                // EMPTY for an empty term list and LOADED otherwise.
                List terms = (List) obj2;
                Iterable termsIterable = (Iterable) terms;
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(termsIterable));
                for (Object item : termsIterable) {
                    TermItem term = (TermItem) item;
                    items.add(new BannerItem(term.title, term.text));
                }
                LoadingState loadingState;
                if (terms.isEmpty()) {
                    loadingState = LoadingState.EMPTY;
                } else {
                    loadingState = LoadingState.LOADED;
                }
                return new TermsState(items, loadingState);
            }
            case 22:
                onItems((List) object);
                return unit;
            case 23:
                onItems((List) object);
                return unit;
            case 25:
                onItems((List) object);
                return unit;
            case 27: {
                // A handler without data registers nothing; otherwise a ListenerCallback over the
                // data and the payload is registered under the handler's key.
                ListenerHandler listenerHandler = (ListenerHandler) object;
                ListenerData data = listenerHandler.data;
                if (data != null) {
                    ListenerCallback callback = new ListenerCallback(data, obj2, 1);
                    ListenerRegistry.register(listenerHandler.key, callback);
                }
                return unit;
            }
            default: {
                // Fills the charge request from target (the payment id) and payload (the rebill
                // id). Both are required, and a null throws IllegalStateException. The payment id
                // is set before the rebill id is checked, so a null rebill id fails after the
                // request already carries the payment id.
                ChargeRequest request = (ChargeRequest) object;
                Long paymentId = (Long) obj;
                if (paymentId == null) {
                    throw new IllegalStateException("paymentId must be not null".toString());
                }
                request.setPaymentId(paymentId);
                String rebillId = (String) obj2;
                if (rebillId == null) {
                    throw new IllegalStateException("rebillId must be not null".toString());
                }
                request.setRebillId(rebillId);
                return unit;
            }
        }
    }

    public ExternalBranchingCallback(Object obj, int i, Object obj2) {
        // Arity one, as Kotlin's Lambda takes it. The argument order is target, selector, payload,
        // which differs from the field order.
        super(1);
        this.selector = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Binds one list row for most selectors, reading the row's item from the AdapterBindingScope.
     * The list argument is read only by the default branch, which selector 25 reaches.
     */
    public final void onItems(List list) {
        int i = this.selector;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 2: {
                HeaderViewHolder viewHolder = (HeaderViewHolder) obj;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                StringResource title = ((DocumentGroupItem) scope.item()).title;
                viewHolder.titleView.setText(StringResourceKt.resolve(scope.context, title));
                TextView plainCounterView = viewHolder.plainCounterView;
                // Visibility codes 0 and 8 are View.VISIBLE and View.GONE. The plain counter shows
                // only for a PlainCounter and the badge only for a BadgeCount; any other
                // appearance hides both. Both views still receive getCount's text.
                plainCounterView.setVisibility(((DocumentGroupItem) scope.item()).counterAppearance instanceof PlainCounter ? 0 : 8);
                plainCounterView.setText(((DocumentGroupItem) scope.item()).counterAppearance.getCount());
                Badge badgeView = viewHolder.badgeView;
                badgeView.setVisibility(((DocumentGroupItem) scope.item()).counterAppearance instanceof BadgeCount ? 0 : 8);
                badgeView.setText(((DocumentGroupItem) scope.item()).counterAppearance.getCount());
                return;
            }
            case 10: {
                AdapterBindingScope scope = (AdapterBindingScope) obj;
                Context context = scope.context;
                // titleRes is a string resource id. An empty resolved title hides the title view,
                // while the value and the icon are always set.
                String string = context.getString(((ProfileInfoRowItem) scope.item()).titleRes);
                ProfileInfoRowViewHolder viewHolder = (ProfileInfoRowViewHolder) obj2;
                viewHolder.title.setText(string);
                TextView titleView = viewHolder.title;
                ViewExtensions.setVisible(titleView, !(string.length() == 0));
                String value = StringResourceKt.resolve(context, ((ProfileInfoRowItem) scope.item()).value);
                viewHolder.value.setText(value);
                viewHolder.icon.setImageResource(((ProfileInfoRowItem) scope.item()).iconRes);
                return;
            }
            case 11: {
                ReplenishmentSideViewHolder viewHolder = (ReplenishmentSideViewHolder) obj;
                ShapeableImageView iconView = viewHolder.icon;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                IconResource icon = ((LinkItem) scope.item()).icon;
                // Drawable ids are set directly, URLs go through Glide, and any other icon clears
                // the image, so a reused row does not keep the previous item's picture. Cases 12
                // and 14 repeat this rule.
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).value);
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).value;
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }
                String title = StringResourceKt.resolve(scope.context, ((LinkItem) scope.item()).title);
                viewHolder.title.setText(title);
                String subtitle = ((LinkItem) scope.item()).subtitle;
                TextView subtitleView = viewHolder.subtitle;
                subtitleView.setText(subtitle);
                // This subtitle is hidden when StringsKt.isBlank reports it blank. The other
                // binders below hide the subtitle only when its text length is zero.
                ViewExtensions.setVisible(subtitleView, !StringsKt.isBlank(((LinkItem) scope.item()).subtitle));
                ImageView arrowView = viewHolder.arrow;
                // The arrow's visibility and the root's enabled state both follow isClickable, so
                // a non-clickable row shows no arrow and is disabled.
                ViewExtensions.setVisible(arrowView, ((LinkItem) scope.item()).isClickable);
                boolean enabled = ((LinkItem) scope.item()).isClickable;
                viewHolder.root.setEnabled(enabled);
                return;
            }
            case 12: {
                ReplenishmentSourceViewHolder viewHolder = (ReplenishmentSourceViewHolder) obj;
                ShapeableImageView iconView = viewHolder.icon;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                IconResource icon = ((PromoItem) scope.item()).icon;
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).value);
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).value;
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }
                Context context = scope.context;
                String title = StringResourceKt.resolve(context, ((PromoItem) scope.item()).title);
                viewHolder.title.setText(title);
                // Unlike case 11, this subtitle is a string resource resolved against the context
                // before the length check.
                String subtitle = StringResourceKt.resolve(context, ((PromoItem) scope.item()).subtitle);
                TextView subtitleView = viewHolder.subtitle;
                subtitleView.setText(subtitle);
                ViewExtensions.setVisible(subtitleView, subtitle.length() > 0);
                BigDecimal amount = ((PromoItem) scope.item()).amount;
                // A null amount gives null text and a hidden amount view; otherwise MoneyFormatter
                // formats it.
                String text = amount != null ? MoneyFormatter.format(amount, true) : null;
                TextView amountView = viewHolder.amount;
                amountView.setText(text);
                ViewExtensions.setVisible(amountView, ((PromoItem) scope.item()).amount != null);
                return;
            }
            case 14: {
                RequisiteViewHolder viewHolder = (RequisiteViewHolder) obj;
                ShapeableImageView iconView = viewHolder.icon;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                IconResource icon = ((ExpandableItem) scope.item()).icon;
                if (icon instanceof IconResource.IntDrawableSource) {
                    iconView.setImageResource(((IconResource.IntDrawableSource) icon).value);
                } else if (icon instanceof IconResource.UrlSource) {
                    String url = ((IconResource.UrlSource) icon).value;
                    Glide.with(iconView.getContext()).load(url).into(iconView);
                } else {
                    iconView.setImageDrawable(null);
                }
                Context context = scope.context;
                String title = StringResourceKt.resolve(context, ((ExpandableItem) scope.item()).title);
                viewHolder.title.setText(title);
                String subtitle = StringResourceKt.resolve(context, ((ExpandableItem) scope.item()).subtitle);
                TextView subtitleView = viewHolder.subtitle;
                subtitleView.setText(subtitle);
                ViewExtensions.setVisible(subtitleView, subtitle.length() > 0);
                TextView defaultView = viewHolder.defaultView;
                // Three independent item flags control the default label, the info icon and the
                // end icon.
                ViewExtensions.setVisible(defaultView, ((ExpandableItem) scope.item()).defaultVisible);
                ImageView infoView = viewHolder.info;
                ViewExtensions.setVisible(infoView, ((ExpandableItem) scope.item()).infoVisible);
                ImageView endIconView = viewHolder.endIcon;
                ViewExtensions.setVisible(endIconView, ((ExpandableItem) scope.item()).endIconVisible);
                return;
            }
            case 15: {
                SearchResultViewHolder viewHolder = (SearchResultViewHolder) obj;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                viewHolder.title.setText(((SearchResultItem) scope.item()).title);
                String subtitle = StringResourceKt.resolve(scope.context, ((SearchResultItem) scope.item()).subtitle);
                TextView subtitleView = viewHolder.subtitle;
                subtitleView.setText(subtitle);
                // Visibility codes 0 and 8 again: the subtitle is shown only when its resolved
                // text is non-empty.
                subtitleView.setVisibility(subtitle.length() > 0 ? 0 : 8);
                return;
            }
            // Agent rows and title rows set only their title text.
            case 16:
                ((AgentViewHolder) obj).titleView.setText(((AgentItem) ((AdapterBindingScope) obj2).item()).title);
                return;
            case 19:
                ((TitleViewHolder) obj).titleView.setText(((TitleItem) ((AdapterBindingScope) obj2).item()).title);
                return;
            case 22: {
                TextView errorView = ((ErrorViewHolder) obj).errorView;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                StringResource error = ((IdentificationChoosingPhotoItem) scope.item()).error;
                // A null error sets null text, so no earlier message stays visible.
                errorView.setText(error != null ? StringResourceKt.resolve(scope.context, error) : null);
                return;
            }
            case 23: {
                ShapeableImageView photoView = ((PhotoViewHolder) obj).photoView;
                Uri uri = ((IdentificationPhotoItem) ((AdapterBindingScope) obj2).item()).uri;
                // The builder options d and p are applied before into, which starts the load into
                // photoView.
                RequestBuilder request = Glide.with(photoView.getContext()).load(uri);
                request.d(CacheStrategies.PRESET);
                request.p();
                request.into(photoView);
                return;
            }
            // Reached by selector 25: the first picked file's uri and the payload string become an
            // IdentificationPhoto, which is handed to the function in target.
            default:
                ((UnaryFunction) obj).invoke(new IdentificationPhoto(((PickedFileInfo) ListUtils.first(list)).uri, (String) obj2));
                return;
        }
    }

    /**
     * The Throwable is not read; the selector alone chooses the cleanup. Selectors 3 and 6
     * unregister the StateReceiver in payload from a stored context. Any other selector, which in
     * practice means 8, removes the payload's location callback from the provider.
     */
    public final void onError(Throwable t) {
        switch (this.selector) {
            case 3:
                ((DocumentsRepository) this.target).context.unregisterReceiver((StateReceiver) this.payload);
                return;
            case 6:
                ((AuthClientConfig) this.target).applicationContext.unregisterReceiver((StateReceiver) this.payload);
                return;
            default:
                LocationProvider provider = ((LocationProviderApi) this.target).provider;
                LocationCallback listener = (LocationCallback) this.payload;
                ((LocationProviderImpl) provider).removeUpdates(listener);
                return;
        }
    }
}

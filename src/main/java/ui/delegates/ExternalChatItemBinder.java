/*
 * Binds list rows and adapts callbacks around one UnaryFunction, choosing its behaviour by the
 * kind number fixed at construction. invoke answers some kinds directly: it converts a listener to
 * text, filters a mapped throwable, wraps reducer state in a SimpleContext, or converts a single
 * menu-bar item into a HomeMenuBarItem. Any other kind's AdapterBindingScope goes on to bindItem.
 * There the scope's binding is cast to the kind's view binding, a click, text or checked listener
 * is hooked up to forward to callback, and one bind block is registered through scope.bind. Kinds
 * 23 and 25 build nested DelegatingListAdapters whose row delegates are further instances of this
 * class (kinds 22, 26, 27 and 24), so the children share the outer callback.
 */
package ui.delegates;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.acquiring.ExternalDispatchingLambda;
import app.adapters.ExternalStateBinder;
import app.adapters.StateBinder;
import app.bindings.ChatMessageItemBinding;
import app.binding.screens.ImageTextBinding;
import app.chat.adapter.ChatBindAction;
import app.chat.adapter.ChatClickAction;
import app.company.model.DiffCallback;
import app.company.model.DocumentDiffCallback;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.providers.DispatchLambda;
import app.support.AppUtilsKt;
import app.ui.banners.AutoScrollRunnable;
import app.ui.banners.BannerInflaterFactory;
import app.ui.banners.BannerItemDecoration;
import app.ui.banners.BannerItemsRenderer;
import app.ui.banners.BannerTypeMatcher;
import app.ui.banners.BannerViewHolderFactory;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.bindings.BranchingCallback;
import ui.button.MaterialButtonView;
import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.AttachAwareDelegate;
import app.adapter.delegates3.BindingItemFunction;
import app.adapter.delegates3.ExternalBindingItemFunction;
import chat.ChatInputItemBinding;
import chat.ChatOptionItemBinding;
import chat.ChatSwitchItemBinding;
import chat.ChatTextItemBinding;
import chat.IncomingMessageItemBinding;
import chat.MessageBubbleBinding;
import chat.OutgoingMessageItemBinding;
import common.FailureMarker;
import kotlin.Unit;
import compat.ContextResources;
import contacts.binding.ContactItemBinding;
import delegation.DelegatingListAdapter;
import delegation.ItemDelegate;
import home.HomeActionItemBinding;
import home.HomeBannersBinding;
import home.HomeMenuBarBinding;
import home.HomeMenuCardBinding;
import home.HomeSingleCardBinding;
import indicator.IndicatorOptions;
import items.HomeMenuBarItem;
import items.HomeMenuBarSingleItem;
import kotlin.jvm.internal.Lambda;
import listeners.CheckedChangeCallback;
import menubar.MenuBarBindingFactory;
import menubar.MenuBarInflater;
import menubar.MenuBarItemMatcher;
import menubar.MenuBarLayoutManager;
import promo.PromoCardBinding;
import promo.PromoDetailsBinding;
import promo.PromoRowBinding;
import promo.PromoUseBinding;
import rows.RowItemBinding;
import ru.selvotec.R;
import ru.selvotec.core.domain.entity.IconModel;
import views.ViewExtensions;
import kotlin.ResultKt;

/**
 * The roles of ChatItemBinder other than the ticket chat's messages (4, 5, 6): the home banners
 * and menu, promo, contacts and input rows need screens and bindings that are not in the build.
 * Out of the build; its callers construct this class.
 *
 * One class carries many unrelated behaviours selected by kind. invoke handles kinds 0, 1, 2 and
 * 24 itself and sends every other kind to bindItem. obj is cast without a check, so it must match
 * the kind.
 */
public final class ExternalChatItemBinder extends Lambda implements UnaryFunction {
    /**
     * Selects the branch in both invoke and bindItem. Kinds with no case in either switch, such as
     * 4, 5, 6 or 13, pass through invoke's default and land in bindItem's default branch.
     */
    public final int kind;
    /**
     * Receives whatever a branch forwards: the listener, the error, a SimpleContext or a
     * HomeMenuBarItem. In bindItem it is also handed to the listener objects, which decide when to
     * call it.
     */
    public final UnaryFunction callback;

    /**
     * The 1 given to the Kotlin Lambda base is the function's arity, matching the single argument
     * of invoke.
     */
    public ExternalChatItemBinder(int kind, UnaryFunction callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Returns the callback's own result for kind 2, its toString for kind 0, a Throwable or null
     * for kind 1, and Unit for every binding or forwarding kind.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UnaryFunction unaryFunction = this.callback;
        switch (i) {
            case 0:
                // Kind 0 requires a non-null listener, and the callback must return non-null,
                // since its result is turned into a String with toString.
                TransactionClosedListener transactionClosedListener = (TransactionClosedListener) obj;
                AppUtilsKt.requireNotNullNamed(transactionClosedListener, "it");
                return unaryFunction.invoke(transactionClosedListener).toString();
            // Kind 1 asks the callback to map the error and returns the mapped throwable only if
            // it matches the original.
            case 1:
                Throwable error = (Throwable) obj;
                Object mapped;
                try {
                    Throwable mappedThrowable = (Throwable) unaryFunction.invoke(error);
                    mapped = mappedThrowable;
                    // the mapped throwable is only kept if it carries the original message
                    if (!AppUtilsKt.areEqual(error.getMessage(), mappedThrowable.getMessage()) && !AppUtilsKt.areEqual(mappedThrowable.getMessage(), error.toString())) {
                        mapped = null;
                    }
                } catch (Throwable failure) {
                    mapped = ResultKt.createFailure(failure);
                }
                // A FailureMarker value becomes null, so callers see either the kept throwable or
                // null.
                return (Throwable) (!(mapped instanceof FailureMarker) ? mapped : null);
            // Kind 2 rejects null state and builds a fresh SimpleContext around it on every call
            // before passing it on.
            case 2:
                AppUtilsKt.checkNotNullParameter(obj, "reducerState");
                return unaryFunction.invoke(new SimpleContext(obj));
            // All of these kinds only bind a row. Each casts obj to AdapterBindingScope, so
            // passing anything else throws ClassCastException here.
            case 3:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 7:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 8:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 9:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 10:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 11:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 12:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 14:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 15:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 16:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 17:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 18:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 19:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 20:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 21:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 22:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 23:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 24:
                // Copies title, badge, icon and link into a new HomeMenuBarItem for the callback,
                // and the callback's result is dropped. Kind 25 wraps the single-item card's
                // callback in this kind, so whatever that card forwards is cast to
                // HomeMenuBarSingleItem here.
                HomeMenuBarSingleItem homeMenuBarSingleItem = (HomeMenuBarSingleItem) obj;
                AppUtilsKt.checkNotNullParameter(homeMenuBarSingleItem, "it");
                IconModel icon = homeMenuBarSingleItem.icon;
                String link = homeMenuBarSingleItem.link;
                unaryFunction.invoke(new HomeMenuBarItem(homeMenuBarSingleItem.title, homeMenuBarSingleItem.badge, icon, link));
                return unit;
            case 25:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 26:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 27:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 28:
                bindItem((AdapterBindingScope) obj);
                return unit;
            // Any unlisted kind, including negative ones, is treated as a binding kind.
            default:
                bindItem((AdapterBindingScope) obj);
                return unit;
        }
    }

    /**
     * Every branch checks that the scope is non-null and casts scope.binding to that kind's
     * binding class, which throws ClassCastException on a mismatch. It then hooks a listener that
     * forwards to callback and registers one bind block. The numbers given to ChatClickAction,
     * ExternalStateBinder and similar classes select their own behaviour.
     */
    public final void bindItem(AdapterBindingScope adapterBindingScope) {
        int i = this.kind;
        UnaryFunction unaryFunction = this.callback;
        switch (i) {
            case 3:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                TextView textView = ((ChatInputItemBinding) adapterBindingScope.binding).textInput;
                AppUtilsKt.requireNotNull(textView);
                // The listener is added rather than set, so each bindItem call on the same binding
                // adds another one.
                textView.addTextChangedListener(new x2_2(2, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 1));
                return;
            case 7:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ((ChatSwitchItemBinding) adapterBindingScope.binding).checkable.setOnCheckedChangeListener(new CheckedChangeCallback(1, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 6));
                return;
            case 8:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout = ((ChatOptionItemBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout, "getRoot(...)");
                // Cases 8 through 22 follow one pattern: the root view must be present, a click on
                // it runs a ChatClickAction built with the scope and callback, and a bind block
                // renders the item.
                ViewExtensions.setOnClick(constraintLayout, new ChatClickAction(2, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 7));
                return;
            case 9:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                TextView textView2 = ((ChatTextItemBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(textView2, "getRoot(...)");
                ViewExtensions.setOnClick(textView2, new ChatClickAction(3, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 9));
                return;
            case 10:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ChatMessageItemBinding chatMessageItemBinding = (ChatMessageItemBinding) adapterBindingScope.binding;
                ConstraintLayout constraintLayout2 = chatMessageItemBinding.rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout2, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout2, new ChatClickAction(4, adapterBindingScope, unaryFunction));
                // Unlike the neighbouring kinds, this bind block is given the message binding
                // itself along with the scope.
                adapterBindingScope.bind(new ExternalDispatchingLambda(chatMessageItemBinding, 20, adapterBindingScope));
                return;
            case 11:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                LinearLayout linearLayout = ((ItemIconBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(linearLayout, "getRoot(...)");
                ViewExtensions.setOnClick(linearLayout, new ChatClickAction(5, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 10));
                return;
            case 12:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout3 = ((ItemInfoBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout3, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout3, new ChatClickAction(6, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 0));
                return;
            case 14:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout4 = ((RowItemBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout4, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout4, new ChatClickAction(8, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 4));
                return;
            case 15:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                LinearLayout linearLayout2 = ((ContactItemBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(linearLayout2, "getRoot(...)");
                ViewExtensions.setOnClick(linearLayout2, new ChatClickAction(9, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 19));
                return;
            case 16:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout5 = ((ImageTextBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout5, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout5, new ChatClickAction(10, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 6));
                return;
            case 17:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                LinearLayout linearLayout3 = ((PromoRowBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(linearLayout3, "getRoot(...)");
                ViewExtensions.setOnClick(linearLayout3, new ChatClickAction(11, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 21));
                return;
            case 18:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                PromoDetailsBinding promoDetailsBinding = (PromoDetailsBinding) adapterBindingScope.binding;
                LinearLayout linearLayout4 = promoDetailsBinding.rootView;
                AppUtilsKt.requireNotNullNamed(linearLayout4, "getRoot(...)");
                ViewExtensions.setOnClick(linearLayout4, new ChatClickAction(12, adapterBindingScope, unaryFunction));
                // The bind block here also receives the promo details binding directly.
                adapterBindingScope.bind(new BranchingCallback(promoDetailsBinding, 2, adapterBindingScope));
                return;
            case 19:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // Only the use button is clickable in this row, not the whole root.
                MaterialButton materialButton2 = ((PromoUseBinding) adapterBindingScope.binding).btnUse;
                AppUtilsKt.requireNotNullNamed(materialButton2, "btnUse");
                ViewExtensions.setOnClick(materialButton2, new ChatClickAction(13, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 25));
                return;
            case 20:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // Kind 20 uses the same PromoRowBinding as kind 17, but with a different click
                // action and state binder.
                LinearLayout linearLayout5 = ((PromoRowBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(linearLayout5, "getRoot(...)");
                ViewExtensions.setOnClick(linearLayout5, new ChatClickAction(14, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 27));
                return;
            case 21:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout6 = ((PromoCardBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout6, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout6, new ChatClickAction(15, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 28));
                return;
            case 22:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                ConstraintLayout constraintLayout7 = ((HomeActionItemBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout7, "getRoot(...)");
                ViewExtensions.setOnClick(constraintLayout7, new ChatClickAction(18, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new BindingItemFunction(adapterBindingScope, adapterBindingScope, 10));
                return;
            case 23:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The Handler is tied to the main looper, so the auto-scroll work posted through
                // it runs on the UI thread.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                com.google.android.material.textfield.i_2 scrollTask = new com.google.android.material.textfield.i_2(10, adapterBindingScope);
                AutoScrollRunnable autoScroll = new AutoScrollRunnable(handler, scrollTask, adapterBindingScope);
                DiffCallback diffCallback = DiffCallback.INSTANCE;
                ItemDelegate[] bannerDelegates = new ItemDelegate[1];
                // The banner page adapter has one delegate, a kind-22 binder sharing this
                // callback, so page taps reach the same callback as the outer row.
                bannerDelegates[0] = new AttachAwareDelegate(BannerViewHolderFactory.PAGE, new BannerInflaterFactory(2), new ExternalChatItemBinder(22, unaryFunction), BannerTypeMatcher.PAGE);
                DelegatingListAdapter bannerAdapter = new DelegatingListAdapter(diffCallback, bannerDelegates);
                HomeBannersBinding bannersBinding = (HomeBannersBinding) adapterBindingScope.binding;
                ViewPager2 viewPager2 = bannersBinding.pager;
                // The pager gets its adapter before the indicator is attached, so the indicator
                // sees a pager that already has its page source.
                viewPager2.setAdapter(bannerAdapter);
                BannerItemDecoration pageDecoration = new BannerItemDecoration(0);
                viewPager2.j.i(pageDecoration);
                IndicatorOptions indicatorOptions = new IndicatorOptions();
                bannersBinding.indicator.attach(bannersBinding.pager, indicatorOptions);
                // Binding only hands the items to the renderer for the banner adapter; the pager,
                // decoration and indicator are set up once, here.
                adapterBindingScope.bind(new BannerItemsRenderer(adapterBindingScope, bannerAdapter, adapterBindingScope, 0));
                DispatchLambda attachAction = new DispatchLambda(adapterBindingScope, 1, autoScroll);
                // A scope accepts one attach hook and one detach hook, so kind 23 must be bound
                // only once per scope; a second bindItem on the same scope throws
                // IllegalStateException.
                if (adapterBindingScope.onViewAttached != null) {
                    throw new IllegalStateException("onViewAttachedToWindow { ... } is already defined. Only one onViewAttachedToWindow { ... } is allowed.");
                }
                adapterBindingScope.onViewAttached = attachAction;
                // The detach action holds the same handler, scroll task and auto-scroll object as
                // the attach action, so both hooks act on the one scrolling state.
                androidx.fragment.app.l_2 detachAction = new androidx.fragment.app.l_2(handler, scrollTask, adapterBindingScope, autoScroll, 2);
                if (adapterBindingScope.onViewDetached != null) {
                    throw new IllegalStateException("onViewDetachedFromWindow { ... } is already defined. Only one onViewDetachedFromWindow { ... } is allowed.");
                }
                adapterBindingScope.onViewDetached = detachAction;
                return;
            case 24:
            default:
                // Kind 24 only reaches here when bindItem is called directly, because invoke
                // handles kind 24 without calling bindItem. Unlisted kinds also end here, with a
                // click on the whole item view.
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                View view2 = adapterBindingScope.itemView;
                AppUtilsKt.requireNotNullNamed(view2, "itemView");
                ViewExtensions.setOnClick(view2, new ChatClickAction(25, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 19));
                return;
            // A case written after default still matches its own value; default only takes values
            // that have no case.
            case 25:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                DocumentDiffCallback documentDiffCallback = DocumentDiffCallback.INSTANCE;
                ItemDelegate[] menuDelegates = new ItemDelegate[2];
                // The callback must be non-null here, since both menu delegates capture it.
                AppUtilsKt.checkNotNullParameter(unaryFunction, "onClick");
                // The two matchers (1 and 2) decide which delegate binds a given menu entry. Kind
                // 26 cards forward clicks to the callback directly, while kind 27 cards forward
                // through a kind-24 binder that first converts the single item into a
                // HomeMenuBarItem.
                menuDelegates[0] = new AttachAwareDelegate(MenuBarBindingFactory.MENU_ITEM, new MenuBarItemMatcher(1), new ExternalChatItemBinder(26, unaryFunction), MenuBarInflater.MENU_ITEM);
                menuDelegates[1] = new AttachAwareDelegate(MenuBarBindingFactory.SINGLE_ITEM, new MenuBarItemMatcher(2), new ExternalChatItemBinder(27, new ExternalChatItemBinder(24, unaryFunction)), MenuBarInflater.SINGLE_ITEM);
                DelegatingListAdapter menuAdapter = new DelegatingListAdapter(documentDiffCallback, menuDelegates);
                RecyclerView recyclerView = ((HomeMenuBarBinding) adapterBindingScope.binding).menuList;
                AppUtilsKt.requireNotNullNamed(recyclerView.getContext(), "getContext(...)");
                recyclerView.setLayoutManager(new MenuBarLayoutManager(0));
                recyclerView.setAdapter(menuAdapter);
                recyclerView.i(new BannerItemDecoration(1));
                // As with the banners, binding only passes new items to the menu adapter; the
                // layout manager, adapter and decoration are set once when bindItem runs.
                adapterBindingScope.bind(new BannerItemsRenderer(adapterBindingScope, menuAdapter, adapterBindingScope, 1));
                return;
            case 26:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                CardView cardView = ((HomeMenuCardBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(cardView, "getRoot(...)");
                ViewExtensions.setOnClick(cardView, new ChatClickAction(20, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 13));
                return;
            case 27:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                CardView cardView2 = ((HomeSingleCardBinding) adapterBindingScope.binding).rootView;
                AppUtilsKt.requireNotNullNamed(cardView2, "getRoot(...)");
                ViewExtensions.setOnClick(cardView2, new ChatClickAction(21, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 14));
                return;
            case 28:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The click is set on the whole item view rather than on a binding root, so the
                // row needs no particular root type.
                View view = adapterBindingScope.itemView;
                AppUtilsKt.requireNotNullNamed(view, "itemView");
                ViewExtensions.setOnClick(view, new ChatClickAction(23, adapterBindingScope, unaryFunction));
                adapterBindingScope.bind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 17));
                return;
        }
    }
}

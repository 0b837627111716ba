/*
 * Fills a nested adapter when a banner row is bound. Kind 0 loads a banner list row: it copies the
 * row item's banners into the adapter and sets the pager indicator's visible dot count. Other
 * kinds load a home menu bar row and turn a one-entry bar into a single-item entry before passing
 * the list to the adapter. invoke only casts its argument and calls render.
 */
package app.ui.banners;

import androidx.annotation.NonNull;

import app.adapter.ItemsAdapter;
import app.homebinding.BannerListItemBinding;
import app.homebinding.HomeMenuBarBinding;
import app.ui.delegates2.AdapterBindingScope;

import java.util.ArrayList;
import java.util.List;

import items.BannerListItem;
import items.HomeMenuBarItem;
import items.HomeMenuBarModuleItem;
import items.HomeMenuBarSingleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.domain.entity.IconModel;

import yf.n_2;

public final class BannerItemsRenderer extends Lambda implements Function1 {

    public final int kind;

    /**
     * Its binding is cast to the row binding type that the kind expects, so it must come from the
     * matching layout.
     */
    public final AdapterBindingScope holderScope;

    public final ItemsAdapter adapter;

    public final AdapterBindingScope itemScope;

    public BannerItemsRenderer(
            @NonNull AdapterBindingScope holderScope,
            @NonNull ItemsAdapter publicAdapter,
            @NonNull AdapterBindingScope itemScope,
            int kind
    ) {
        super(1);
        this.kind = kind;
        this.holderScope = holderScope;
        this.itemScope = itemScope;
        this.adapter = publicAdapter;
    }

    /**
     * Reads the row item from itemScope on each call, so the adapter follows whatever item is
     * bound at that moment.
     */
    public final void render(@NonNull List it) {
        ItemsAdapter adapter = this.adapter;
        AdapterBindingScope itemScope = this.itemScope;
        AdapterBindingScope holderScope = this.holderScope;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                BannerListItemBinding binding = (BannerListItemBinding) holderScope.binding;
                adapter.setItems(((BannerListItem) itemScope.getItem()).items);
                // The indicator is told to show 21 dots; the value is fixed, not derived from the
                // banner count.
                binding.indicator.setVisibleDotCount(21);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                HomeMenuBarBinding binding = (HomeMenuBarBinding) holderScope.binding;
                List items = ((HomeMenuBarModuleItem) itemScope.getItem()).items;
                // a bar with a single entry shows it as a single item
                if (items.size() == 1) {
                    Iterable iterable = (Iterable) items;
                    int size = n_2.T0(iterable);
                    // The ArrayList constructor takes the value from n_2.T0 as its initial
                    // capacity.
                    ArrayList singleItems = new ArrayList(size);
                    for (HomeMenuBarItem item : (Iterable<HomeMenuBarItem>) iterable) {
                        String title = item.title;
                        IconModel icon = item.icon;
                        String link = item.link;
                        int badge = item.badge;
                        // Fields carry over one to one, but the constructor takes badge before
                        // icon and link. Example: a bar with one entry becomes a one-element list
                        // of HomeMenuBarSingleItem, while a bar with zero or two entries reaches
                        // the adapter unchanged.
                        singleItems.add(new HomeMenuBarSingleItem(title, badge, icon, link));
                    }
                    items = singleItems;
                }
                adapter.setItems(items);
                return;
            }
        }
    }

    @NonNull
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind){
            case 0:{
                List list = (List) obj;
                this.render(list);
                return unit;
            }
            default:{
                List list = (List) obj;
                this.render(list);
                return unit;
            }
        }
    }
}

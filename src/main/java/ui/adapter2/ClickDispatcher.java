/*
 * Turns a click into one callback call for an adapter item. The index, fixed at construction,
 * chooses whether the callback receives the bound item itself or one field read from it. invoke
 * always ends in dispatch, which reads the item from the binding scope each time it runs rather
 * than caching it. A mismatch between index and item type ends in ClassCastException.
 */
package ui.adapter2;

import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.ui.delegates2.AdapterBindingScope;

import feature.lineitem.LineItem;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;

import links.LinkItem;
import promo.PromoItem;
import expandable.ExpandableItem;
import selection.SelectionItem;
import selection.ToggleItem;
import contacts.ContactItem;
import banners.BannerItem;

import app.identification2.IdentificationChoosingPhotoItem;
import app.identification2.IdentificationCountryItem;

import kotlin.Unit;

public final class ClickDispatcher extends Lambda implements NullaryFunction {
    /**
     * Cases 0 to 24 are explicit; any other value takes the default, which passes the whole item.
     */
    public final int index;
    /**
     * Receives either an item or one of its fields; its return value is dropped.
     */
    public final UnaryFunction callback;
    public final AdapterBindingScope provider;

    /**
     * Parameter order differs from field order: the scope comes second and the callback third;
     * super(0) marks a lambda taking no arguments.
     */
    public ClickDispatcher(int i11, AdapterBindingScope adapterBindingScope, UnaryFunction unaryFunction) {
        super(0);
        this.index = i11;
        this.callback = unaryFunction;
        this.provider = adapterBindingScope;
    }

    /**
     * Each casting case expects one item type, so a scope bound to another type throws before the
     * callback runs.
     */
    public final void dispatch() {
        UnaryFunction unaryFunction = this.callback;
        AdapterBindingScope adapterBindingScope = this.provider;
        switch (this.index) {
            case 0:
                // Index 0 passes the LineItem's line field rather than the item.
                unaryFunction.invoke(((LineItem) adapterBindingScope.getItem()).line);
                return;
            case 1:
                unaryFunction.invoke(((LinkItem) adapterBindingScope.getItem()).value);
                return;
            case 2:
                unaryFunction.invoke(((PromoItem) adapterBindingScope.getItem()).value);
                return;
            case 3:
                // Indices 3, 4 and 5 all pass the same ExpandableItem value.
                unaryFunction.invoke(((ExpandableItem) adapterBindingScope.getItem()).value);
                return;
            case 4:
                unaryFunction.invoke(((ExpandableItem) adapterBindingScope.getItem()).value);
                return;
            case 5:
                unaryFunction.invoke(((ExpandableItem) adapterBindingScope.getItem()).value);
                return;
            case 6:
                // Indices 6 to 8, 11 to 13, 17, 21 to 24 and the default pass the item uncast, so
                // any item type works for them.
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 7:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 8:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 9:
                unaryFunction.invoke(((SelectionItem) adapterBindingScope.getItem()).value);
                return;
            case 10:
                unaryFunction.invoke(((ToggleItem) adapterBindingScope.getItem()).value);
                return;
            case 11:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 12:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 13:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 14:
                // Index 14 passes a workplace's id.
                unaryFunction.invoke(((WorkplaceItem) adapterBindingScope.getItem()).id);
                return;
            case 15:
                // Indices 15 and 16 read different fields of one ContactItem: 15 passes the
                // secondary value and 16 the primary one.
                unaryFunction.invoke(((ContactItem) adapterBindingScope.getItem()).secondaryValue);
                return;
            case 16:
                unaryFunction.invoke(((ContactItem) adapterBindingScope.getItem()).primaryValue);
                return;
            case 17:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 18:
                unaryFunction.invoke(((BannerItem) adapterBindingScope.getItem()).value);
                return;
            case 19:
                // Indices 19 and 20 pass the photo option's id and the country's code.
                unaryFunction.invoke(((IdentificationChoosingPhotoItem) adapterBindingScope.getItem()).id);
                return;
            case 20:
                unaryFunction.invoke(((IdentificationCountryItem) adapterBindingScope.getItem()).code);
                return;
            case 21:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 22:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 23:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            case 24:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
            default:
                unaryFunction.invoke(adapterBindingScope.getItem());
                return;
        }
    }

    /**
     * Every index reaches dispatch(). The callback's own return value is discarded, and Unit.INSTANCE is
     * always returned.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            default:
                break;
        }
        // Per-index behavior lives only in dispatch; editing the switch above changes nothing
        // unless a case returns early.
        dispatch();
        return unit;
    }
}

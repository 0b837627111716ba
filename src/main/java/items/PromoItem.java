package items;

import java.math.BigDecimal;
import java.util.Objects;

import app.context3.ItemMatcher;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;

/**
 * A row of the top-up sources sheet (SourcesReducer builds them): the card (id -1) or a balance,
 * with its title, description, amount (none for the card) and icon.
 */
public final class PromoItem implements ItemMatcher {
    public final long id;
    public final StringResource title;
    public final StringResource subtitle;
    public final BigDecimal amount;
    public final IconResource icon;

    public PromoItem(long id, StringResource title, StringResource subtitle, BigDecimal amount, IconResource icon) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.icon = icon;
    }

    /** As the list's DiffCallback asks: the same source is the same row (identity). */
    @Override
    public boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof PromoItem && ((PromoItem) itemMatcher).id == id;
    }

    /** The row shows the same when its texts, amount and icon are the same (contents). */
    @Override
    public boolean matchesItem(ItemMatcher itemMatcher) {
        if (!(itemMatcher instanceof PromoItem)) {
            return false;
        }
        PromoItem other = (PromoItem) itemMatcher;
        return other.id == id && Objects.equals(other.title, title) && Objects.equals(other.subtitle, subtitle)
                && Objects.equals(other.amount, amount) && Objects.equals(other.icon, icon);
    }
}

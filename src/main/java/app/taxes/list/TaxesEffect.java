package app.taxes.list;

import ru.selvotec.feature_taxes.domain.model.TaxModel;

/** Side effect of the taxes list: open the chosen tax's details. */
public final class TaxesEffect {
    public final TaxModel tax;

    public TaxesEffect(TaxModel tax) {
        this.tax = tax;
    }
}

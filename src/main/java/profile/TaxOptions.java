package profile;

/**
 * The profile's tax block (ru.selvotec.feature_profile_api.data.model.TaxRes): whether a warning
 * badge is shown, whether the company pays the taxes and whether the user allowed paying them
 * himself.
 */
public final class TaxOptions {
    public final boolean showBadge;
    public final boolean paidByCompany;
    public final boolean canPayMyself;

    public TaxOptions(boolean showBadge, boolean paidByCompany, boolean canPayMyself) {
        this.showBadge = showBadge;
        this.paidByCompany = paidByCompany;
        this.canPayMyself = canPayMyself;
    }
}

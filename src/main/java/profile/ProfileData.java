package profile;

/**
 * The user's profile as the app keeps it (read from the server's profile answer,
 * ru.selvotec.feature_profile_api.data.model.ProfileResp): names, contacts, the legal form and the
 * tax options. The agreement form, the sign keys, the more screen and the item bindings read it.
 */
public final class ProfileData {
    public final long id;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String email;
    public final String phone;
    public final LegalFormInfo legalFormInfo;
    /** Null when the server sends no tax block. */
    public final TaxOptions taxOptions;
    /** The taxpayer number; null when the server sends none (the profile form sends it back). */
    public final String inn;

    public ProfileData(long id, String firstName, String lastName, String middleName, String email, String phone,
                       LegalFormInfo legalFormInfo, TaxOptions taxOptions) {
        this(id, firstName, lastName, middleName, email, phone, legalFormInfo, taxOptions, null);
    }

    public ProfileData(long id, String firstName, String lastName, String middleName, String email, String phone,
                       LegalFormInfo legalFormInfo, TaxOptions taxOptions, String inn) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.email = email;
        this.phone = phone;
        this.legalFormInfo = legalFormInfo;
        this.taxOptions = taxOptions;
        this.inn = inn;
    }
}

package profile;

/**
 * The profile's legal form (ProfileResp.LegalFormResp): its type id (2 is self-employment, for
 * which the more screen shows who pays the taxes), its title and whether it is active.
 */
public final class LegalFormInfo {
    public final long typeId;
    public final String title;
    public final boolean isActive;

    public LegalFormInfo(long typeId, String title, boolean isActive) {
        this.typeId = typeId;
        this.title = title;
        this.isActive = isActive;
    }
}
